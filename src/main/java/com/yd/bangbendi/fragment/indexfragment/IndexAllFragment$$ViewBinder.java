/*
 * Binds the views of an inflated IndexAllFragment layout to the fragment's fields and sends taps
 * on the expand image to its onClick; unbind clears those fields again. bind looks up each
 * required view by id through the Finder, casts it to the field's type and assigns it. unbind
 * nulls the same six fields so the fragment keeps no views after teardown.
 */
package com.yd.bangbendi.fragment.indexfragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class IndexAllFragment$$ViewBinder<T extends IndexAllFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the layout, and the quoted text names the field
    // in that failure message.
    view = finder.findRequiredView(source, R.id.gv_service_local, "field 'gvServiceLocal'");
    target.gvServiceLocal = finder.castView(view, R.id.gv_service_local, "field 'gvServiceLocal'");
    view = finder.findRequiredView(source, R.id.iv_gridview_add, "field 'ivGridviewAdd' and method 'onClick'");
    target.ivGridviewAdd = finder.castView(view, R.id.iv_gridview_add, "field 'ivGridviewAdd'");
    // The debouncing listener passes taps on the expand image to the fragment's no-argument
    // onClick. ButterKnife's debouncing drops repeat taps that land before the previous one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.lv_service_local, "field 'lvServiceLocal'");
    target.lvServiceLocal = finder.castView(view, R.id.lv_service_local, "field 'lvServiceLocal'");
    view = finder.findRequiredView(source, R.id.tv_news, "field 'tvNews'");
    target.tvNews = finder.castView(view, R.id.tv_news, "field 'tvNews'");
    view = finder.findRequiredView(source, R.id.gv_life_get, "field 'gvLifeGet'");
    target.gvLifeGet = finder.castView(view, R.id.gv_life_get, "field 'gvLifeGet'");
    view = finder.findRequiredView(source, R.id.ll_botton_tuijian, "field 'llBottonTuijian'");
    target.llBottonTuijian = finder.castView(view, R.id.ll_botton_tuijian, "field 'llBottonTuijian'");
  }

  @Override
  public void unbind(T target) {
    target.gvServiceLocal = null;
    target.ivGridviewAdd = null;
    target.lvServiceLocal = null;
    target.tvNews = null;
    target.gvLifeGet = null;
    target.llBottonTuijian = null;
  }
}
