/*
 * Binds the review screen's views into BusinessReviewActivity's fields and sends clicks on the
 * title-left container to its no-argument onClick. Every id here is required, so each one must
 * exist in the layout passed as source.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yd.bangbendi.R;

public class BusinessReviewActivity$$ViewBinder<T extends BusinessReviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_reviewnumber, "field 'tvReviewnumber'");
    target.tvReviewnumber = finder.castView(view, R.id.tv_reviewnumber, "field 'tvReviewnumber'");
    view = finder.findRequiredView(source, R.id.tv_percent, "field 'tvPercent'");
    target.tvPercent = finder.castView(view, R.id.tv_percent, "field 'tvPercent'");
    view = finder.findRequiredView(source, R.id.lv_review_list, "field 'lvReviewList'");
    target.lvReviewList = finder.castView(view, R.id.lv_review_list, "field 'lvReviewList'");
    // The icon itself gets no listener; taps are caught by ll_title_left, the container bound
    // next.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // The debouncing listener filters a rapid repeated tap before calling onClick, which closes
    // the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's view references, while the click listener set in
    // bind stays on the container.
    target.tvReviewnumber = null;
    target.tvPercent = null;
    target.lvReviewList = null;
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
  }
}
