/*
 * Wires the detail activity's views and click handling. bind looks up each of seventeen views in
 * the source by resource id, casts it to the type of the matching target field and stores it
 * there. It also gives four of those views a click listener that forwards to the target's onClick.
 * unbind sets the same seventeen fields back to null. bind must run after the layout is set,
 * because every lookup is required and fails when its id is absent.
 */
package com.yd.bangbendi.activity.YellowPages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

import view.CircleImageView;

/**
 * Typed to the detail activity so that bind and unbind can write its package-visible view fields
 * directly.
 */
public class YellowDetailActivity$$ViewBinder<T extends com.yd.bangbendi.activity.YellowPages.YellowDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each result is cast into its field before the local is
    // overwritten, so a listener set right after a lookup attaches to that same view.
    View view;
    // The quoted text only names the field in the error that ButterKnife raises when the view is
    // missing or has the wrong type.
    view = (View) finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = (ImageView) finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = (TextView) finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    // This view both fills a field and receives clicks, so its description names the onClick
    // method as well.
    view = (View) finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = (LinearLayout) finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // DebouncingOnClickListener drops clicks that follow too quickly, so a fast double tap reaches
    // onClick once. p0 is the tapped view, whose id onClick switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.ll_title_center, "field 'llTitleCenter'");
    target.llTitleCenter = (LinearLayout) finder.castView(view, R.id.ll_title_center, "field 'llTitleCenter'");
    view = (View) finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = (ImageView) finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = (View) finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onClick'");
    target.llTitleRight = (LinearLayout) finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = (View) finder.findRequiredView(source, R.id.img_circle, "field 'imgCircle'");
    target.imgCircle = (CircleImageView) finder.castView(view, R.id.img_circle, "field 'imgCircle'");
    view = (View) finder.findRequiredView(source, R.id.tv_yellow_title, "field 'tvYellowTitle'");
    target.tvYellowTitle = (TextView) finder.castView(view, R.id.tv_yellow_title, "field 'tvYellowTitle'");
    view = (View) finder.findRequiredView(source, R.id.iv_show, "field 'ivShow'");
    target.ivShow = (ImageView) finder.castView(view, R.id.iv_show, "field 'ivShow'");
    view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = (View) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = (View) finder.findRequiredView(source, R.id.tv_yellow_cat, "field 'tvYellowCat'");
    target.tvYellowCat = (TextView) finder.castView(view, R.id.tv_yellow_cat, "field 'tvYellowCat'");
    // The address and phone icons forward to the same onClick, which tells them apart by view id.
    view = (View) finder.findRequiredView(source, R.id.iv_address, "field 'ivAddress' and method 'onClick'");
    target.ivAddress = (ImageView) finder.castView(view, R.id.iv_address, "field 'ivAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onClick'");
    target.ivPhone = (ImageView) finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets every field bound above back to null. It leaves the click listeners set on the views.
   */
  @Override
  public void unbind(T target) {
    target.imgTitleLeft = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.llTitleCenter = null;
    target.imgTitleRight = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.rlTitle = null;
    target.imgCircle = null;
    target.tvYellowTitle = null;
    target.ivShow = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvYellowCat = null;
    target.ivAddress = null;
    target.ivPhone = null;
  }
}
