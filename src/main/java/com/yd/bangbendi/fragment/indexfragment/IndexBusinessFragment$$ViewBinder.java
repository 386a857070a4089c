/*
 * Binds the four views of an inflated IndexBusinessFragment layout to its fields, and sends taps
 * on the expand image and the "more" text to its onClick. unbind nulls the same four fields.
 */
package com.yd.bangbendi.fragment.indexfragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class IndexBusinessFragment$$ViewBinder<T extends IndexBusinessFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_indexof_business, "field 'gvIndexofBusiness'");
    target.gvIndexofBusiness = finder.castView(view, R.id.gv_indexof_business, "field 'gvIndexofBusiness'");
    view = finder.findRequiredView(source, R.id.lv_busimess, "field 'lvBusimess'");
    target.lvBusimess = finder.castView(view, R.id.lv_busimess, "field 'lvBusimess'");
    view = finder.findRequiredView(source, R.id.iv_gridview_add, "field 'ivGridviewAdd' and method 'onClick'");
    target.ivGridviewAdd = finder.castView(view, R.id.iv_gridview_add, "field 'ivGridviewAdd'");
    // Both listeners pass the tapped view to the single onClick(View), which tells the two apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.gvIndexofBusiness = null;
    target.lvBusimess = null;
    target.ivGridviewAdd = null;
    target.tvMore = null;
  }
}
