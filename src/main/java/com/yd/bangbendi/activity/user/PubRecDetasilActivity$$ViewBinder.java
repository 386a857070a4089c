/*
 * Looks up each of the fifteen views that the activity's fields need in the inflated layout, casts
 * them to the field types and assigns them, so the activity can use them right after bind returns.
 * Three of them (return, more, search) also get a click listener that forwards to the activity's
 * single onClick, which tells them apart by view id. unbind clears the same fifteen fields so the
 * activity no longer holds its views.
 */
package com.yd.bangbendi.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * The type bound keeps target fields and onClick reachable, so they must stay at least
 * package-visible in the activity.
 */
public class PubRecDetasilActivity$$ViewBinder<T extends PubRecDetasilActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener below attaches to the view found just
    // before it.
    View view;
    // findRequiredView fails at bind time if the id is missing from the layout, and the
    // description string names the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    // The debouncing base class drops clicks that come too close together, so a rapid double tap
    // on return does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
    target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_cat, "field 'tvCat'");
    target.tvCat = finder.castView(view, R.id.tv_cat, "field 'tvCat'");
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
    // This is the button that opens the category picker, sharing the return button's onClick entry
    // point.
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gv_list, "field 'gvList'");
    target.gvList = finder.castView(view, R.id.gv_list, "field 'gvList'");
    // The search icon gets the third and last forwarded click, which runs the search on the
    // current text.
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_search_sub, "field 'rlSearchSub'");
    target.rlSearchSub = finder.castView(view, R.id.rl_search_sub, "field 'rlSearchSub'");
    view = finder.findRequiredView(source, R.id.ll_recommond, "field 'llRecommond'");
    target.llRecommond = finder.castView(view, R.id.ll_recommond, "field 'llRecommond'");
    // searchList is the last field bound; a view added to the activity needs its own lookup here
    // and a matching null in unbind.
    view = finder.findRequiredView(source, R.id.search_list, "field 'searchList'");
    target.searchList = finder.castView(view, R.id.search_list, "field 'searchList'");
  }

  /**
   * Every field set in bind is set to null here in the same order; listeners already attached to
   * the views are left in place.
   */
  @Override
  public void unbind(T target) {
    target.ivReturn = null;
    target.etSearch = null;
    target.rlSearch = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvCat = null;
    target.lvList = null;
    target.ivMore = null;
    target.gvList = null;
    target.ivSearch = null;
    target.rlSearchSub = null;
    target.llRecommond = null;
    target.searchList = null;
  }
}
