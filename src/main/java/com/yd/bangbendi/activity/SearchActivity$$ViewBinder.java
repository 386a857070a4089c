/*
 * Binds the views that SearchActivity declares as fields and routes its clicks. bind looks up each
 * required view by id in source and stores it in the matching field of target. Six of the views
 * also get a debounced click listener that forwards to target.onClick, so one method on the
 * activity handles every tap. unbind reverses only the field assignments.
 */
package com.yd.bangbendi.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Order here follows the declarations, and every lookup is required: if any id is absent from
   * source, ButterKnife's findRequiredView throws and binding stops at that point.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes only into the error message raised when the view is missing, so
    // it names both the field and the click method that need this id.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onClick'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // DebouncingOnClickListener suppresses rapid repeat taps before doClick runs, so onClick is
    // not run twice for one quick double press.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Views without a click handler are only looked up and cast to the field's declared type.
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch'");
    target.edtSearch = finder.castView(view, R.id.edt_search, "field 'edtSearch'");
    view = finder.findRequiredView(source, R.id.ll_category, "field 'llCategory'");
    target.llCategory = finder.castView(view, R.id.ll_category, "field 'llCategory'");
    view = finder.findRequiredView(source, R.id.web_baidu_search, "field 'webBaiduSearch'");
    target.webBaiduSearch = finder.castView(view, R.id.web_baidu_search, "field 'webBaiduSearch'");
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
    target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    view = finder.findRequiredView(source, R.id.mlv, "field 'mlv'");
    target.mlv = finder.castView(view, R.id.mlv, "field 'mlv'");
    view = finder.findRequiredView(source, R.id.mgv, "field 'mgv'");
    target.mgv = finder.castView(view, R.id.mgv, "field 'mgv'");
    // The three divider fields are typed as plain View, so the found view is assigned directly
    // with no cast.
    view = finder.findRequiredView(source, R.id.id_oneline, "field 'idOneline'");
    target.idOneline = view;
    view = finder.findRequiredView(source, R.id.id_twoline, "field 'idTwoline'");
    target.idTwoline = view;
    view = finder.findRequiredView(source, R.id.id_threeline, "field 'idThreeline'");
    target.idThreeline = view;
    view = finder.findRequiredView(source, R.id.search_business, "field 'tvSearchBusiness' and method 'onClick'");
    target.tvSearchBusiness = finder.castView(view, R.id.search_business, "field 'tvSearchBusiness'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rbt_local, "field 'rbtLocal'");
    target.rbtLocal = finder.castView(view, R.id.rbt_local, "field 'rbtLocal'");
    view = finder.findRequiredView(source, R.id.rbt_all, "field 'rbtAll'");
    target.rbtAll = finder.castView(view, R.id.rbt_all, "field 'rbtAll'");
    view = finder.findRequiredView(source, R.id.rg_choose, "field 'rgChoose'");
    target.rgChoose = finder.castView(view, R.id.rg_choose, "field 'rgChoose'");
    // These four ids have no field on the activity; they are looked up solely to attach the shared
    // click forwarder, so they must still exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_common, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_circle, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.yellow, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_search, "method 'onClick'");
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
   * Only the fields are nulled; the listeners stay attached to the views and still hold target.
   */
  @Override public void unbind(T target) {
    target.imgTitleLeft = null;
    target.edtSearch = null;
    target.llCategory = null;
    target.webBaiduSearch = null;
    target.rlSearch = null;
    target.mlv = null;
    target.mgv = null;
    target.idOneline = null;
    target.idTwoline = null;
    target.idThreeline = null;
    target.tvSearchBusiness = null;
    target.rbtLocal = null;
    target.rbtAll = null;
    target.rgChoose = null;
  }
}
