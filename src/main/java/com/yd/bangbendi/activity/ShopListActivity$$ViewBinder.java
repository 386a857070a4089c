/*
 * Binds ShopListActivity's views for ButterKnife. bind looks up nine views by id in source and
 * casts each into the matching field of target, and four of them (iv_return, type_search, tv_cat,
 * tv_sort) forward clicks to target.onClick. unbind clears the same nine fields. The activity must
 * call bind before it reads any of these fields.
 */
package com.yd.bangbendi.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * The type bound T lets the same binder serve ShopListActivity and any subclass, since it only
 * touches fields and onClick declared there.
 */
public class ShopListActivity$$ViewBinder<T extends ShopListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is not in source, so any
    // layout used with this binder must contain all nine ids.
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has handled the first one, then passes the clicked view on, so onClick can tell the four
    // views apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch'");
    target.edtSearch = finder.castView(view, R.id.edt_search, "field 'edtSearch'");
    view = finder.findRequiredView(source, R.id.type_search, "field 'typeSearch' and method 'onClick'");
    target.typeSearch = finder.castView(view, R.id.type_search, "field 'typeSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_cat, "field 'tvCat' and method 'onClick'");
    target.tvCat = finder.castView(view, R.id.tv_cat, "field 'tvCat'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onClick'");
    target.tvSort = finder.castView(view, R.id.tv_sort, "field 'tvSort'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_top_srot, "field 'llTopSrot'");
    target.llTopSrot = finder.castView(view, R.id.ll_top_srot, "field 'llTopSrot'");
    view = finder.findRequiredView(source, R.id.pull_lv, "field 'pullLv'");
    target.pullLv = finder.castView(view, R.id.pull_lv, "field 'pullLv'");
    view = finder.findRequiredView(source, R.id.iv_cat, "field 'ivCat'");
    target.ivCat = finder.castView(view, R.id.iv_cat, "field 'ivCat'");
    view = finder.findRequiredView(source, R.id.iv_sort, "field 'ivSort'");
    target.ivSort = finder.castView(view, R.id.iv_sort, "field 'ivSort'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to the views and
   * keep their reference to target.
   */
  @Override public void unbind(T target) {
    target.ivReturn = null;
    target.edtSearch = null;
    target.typeSearch = null;
    target.tvCat = null;
    target.tvSort = null;
    target.llTopSrot = null;
    target.pullLv = null;
    target.ivCat = null;
    target.ivSort = null;
  }
}
