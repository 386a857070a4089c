/*
 * Connects GoldCoinStoreActivity's annotated fields to the views in its inflated layout and sends
 * clicks on four of those views to its onClick method. ButterKnife.bind calls bind once the layout
 * is set. bind looks up each id through the Finder, casts the view to the field's type and assigns
 * it. ButterKnife.unbind calls unbind, which clears every field that bind set. The two methods
 * must stay in step: a field added to bind needs a matching null in unbind.
 */
package com.yd.bangbendi.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yd.bangbendi.R;

import view.CircleImageView;
import view.MyGridView;

/**
 * T is the activity or a subclass of it, so the fields and onClick are reached directly on the
 * target. Those members therefore cannot be private.
 */
public class GoldCoinStoreActivity$$ViewBinder<T extends com.yd.bangbendi.activity.GoldCoinStoreActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If an id is missing from the layout, the Finder throws and uses the
   * description string to name the field, so a layout without one of these ids fails here rather
   * than leaving a null field behind.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    // For a view that also takes clicks, the listener is set right after the cast, on the same
    // looked-up view. That is why the description names both the field and onClick.
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // DebouncingOnClickListener ignores clicks that come in quick succession. It passes the
    // clicked view to target.onClick, which switches on the view's id; for the back row, that
    // closes the screen.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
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
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.gold_tv, "field 'goldTv'");
    target.goldTv = finder.castView(view, R.id.gold_tv, "field 'goldTv'");
    view = finder.findRequiredView(source, R.id.exchange_ll, "field 'exchangeLl' and method 'onClick'");
    target.exchangeLl = finder.castView(view, R.id.exchange_ll, "field 'exchangeLl'");
    // Same wiring as the back row. onClick either opens login or opens the exchange screen,
    // depending on the saved user.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rule_ll, "field 'ruleLl' and method 'onClick'");
    target.ruleLl = finder.castView(view, R.id.rule_ll, "field 'ruleLl'");
    // The rule row goes through the same onClick, which opens the rule screen for this id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.viewpager_type, "field 'viewpagerType'");
    target.viewpagerType = finder.castView(view, R.id.viewpager_type, "field 'viewpagerType'");
    view = finder.findRequiredView(source, R.id.rl_vp_bd, "field 'rlVpBd'");
    target.rlVpBd = finder.castView(view, R.id.rl_vp_bd, "field 'rlVpBd'");
    view = finder.findRequiredView(source, R.id.gd_bs_goods, "field 'gdBsGoods'");
    target.gdBsGoods = finder.castView(view, R.id.gd_bs_goods, "field 'gdBsGoods'");
    view = finder.findRequiredView(source, R.id.pullToRefresh, "field 'pullToRefresh'");
    target.pullToRefresh = finder.castView(view, R.id.pullToRefresh, "field 'pullToRefresh'");
    view = finder.findRequiredView(source, R.id.ll_my_gold, "field 'llMyGold' and method 'onClick'");
    target.llMyGold = finder.castView(view, R.id.ll_my_gold, "field 'llMyGold'");
    // The coin balance row also goes through onClick and opens the coin detail screen.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only sets the fields to null. The click listeners set in bind are not removed from the views.
   */
  @Override
  public void unbind(T target) {
    target.imgTitleLeft = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.llTitleCenter = null;
    target.imgTitleRight = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.rlTitle = null;
    target.headImg = null;
    target.goldTv = null;
    target.exchangeLl = null;
    target.ruleLl = null;
    target.viewpagerType = null;
    target.rlVpBd = null;
    target.gdBsGoods = null;
    target.pullToRefresh = null;
    target.llMyGold = null;
  }
}
