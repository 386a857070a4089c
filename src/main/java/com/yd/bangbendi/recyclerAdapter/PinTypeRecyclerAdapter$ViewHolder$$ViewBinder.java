/*
 * Connects PinTypeRecyclerAdapter.ViewHolder to its row layout: bind finds R.id.rl_item_group,
 * R.id.tv_content and R.id.v_line in the source, casts the first two to their field types and
 * keeps v_line as a plain View, and unbind clears all three fields.
 */
package com.yd.bangbendi.recyclerAdapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class PinTypeRecyclerAdapter$ViewHolder$$ViewBinder<T extends PinTypeRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_item_group, "field 'rlItemGroup'");
    target.rlItemGroup = finder.castView(view, R.id.rl_item_group, "field 'rlItemGroup'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
  }

  @Override public void unbind(T target) {
    target.rlItemGroup = null;
    target.tvContent = null;
    target.vLine = null;
  }
}
