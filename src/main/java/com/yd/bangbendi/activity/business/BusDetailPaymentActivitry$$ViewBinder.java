/*
 * Connects the business payment activity to its layout. bind stores seven required views in the
 * target's fields and makes the return icon and the commit text call target.onClick through
 * debounced listeners. unbind clears those seven fields.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class BusDetailPaymentActivitry$$ViewBinder<T extends BusDetailPaymentActivitry> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each listener is attached right after its cast, while view still holds the view just found,
    // and onClick tells the two apart by id.
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A view missing from the layout makes findRequiredView fail with the quoted description.
    view = finder.findRequiredView(source, R.id.iv_heard, "field 'ivHeard'");
    target.ivHeard = finder.castView(view, R.id.iv_heard, "field 'ivHeard'");
    view = finder.findRequiredView(source, R.id.tv_business_name, "field 'tvBusinessName'");
    target.tvBusinessName = finder.castView(view, R.id.tv_business_name, "field 'tvBusinessName'");
    view = finder.findRequiredView(source, R.id.input_price, "field 'inputPrice'");
    target.inputPrice = finder.castView(view, R.id.input_price, "field 'inputPrice'");
    view = finder.findRequiredView(source, R.id.input_beizhu, "field 'inputBeizhu'");
    target.inputBeizhu = finder.castView(view, R.id.input_beizhu, "field 'inputBeizhu'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
  }

  /**
   * Nulls the fields only; the listeners set in bind remain on the views.
   */
  @Override
  public void unbind(T target) {
    target.ivReturn = null;
    target.ivHeard = null;
    target.tvBusinessName = null;
    target.inputPrice = null;
    target.inputBeizhu = null;
    target.tvCommit = null;
    target.tvCount = null;
  }
}
