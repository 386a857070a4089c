/*
 * Connects the activity's layout views to its fields and its click handler through ButterKnife's
 * finder. bind looks up each id in source, casts the view to the field's type and stores it on
 * target. Four of the bound ids, plus img_zhiru, which has no field, also get a debouncing
 * listener that forwards to target.onClick. unbind clears the same fields afterwards, so nothing
 * on target should read the views once it has run.
 */
package com.yd.bangbendi.activity.invitation;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * Typed on T so the binder serves the activity or any subclass; the fields it writes are
 * package-visible on the activity, which is why the binder lives in the same package.
 */
public class InvitationDetatilActivity$$ViewBinder<T extends InvitationDetatilActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in (the activity itself when bound with
   * ButterKnife.bind(this)). findRequiredView fails rather than returning null, so a layout
   * missing any of these ids stops binding at that lookup, and the description string names the
   * field or method in the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.rl_group, "field 'rlGroup'");
    target.rlGroup = finder.castView(view, R.id.rl_group, "field 'rlGroup'");
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // This view is both stored in llTitleLeft and given a listener, so its description names both
    // uses.
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // The debouncing listener drops a click that arrives before the main thread has run again
    // after the previous one, so a fast double tap on back calls finish only once. doClick passes
    // the clicked view so target.onClick can tell the ids apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onClick'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_good_title, "field 'tvGoodTitle'");
    target.tvGoodTitle = finder.castView(view, R.id.tv_good_title, "field 'tvGoodTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.web_good_content, "field 'webGoodContent'");
    target.webGoodContent = finder.castView(view, R.id.web_good_content, "field 'webGoodContent'");
    view = finder.findRequiredView(source, R.id.img_good, "field 'imgGood'");
    target.imgGood = finder.castView(view, R.id.img_good, "field 'imgGood'");
    view = finder.findRequiredView(source, R.id.img_good_item, "field 'imgGoodItem'");
    target.imgGoodItem = finder.castView(view, R.id.img_good_item, "field 'imgGoodItem'");
    view = finder.findRequiredView(source, R.id.tv_good_item_name, "field 'tvGoodItemName'");
    target.tvGoodItemName = finder.castView(view, R.id.tv_good_item_name, "field 'tvGoodItemName'");
    view = finder.findRequiredView(source, R.id.tv_good_item_content, "field 'tvGoodItemContent'");
    target.tvGoodItemContent = finder.castView(view, R.id.tv_good_item_content, "field 'tvGoodItemContent'");
    view = finder.findRequiredView(source, R.id.mlv_share, "field 'mlvShare'");
    target.mlvShare = finder.castView(view, R.id.mlv_share, "field 'mlvShare'");
    view = finder.findRequiredView(source, R.id.tv_receive, "field 'tvReceive'");
    target.tvReceive = finder.castView(view, R.id.tv_receive, "field 'tvReceive'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_red_share, "field 'rlRedShare' and method 'onClick'");
    target.rlRedShare = finder.castView(view, R.id.rl_red_share, "field 'rlRedShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_is_pic, "field 'llIsPic'");
    target.llIsPic = finder.castView(view, R.id.ll_is_pic, "field 'llIsPic'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    // Only a listener is attached here because the activity declares no field for img_zhiru, and
    // for the same reason unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.img_zhiru, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, so target no longer holds the views. The click listeners
   * set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.rlTitle = null;
    target.rlGroup = null;
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.tvGoodTitle = null;
    target.tvTime = null;
    target.webGoodContent = null;
    target.imgGood = null;
    target.imgGoodItem = null;
    target.tvGoodItemName = null;
    target.tvGoodItemContent = null;
    target.mlvShare = null;
    target.tvReceive = null;
    target.tvTotalPrice = null;
    target.btnShare = null;
    target.rlRedShare = null;
    target.llIsPic = null;
    target.llBottom = null;
  }
}
