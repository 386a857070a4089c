/*
 * Connects ShopListFragment's annotated view fields to views in its inflated layout, and sends
 * taps on tv_cat and tv_sort to the fragment's onClick. bind looks up each id with
 * findRequiredView and then casts the view to the field's type with castView. Each lookup passes a
 * description naming the field, so a missing or mistyped view is reported against that field.
 * unbind sets the same nine fields back to null. The fragment calls bind from onCreateView and
 * unbind from onDestroyView, so no view references are held after the view is gone.
 */
package com.yd.bangbendi.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yd.bangbendi.R;

import view.MyListView;

public class ShopListFragment$$ViewBinder<T extends com.yd.bangbendi.fragment.ShopListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each click listener is attached before the variable
    // is reassigned to the next view.
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.ivReturn = (ImageView) finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    view = (View) finder.findRequiredView(source, R.id.img_search, "field 'imgSearch'");
    target.imgSearch = (ImageView) finder.castView(view, R.id.img_search, "field 'imgSearch'");
    view = (View) finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch'");
    target.edtSearch = (EditText) finder.castView(view, R.id.edt_search, "field 'edtSearch'");
    view = (View) finder.findRequiredView(source, R.id.search_lay, "field 'searchLay'");
    target.searchLay = (RelativeLayout) finder.castView(view, R.id.search_lay, "field 'searchLay'");
    // The description names both the field and the onClick method, so an error for a missing
    // tv_cat view mentions both bindings.
    view = (View) finder.findRequiredView(source, R.id.tv_cat, "field 'tvCat' and method 'onClick'");
    target.tvCat = (TextView) finder.castView(view, R.id.tv_cat, "field 'tvCat'");
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick, so a double tap
    // opens the category popup only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // tv_sort shares the same onClick target as tv_cat, and the fragment tells them apart by view
    // id.
    view = (View) finder.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onClick'");
    target.tvSort = (TextView) finder.castView(view, R.id.tv_sort, "field 'tvSort'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.ll_top_srot, "field 'llTopSrot'");
    target.llTopSrot = (LinearLayout) finder.castView(view, R.id.ll_top_srot, "field 'llTopSrot'");
    view = (View) finder.findRequiredView(source, R.id.mlv_content, "field 'mlvContent'");
    target.mlvContent = (MyListView) finder.castView(view, R.id.mlv_content, "field 'mlvContent'");
    view = (View) finder.findRequiredView(source, R.id.pull_sc, "field 'pullSc'");
    target.pullSc = (PullToRefreshScrollView) finder.castView(view, R.id.pull_sc, "field 'pullSc'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields assigned in bind, so the fragment keeps no views alive after its
    // view is destroyed.
    target.ivReturn = null;
    target.imgSearch = null;
    target.edtSearch = null;
    target.searchLay = null;
    target.tvCat = null;
    target.tvSort = null;
    target.llTopSrot = null;
    target.mlvContent = null;
    target.pullSc = null;
  }
}
