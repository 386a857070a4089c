/*
 * Finds the three views an IndexSerciceFragment needs in its inflated layout, stores them in the
 * fragment's fields, and routes taps on the add image to the fragment's no-argument onClick
 * through a debouncing listener. unbind clears the same three fields, so the fragment keeps no
 * view references once its view is gone.
 */
package com.yd.bangbendi.fragment.indexfragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

import view.MyListView;

public class IndexSerciceFragment$$ViewBinder<T extends IndexSerciceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_service_local, "field 'gvServiceLocal'");
    target.gvServiceLocal = finder.castView(view, R.id.gv_service_local, "field 'gvServiceLocal'");
    // The description names both the field and the click method, so a failure to find this view
    // reports both uses.
    view = finder.findRequiredView(source, R.id.iv_gridview_add, "field 'ivGridviewAdd' and method 'onClick'");
    target.ivGridviewAdd = finder.castView(view, R.id.iv_gridview_add, "field 'ivGridviewAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.lv_service_local, "field 'lvServiceLocal'");
    target.lvServiceLocal = finder.castView(view, R.id.lv_service_local, "field 'lvServiceLocal'");
  }

  @Override
  public void unbind(T target) {
    target.gvServiceLocal = null;
    target.ivGridviewAdd = null;
    target.lvServiceLocal = null;
  }
}
