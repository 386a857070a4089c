/*
 * Connects ShopFragment's layout to its view fields and its click handler. bind looks up each view
 * by id in source, casts it to the field's declared type and stores it on the target. It also
 * attaches a debounced listener to six views that forwards their clicks to target.onClick. unbind
 * later sets the same twenty fields back to null. bind needs an inflated layout that holds every
 * listed id.
 */
package com.yd.bangbendi.fragment.business;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.yd.bangbendi.R;

import view.CircleImageView;
import view.MyGridView;

/**
 * Typed on ShopFragment or a subclass so that bind can write the target's package-private view
 * fields directly from the same package.
 */
public class ShopFragment$$ViewBinder<T extends com.yd.bangbendi.fragment.business.ShopFragment>
    implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with its description string when source has no view with that id; the
   * string names the field or method that needed it. castView reports the same kind of message
   * when the view is not of the field's class. The first failure stops binding, so the fields
   * after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // tv_edit is both stored as a field and wired to onClick, so one lookup serves both and the
    // description names both uses.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = (TextView) finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending. The flag it checks is shared by all such listeners, so a quick double tap
    // across any of these six views reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.img_bs_icon, "field 'imgBsIcon' and method 'onClick'");
    target.imgBsIcon = (CircleImageView) finder.castView(view, R.id.img_bs_icon, "field 'imgBsIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    // From here through ll_edit the views are fields only and get no listener.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.gd_content, "field 'gdContent'");
    target.gdContent = (PullToRefreshGridView) finder.castView(view, R.id.gd_content, "field 'gdContent'");
    view = finder.findRequiredView(source, R.id.checkbox_all, "field 'checkboxAll'");
    target.checkboxAll = (CheckBox) finder.castView(view, R.id.checkbox_all, "field 'checkboxAll'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = (LinearLayout) finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = (TextView) finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.tv_popularity, "field 'tvPopularity'");
    target.tvPopularity = (TextView) finder.castView(view, R.id.tv_popularity, "field 'tvPopularity'");
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection'");
    target.tvCollection = (TextView) finder.castView(view, R.id.tv_collection, "field 'tvCollection'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = (RadioGroup) finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = (TextView) finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.tv_emil, "field 'tvEmil'");
    target.tvEmil = (TextView) finder.castView(view, R.id.tv_emil, "field 'tvEmil'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.rl_my_space, "field 'rlMySpace'");
    target.rlMySpace = (RelativeLayout) finder.castView(view, R.id.rl_my_space, "field 'rlMySpace'");
    view = finder.findRequiredView(source, R.id.rl_bsc_empty, "field 'rlBscEmpty'");
    target.rlBscEmpty = (RelativeLayout) finder.castView(view, R.id.rl_bsc_empty, "field 'rlBscEmpty'");
    view = finder.findRequiredView(source, R.id.rl_good_collection, "field 'rlGoodCollection'");
    target.rlGoodCollection = (RelativeLayout) finder.castView(view, R.id.rl_good_collection, "field 'rlGoodCollection'");
    view = finder.findRequiredView(source, R.id.mgl_img, "field 'mglImg'");
    target.mglImg = (MyGridView) finder.castView(view, R.id.mgl_img, "field 'mglImg'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = (TextView) finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.ll_edit, "field 'llEdit'");
    target.llEdit = (LinearLayout) finder.castView(view, R.id.ll_edit, "field 'llEdit'");
    // The last four ids get a listener but no field; the view is looked up only to attach the
    // click.
    view = finder.findRequiredView(source, R.id.ll_checkAll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_edit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add_bsc, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Clears only the twenty view fields set in bind. The click listeners stay on their views and
   * still point at target.
   */
  @Override public void unbind(T target) {
    target.tvEdit = null;
    target.imgBsIcon = null;
    target.tvName = null;
    target.gdContent = null;
    target.checkboxAll = null;
    target.llBottom = null;
    target.tvPosition = null;
    target.tvPopularity = null;
    target.tvCollection = null;
    target.radioGroup = null;
    target.tvPhone = null;
    target.tvCompany = null;
    target.tvEmil = null;
    target.tvContent = null;
    target.rlMySpace = null;
    target.rlBscEmpty = null;
    target.rlGoodCollection = null;
    target.mglImg = null;
    target.tvShopName = null;
    target.llEdit = null;
  }
}
