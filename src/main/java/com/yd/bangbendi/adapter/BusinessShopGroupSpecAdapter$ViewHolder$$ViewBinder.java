/*
 * Binds a group-spec row's check icon, text and bordered container into the row holder. bind finds
 * each required view by its resource id and casts it to the field's type. unbind nulls all three
 * fields so the holder drops the row's views.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class BusinessShopGroupSpecAdapter$ViewHolder$$ViewBinder<T extends BusinessShopGroupSpecAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup names its field in the text passed along, so a missing or wrongly typed view can
   * be traced to that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_is_choose, "field 'ivIsChoose'");
    target.ivIsChoose = finder.castView(view, R.id.iv_is_choose, "field 'ivIsChoose'");
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
    view = finder.findRequiredView(source, R.id.rl_biankuang, "field 'rlBiankuang'");
    target.rlBiankuang = finder.castView(view, R.id.rl_biankuang, "field 'rlBiankuang'");
  }

  /**
   * Resets the three fields in the same order bind set them.
   */
  @Override public void unbind(T target) {
    target.ivIsChoose = null;
    target.tvText = null;
    target.rlBiankuang = null;
  }
}
