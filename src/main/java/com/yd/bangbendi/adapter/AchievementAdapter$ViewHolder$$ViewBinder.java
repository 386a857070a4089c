/*
 * Binds the six TextView fields of an AchievementAdapter row holder to views found by id in a row
 * view, and clears them again. bind looks each id up in the source through the finder and casts
 * the view to the field's type; unbind sets every field back to null.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class AchievementAdapter$ViewHolder$$ViewBinder<T extends AchievementAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails if the id is missing from the source, and the quoted field
   * name goes into that error. castView then casts to the field type, so a layout whose view has
   * another type fails here rather than at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'");
    target.tvRemarks = finder.castView(view, R.id.tv_remarks, "field 'tvRemarks'");
    view = finder.findRequiredView(source, R.id.tv_commission_price, "field 'tvCommissionPrice'");
    target.tvCommissionPrice = finder.castView(view, R.id.tv_commission_price, "field 'tvCommissionPrice'");
  }

  @Override public void unbind(T target) {
    target.tvPayType = null;
    target.tvCompanyName = null;
    target.tvDate = null;
    target.tvTotalPrice = null;
    target.tvRemarks = null;
    target.tvCommissionPrice = null;
  }
}
