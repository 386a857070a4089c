/*
 * Binds the reward-record screen's views to the fields of a RewardRecordActivity and routes taps
 * on four of them to its onClick. bind looks up each view by id in the given source, casts it to
 * the field's type and stores it on the target. unbind afterwards clears the same sixteen fields.
 */
package com.yd.bangbendi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class RewardRecordActivity$$ViewBinder<T extends com.yd.bangbendi.activity.RewardRecordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so an id absent from the layout makes ButterKnife throw,
   * naming the field in the quoted description, and binding stops. The cast converts the View to
   * the declared field type (ImageView, TextView, LinearLayout, RelativeLayout or ListView). A
   * mismatch also throws, with the same description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each click listener attaches to whatever view it holds
    // at that point, which is why each setOnClickListener call comes right after its matching
    // lookup.
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // DebouncingOnClickListener drops a tap that follows too closely on an earlier one before
    // calling doClick. The same pattern is repeated for ll_title_right, personal and business, and
    // all four hand the tapped View to target.onClick, which tells them apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_title_center, "field 'llTitleCenter'");
    target.llTitleCenter = finder.castView(view, R.id.ll_title_center, "field 'llTitleCenter'");
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onClick'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    // The personal and business text views act as the two tab buttons, so they get both a field
    // and a click listener.
    view = finder.findRequiredView(source, R.id.personal, "field 'personal' and method 'onClick'");
    target.personal = finder.castView(view, R.id.personal, "field 'personal'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.business, "field 'business' and method 'onClick'");
    target.business = finder.castView(view, R.id.business, "field 'business'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.top_rl, "field 'topRl'");
    target.topRl = finder.castView(view, R.id.top_rl, "field 'topRl'");
    // recordLv is the single list whose adapter the activity swaps when the tab changes.
    view = finder.findRequiredView(source, R.id.record_lv, "field 'recordLv'");
    target.recordLv = finder.castView(view, R.id.record_lv, "field 'recordLv'");
    view = finder.findRequiredView(source, R.id.next, "field 'next'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    view = finder.findRequiredView(source, R.id.gold_tv, "field 'goldTv'");
    target.goldTv = finder.castView(view, R.id.gold_tv, "field 'goldTv'");
    view = finder.findRequiredView(source, R.id.rl_bottm, "field 'rlBottm'");
    target.rlBottm = finder.castView(view, R.id.rl_bottm, "field 'rlBottm'");
  }

  /**
   * Only the field references are nulled here. The click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.imgTitleLeft = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.llTitleCenter = null;
    target.imgTitleRight = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.rlTitle = null;
    target.personal = null;
    target.business = null;
    target.topRl = null;
    target.recordLv = null;
    target.next = null;
    target.goldTv = null;
    target.rlBottm = null;
  }
}
