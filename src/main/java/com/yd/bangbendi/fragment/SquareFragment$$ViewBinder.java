/*
 * Connects a SquareFragment to its inflated layout. bind looks up six views by id and stores them
 * in the fragment's fields, then attaches a click listener to eleven more views that all forward
 * to the fragment's single onClick, which tells them apart by id. unbind later nulls the six
 * fields so the fragment stops holding those views. bind can only succeed once the layout exists,
 * since every lookup is required.
 */
package com.yd.bangbendi.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class SquareFragment$$ViewBinder<T extends com.yd.bangbendi.fragment.SquareFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the view tree searched for each id, finder does the lookups, and target is the
   * fragment whose fields and onClick receive the results.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, naming the field from the
    // description string, so a layout missing any of these ids fails here at bind time rather than
    // later with a null field.
    view = finder.findRequiredView(source, R.id.lv_ranking, "field 'lvRanking'");
    // castView casts to the field's declared type, for example MyListView for lvRanking, and
    // reports the same description if the view is of another type.
    target.lvRanking = finder.castView(view, R.id.lv_ranking, "field 'lvRanking'");
    view = finder.findRequiredView(source, R.id.pull_sc_find, "field 'pullScFind'");
    target.pullScFind = finder.castView(view, R.id.pull_sc_find, "field 'pullScFind'");
    view = finder.findRequiredView(source, R.id.tv_elite, "field 'tvElite'");
    target.tvElite = finder.castView(view, R.id.tv_elite, "field 'tvElite'");
    view = finder.findRequiredView(source, R.id.iv_elite, "field 'ivElite'");
    target.ivElite = finder.castView(view, R.id.iv_elite, "field 'ivElite'");
    view = finder.findRequiredView(source, R.id.tv_strange, "field 'tvStrange'");
    target.tvStrange = finder.castView(view, R.id.tv_strange, "field 'tvStrange'");
    view = finder.findRequiredView(source, R.id.iv_strange, "field 'ivStrange'");
    target.ivStrange = finder.castView(view, R.id.iv_strange, "field 'ivStrange'");
    // Click bindings start here: their description names the method instead of a field, and the
    // looked-up view is only used to attach the listener, not stored.
    view = finder.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    // DebouncingOnClickListener drops a click that arrives before the previous click's handling
    // has been released, so clicks fired together call onClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // Each listener hands the clicked view itself to onClick, which switches on its id, so all
        // eleven bindings share one handler.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_strange, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_elite, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_take_img, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_earn_img, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_shopping_img, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_gold_shop, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_earn_gold, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_get_gold, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_subscription_center, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_all_classification, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the six fields are cleared; the click listeners stay attached to views the fragment no
   * longer references.
   */
  @Override public void unbind(T target) {
    target.lvRanking = null;
    target.pullScFind = null;
    target.tvElite = null;
    target.ivElite = null;
    target.tvStrange = null;
    target.ivStrange = null;
  }
}
