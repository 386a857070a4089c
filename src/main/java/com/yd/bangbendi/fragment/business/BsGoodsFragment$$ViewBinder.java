/*
 * Connects BsGoodsFragment's four view fields to the views with matching ids in an inflated
 * layout; unbind sets each field back to null.
 */
package com.yd.bangbendi.fragment.business;

import android.view.View;

import com.yd.bangbendi.R;

public class BsGoodsFragment$$ViewBinder<T extends com.yd.bangbendi.fragment.business.BsGoodsFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is missing from the
    // layout; castView then casts the found view to the field's type.
    view = finder.findRequiredView(source, R.id.lv_bs_goods, "field 'myGridView'");
    target.myGridView = finder.castView(view, R.id.lv_bs_goods, "field 'myGridView'");
    view = finder.findRequiredView(source, R.id.recycler_type, "field 'recyclerType'");
    target.recyclerType = finder.castView(view, R.id.recycler_type, "field 'recyclerType'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.ll_nodatas, "field 'llNodatas'");
    target.llNodatas = finder.castView(view, R.id.ll_nodatas, "field 'llNodatas'");
  }

  @Override public void unbind(T target) {
    target.myGridView = null;
    target.recyclerType = null;
    target.list = null;
    target.llNodatas = null;
  }
}
