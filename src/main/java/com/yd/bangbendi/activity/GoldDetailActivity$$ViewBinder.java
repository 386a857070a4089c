/*
 * Connects the gold detail screen's view fields to the views in its layout and sends taps on four
 * of them to the screen's onClick. bind looks up each id with findRequiredView, casts the view to
 * the field's type with castView and stores it on the target. For the back row, the gold mall
 * entry and the income and spending tab rows it also installs a DebouncingOnClickListener. unbind
 * sets the same eighteen fields back to null, so the fields can only be read between bind and
 * unbind.
 */
package com.yd.bangbendi.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class GoldDetailActivity$$ViewBinder<T extends com.yd.bangbendi.activity.GoldDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per bind. Views are searched for in source, and each required lookup fails with an
   * error naming the described field when its id is missing, so a layout that drops any of these
   * ids breaks binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    // The description names both a field and a method because this view is stored as the back row
    // field and is also an onClick source; the gold mall and both tab rows repeat this pattern.
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The clicked view is passed through because the activity's onClick picks its action by the
      // view's id; the debouncing base class drops taps that come in quick succession.
      @Override public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.gold_num, "field 'goldNum'");
    target.goldNum = finder.castView(view, R.id.gold_num, "field 'goldNum'");
    view = finder.findRequiredView(source, R.id.gold_mall, "field 'goldMall' and method 'onClick'");
    target.goldMall = finder.castView(view, R.id.gold_mall, "field 'goldMall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_income, "field 'tvIncome'");
    target.tvIncome = finder.castView(view, R.id.tv_income, "field 'tvIncome'");
    view = finder.findRequiredView(source, R.id.tv_income_line, "field 'tvIncomeLine'");
    target.tvIncomeLine = finder.castView(view, R.id.tv_income_line, "field 'tvIncomeLine'");
    view = finder.findRequiredView(source, R.id.rl_income, "field 'rlIncome' and method 'onClick'");
    target.rlIncome = finder.castView(view, R.id.rl_income, "field 'rlIncome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_pages, "field 'tvPayPages'");
    target.tvPayPages = finder.castView(view, R.id.tv_pay_pages, "field 'tvPayPages'");
    view = finder.findRequiredView(source, R.id.tv_pay_pages_line, "field 'tvPayPagesLine'");
    target.tvPayPagesLine = finder.castView(view, R.id.tv_pay_pages_line, "field 'tvPayPagesLine'");
    view = finder.findRequiredView(source, R.id.rl_pay_pages, "field 'rlPayPages' and method 'onClick'");
    target.rlPayPages = finder.castView(view, R.id.rl_pay_pages, "field 'rlPayPages'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_gold, "field 'lvGold'");
    target.lvGold = finder.castView(view, R.id.lv_gold, "field 'lvGold'");
  }

  /**
   * Clears the same references that bind assigned; the click listeners stay attached to the views
   * themselves.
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
    target.goldNum = null;
    target.goldMall = null;
    target.tvIncome = null;
    target.tvIncomeLine = null;
    target.rlIncome = null;
    target.tvPayPages = null;
    target.tvPayPagesLine = null;
    target.rlPayPages = null;
    target.lvGold = null;
  }
}
