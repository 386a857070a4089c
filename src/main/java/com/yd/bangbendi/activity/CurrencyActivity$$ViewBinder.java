/*
 * ButterKnife view binder for CurrencyActivity. Its bind method finds each of nine required views
 * by id in source and casts it into the matching field of target. Only the left title container
 * gets a listener, and it calls target.onClick(). Every lookup is required, so the layout must
 * contain all nine ids or binding fails. The unbind method sets the same nine fields back to null.
 * The ids and field names here must stay in step with the @Bind fields and the @OnClick method in
 * the activity.
 */
package com.yd.bangbendi.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class CurrencyActivity$$ViewBinder<T extends CurrencyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // The listener sits on the ll_title_left container rather than on the image inside it, so a
    // tap anywhere in the left area finishes the activity. Repeat taps that arrive before the
    // first is dispatched are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.fl, "field 'fl'");
    target.fl = finder.castView(view, R.id.fl, "field 'fl'");
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
  }

  @Override
  public void unbind(T target) {
    // Only the references are cleared; the click listener set in bind stays on the left container.
    target.imgTitleLeft = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.fl = null;
    target.llTitleRight = null;
    target.imgTitleRight = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
  }
}
