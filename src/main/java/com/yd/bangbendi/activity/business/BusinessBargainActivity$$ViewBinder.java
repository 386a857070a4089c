/*
 * Binds the bargain screen's title, price and note fields and submit button into the activity.
 * Both the back image and the submit text are wired to the single onClick(View), which tells them
 * apart by view id. Every lookup is required, so a missing id fails with the quoted description.
 * unbind nulls all six fields that bind set.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class BusinessBargainActivity$$ViewBinder<T extends BusinessBargainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onClick'");
    target.imgTitleLeft = (ImageView) finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // Passes the clicked view through so onClick can switch on its id; the debouncing listener
    // drops a second tap before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
    target.etPrice = (EditText) finder.castView(view, R.id.et_price, "field 'etPrice'");
    view = finder.findRequiredView(source, R.id.rl_price, "field 'rlPrice'");
    target.rlPrice = (RelativeLayout) finder.castView(view, R.id.rl_price, "field 'rlPrice'");
    view = finder.findRequiredView(source, R.id.et_beizhu, "field 'etBeizhu'");
    target.etBeizhu = (EditText) finder.castView(view, R.id.et_beizhu, "field 'etBeizhu'");
    // The same view is both stored in the field and given the submit click listener.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // Submit goes to the same onClick(View) as the back image, and a debounced double tap sends
    // only one grab request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the same six fields set in bind, including both clickable views.
   */
  @Override public void unbind(T target) {
    target.imgTitleLeft = null;
    target.rlTitle = null;
    target.etPrice = null;
    target.rlPrice = null;
    target.etBeizhu = null;
    target.tvSubmit = null;
  }
}
