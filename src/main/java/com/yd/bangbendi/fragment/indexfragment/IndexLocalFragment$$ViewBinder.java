/*
 * Connects the fragment's layout to its fields and click handler. bind looks up each required view
 * by id in the given source, casts it to the field's type and stores it on the target. It also
 * routes taps on the add icon to the fragment's onClick through a debouncing listener. unbind
 * clears the same five fields.
 */
package com.yd.bangbendi.fragment.indexfragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

import view.MyListView;

public class IndexLocalFragment$$ViewBinder<T extends IndexLocalFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_service_local, "field 'lvServiceLocal'");
    target.lvServiceLocal = finder.castView(view, R.id.lv_service_local, "field 'lvServiceLocal'");
    view = finder.findRequiredView(source, R.id.gv_service_local, "field 'gvServiceLocal'");
    target.gvServiceLocal = finder.castView(view, R.id.gv_service_local, "field 'gvServiceLocal'");
    view = finder.findRequiredView(source, R.id.tv_news, "field 'tvNews'");
    target.tvNews = finder.castView(view, R.id.tv_news, "field 'tvNews'");
    view = finder.findRequiredView(source, R.id.gv_life_get, "field 'gvLifeGet'");
    target.gvLifeGet = finder.castView(view, R.id.gv_life_get, "field 'gvLifeGet'");
    view = finder.findRequiredView(source, R.id.iv_gridview_add, "field 'ivGridviewAdd' and method 'onClick'");
    target.ivGridviewAdd = finder.castView(view, R.id.iv_gridview_add, "field 'ivGridviewAdd'");
    // The debouncing listener drops a tap that arrives right after the previous one, so quick
    // repeated taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Fields that are cleared here are null once the view is destroyed, which is why the fragment's
   * async callbacks check views for null before using them.
   */
  @Override public void unbind(T target) {
    target.lvServiceLocal = null;
    target.gvServiceLocal = null;
    target.tvNews = null;
    target.gvLifeGet = null;
    target.ivGridviewAdd = null;
  }
}
