/*
 * Binds the three views of SearchOtherAdapter.ViewHolder. llStor is bound as a LinearLayout,
 * tvTextTitle as a TextView and mgvItem as a MyGridView, each found as a required view by id and
 * cast to its field type. unbind sets all three back to null.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

import view.MyGridView;

public class SearchOtherAdapter$ViewHolder$$ViewBinder<T extends SearchOtherAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_stor, "field 'llStor'");
    target.llStor = finder.castView(view, R.id.ll_stor, "field 'llStor'");
    view = finder.findRequiredView(source, R.id.tv_text_title, "field 'tvTextTitle'");
    target.tvTextTitle = finder.castView(view, R.id.tv_text_title, "field 'tvTextTitle'");
    view = finder.findRequiredView(source, R.id.mgv_item, "field 'mgvItem'");
    target.mgvItem = finder.castView(view, R.id.mgv_item, "field 'mgvItem'");
  }

  @Override public void unbind(T target) {
    target.llStor = null;
    target.tvTextTitle = null;
    target.mgvItem = null;
  }
}
