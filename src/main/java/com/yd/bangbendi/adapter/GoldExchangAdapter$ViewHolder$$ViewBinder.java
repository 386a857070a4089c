/*
 * Fills the seven view fields of an exchange-record row holder from the row view: the image,
 * title, content, gold, time and num views and the goldItem layout. bind looks each up by id as a
 * required view and casts it to its field's type. unbind sets all seven back to null, which
 * releases the holder's references to the row.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class GoldExchangAdapter$ViewHolder$$ViewBinder<T extends GoldExchangAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.gold, "field 'gold'");
    target.gold = finder.castView(view, R.id.gold, "field 'gold'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    // goldItem is cast to a LinearLayout to match its field type. The adapter attaches its click
    // listener to this layout.
    view = finder.findRequiredView(source, R.id.gold_item, "field 'goldItem'");
    target.goldItem = finder.castView(view, R.id.gold_item, "field 'goldItem'");
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
  }

  @Override public void unbind(T target) {
    target.img = null;
    target.title = null;
    target.content = null;
    target.gold = null;
    target.time = null;
    target.goldItem = null;
    target.num = null;
  }
}
