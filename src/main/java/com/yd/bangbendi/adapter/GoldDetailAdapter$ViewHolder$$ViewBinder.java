/*
 * Fills the four text view fields of a gold-detail row holder (item, gold, is and time). bind
 * looks each up by id in the source as a required view and casts it, and unbind sets all four back
 * to null.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class GoldDetailAdapter$ViewHolder$$ViewBinder<T extends GoldDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item, "field 'item'");
    target.item = finder.castView(view, R.id.item, "field 'item'");
    // The holder reads gold's text colors right after binding, so this field must be set by then.
    view = finder.findRequiredView(source, R.id.gold, "field 'gold'");
    target.gold = finder.castView(view, R.id.gold, "field 'gold'");
    view = finder.findRequiredView(source, R.id.is, "field 'is'");
    target.is = finder.castView(view, R.id.is, "field 'is'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
  }

  @Override public void unbind(T target) {
    target.item = null;
    target.gold = null;
    target.is = null;
    target.time = null;
  }
}
