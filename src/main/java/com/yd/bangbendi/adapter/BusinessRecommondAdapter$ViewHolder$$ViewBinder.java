/*
 * Wires the views of one recommended-business row into the row holder's fields and clears them
 * again. bind looks up each required view in the row by its resource id and casts it to the
 * field's declared type, and unbind sets every field back to null. The quoted text passed with
 * each lookup names the field that lookup fills, so a failed lookup or cast can point at it.
 */
package com.yd.bangbendi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class BusinessRecommondAdapter$ViewHolder$$ViewBinder<T extends BusinessRecommondAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds one view under source and assigns it to the matching field on target,
   * in the same order as the holder declares its fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_heard, "field 'ivHeard'");
    target.ivHeard = finder.castView(view, R.id.iv_heard, "field 'ivHeard'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.ll_renzheng, "field 'llRenzheng'");
    target.llRenzheng = finder.castView(view, R.id.ll_renzheng, "field 'llRenzheng'");
    view = finder.findRequiredView(source, R.id.tv_huodong, "field 'tvHuodong'");
    target.tvHuodong = finder.castView(view, R.id.tv_huodong, "field 'tvHuodong'");
    view = finder.findRequiredView(source, R.id.ll_huodong, "field 'llHuodong'");
    target.llHuodong = finder.castView(view, R.id.ll_huodong, "field 'llHuodong'");
    view = finder.findRequiredView(source, R.id.tv_kaquan, "field 'tvKaquan'");
    target.tvKaquan = finder.castView(view, R.id.tv_kaquan, "field 'tvKaquan'");
    // The tv_address view goes into the field spelled tvaddress, all lower case after the prefix,
    // and the descriptive text uses that spelling too.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvaddress'");
    target.tvaddress = finder.castView(view, R.id.tv_address, "field 'tvaddress'");
    view = finder.findRequiredView(source, R.id.ll_kaquan, "field 'llKaquan'");
    target.llKaquan = finder.castView(view, R.id.ll_kaquan, "field 'llKaquan'");
  }

  /**
   * Nulls all eleven fields so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.ivHeard = null;
    target.tvName = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.llRenzheng = null;
    target.tvHuodong = null;
    target.llHuodong = null;
    target.tvKaquan = null;
    target.tvaddress = null;
    target.llKaquan = null;
  }
}
