/*
 * Connects each view field of ListOfAdsAdapter.ViewHolder to its widget in a row view, and
 * disconnects them again. bind looks up every id in the source view through the ButterKnife
 * finder, which fails when a required id is absent. It then casts the found view to the field's
 * declared type. unbind sets the same fourteen fields back to null. ButterKnife.bind, called from
 * ViewHolder's constructor, reaches this binder, so every id listed here must exist in the layout
 * the adapter inflates.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class ListOfAdsAdapter$ViewHolder$$ViewBinder<T extends ListOfAdsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The order of lookups does not matter, since each field is set on its own from one id. Because
   * every lookup is required, one missing id stops the whole bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only feeds the finder's error message when tv_title is missing, so it
    // names the field rather than the id.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView converts the found View to the type of tvTitle. A widget of another type at that id
    // makes the bind fail here.
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'etTitle'");
    target.etTitle = finder.castView(view, R.id.et_title, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.im_address, "field 'imAddress'");
    target.imAddress = finder.castView(view, R.id.im_address, "field 'imAddress'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.et_type, "field 'etType'");
    target.etType = finder.castView(view, R.id.et_type, "field 'etType'");
    view = finder.findRequiredView(source, R.id.rl_type, "field 'rlType'");
    target.rlType = finder.castView(view, R.id.rl_type, "field 'rlType'");
    view = finder.findRequiredView(source, R.id.tv_website, "field 'tvWebsite'");
    target.tvWebsite = finder.castView(view, R.id.tv_website, "field 'tvWebsite'");
    view = finder.findRequiredView(source, R.id.et_website, "field 'etWebsite'");
    target.etWebsite = finder.castView(view, R.id.et_website, "field 'etWebsite'");
    view = finder.findRequiredView(source, R.id.rl_website, "field 'rlWebsite'");
    target.rlWebsite = finder.castView(view, R.id.rl_website, "field 'rlWebsite'");
    view = finder.findRequiredView(source, R.id.type_website, "field 'typeWebsite'");
    target.typeWebsite = finder.castView(view, R.id.type_website, "field 'typeWebsite'");
    // All is the row container that the adapter gives its click listener. Tag is the status label
    // whose text and background the adapter sets from the state code.
    view = finder.findRequiredView(source, R.id.all, "field 'All'");
    target.All = finder.castView(view, R.id.all, "field 'All'");
    view = finder.findRequiredView(source, R.id.tag, "field 'Tag'");
    target.Tag = finder.castView(view, R.id.tag, "field 'Tag'");
  }

  /**
   * Drops every reference that bind set, so the holder no longer keeps the widgets. Any field read
   * afterwards gives null.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.etTitle = null;
    target.imAddress = null;
    target.tvAddress = null;
    target.rlTitle = null;
    target.tvType = null;
    target.etType = null;
    target.rlType = null;
    target.tvWebsite = null;
    target.etWebsite = null;
    target.rlWebsite = null;
    target.typeWebsite = null;
    target.All = null;
    target.Tag = null;
  }
}
