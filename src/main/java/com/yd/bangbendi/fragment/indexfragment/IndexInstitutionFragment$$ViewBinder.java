/*
 * Connects IndexInstitutionFragment to its layout: bind looks up four views by id, stores three of
 * them in the fragment's fields and wires two of them to the fragment's single onClick. unbind
 * later clears those fields. Both click listeners are ButterKnife's debouncing listeners, which
 * drop clicks that follow one another too quickly.
 */
package com.yd.bangbendi.fragment.indexfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

import view.MyGridView;
import view.MyListView;

public class IndexInstitutionFragment$$ViewBinder<T extends com.yd.bangbendi.fragment.indexfragment.IndexInstitutionFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description if an id is absent, so the layout must
   * contain all four ids.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_indexof_institution, "field 'gvIndexofInstitution'");
    target.gvIndexofInstitution = (MyGridView) finder.castView(view, R.id.gv_indexof_institution, "field 'gvIndexofInstitution'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = (TextView) finder.castView(view, R.id.tv_more, "field 'tvMore'");
    // tv_more gets both a field and a click listener; both listeners forward to the same onClick,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_institution, "field 'lvInstitution'");
    target.lvInstitution = (MyListView) finder.castView(view, R.id.lv_institution, "field 'lvInstitution'");
    // iv_gridview_add is looked up only to attach the listener and is never stored in a field.
    view = finder.findRequiredView(source, R.id.iv_gridview_add, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the three fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.gvIndexofInstitution = null;
    target.tvMore = null;
    target.lvInstitution = null;
  }
}
