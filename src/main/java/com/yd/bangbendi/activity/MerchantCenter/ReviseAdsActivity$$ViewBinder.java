/*
 * Binds the screen's views to the activity's fields and routes five of its clicks to the activity.
 * bind looks up each required view by id in the given source, casts it to the type its field
 * declares and stores it on the target. For the left title area, the zone, industry and type rows
 * and the next button, bind also installs a click listener that forwards to the target's single
 * onClick method. unbind clears every field that bind set, so bind must run before the target uses
 * any of them.
 */
package com.yd.bangbendi.activity.MerchantCenter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * The target type is bounded by the activity, so the fields and the onClick written here are the
 * activity's own package-visible members.
 */
public class ReviseAdsActivity$$ViewBinder<T extends ReviseAdsActivity> implements ViewBinder<T> {
  /**
   * Views are looked up in the order listed. The first id that cannot be found stops binding with
   * an error naming the field, which leaves the target partly bound.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The third argument is only the description used in the error when the view is missing or has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    // castView casts to whatever type the field declares, so et_zone goes into a TextView field
    // and et_titles into an EditText field. Changing a field's type in the activity changes the
    // cast made here.
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    // The description names both the field and onClick because this one view serves both, and the
    // same view reference gets the listener below.
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // DebouncingOnClickListener ignores further clicks on any debounced view until a reset posted
    // to the main thread has run, so a quick double tap reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The clicked view is passed on unchanged, so the target tells the sources apart by its
          // id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_title_center, "field 'llTitleCenter'");
    target.llTitleCenter = finder.castView(view, R.id.ll_title_center, "field 'llTitleCenter'");
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_zone, "field 'tvZone'");
    target.tvZone = finder.castView(view, R.id.tv_zone, "field 'tvZone'");
    view = finder.findRequiredView(source, R.id.et_zone, "field 'etZone'");
    target.etZone = finder.castView(view, R.id.et_zone, "field 'etZone'");
    // rl_zone, rl_industry and rl_type get the same forwarding listener. Their text children are
    // bound as plain fields without listeners.
    view = finder.findRequiredView(source, R.id.rl_zone, "field 'rlZone' and method 'onClick'");
    target.rlZone = finder.castView(view, R.id.rl_zone, "field 'rlZone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry'");
    target.tvIndustry = finder.castView(view, R.id.tv_industry, "field 'tvIndustry'");
    view = finder.findRequiredView(source, R.id.et_industry, "field 'etIndustry'");
    target.etIndustry = finder.castView(view, R.id.et_industry, "field 'etIndustry'");
    view = finder.findRequiredView(source, R.id.rl_industry, "field 'rlIndustry' and method 'onClick'");
    target.rlIndustry = finder.castView(view, R.id.rl_industry, "field 'rlIndustry'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_titles, "field 'tvTitles'");
    target.tvTitles = finder.castView(view, R.id.tv_titles, "field 'tvTitles'");
    view = finder.findRequiredView(source, R.id.et_titles, "field 'etTitles'");
    target.etTitles = finder.castView(view, R.id.et_titles, "field 'etTitles'");
    view = finder.findRequiredView(source, R.id.rl_titles, "field 'rlTitles'");
    target.rlTitles = finder.castView(view, R.id.rl_titles, "field 'rlTitles'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.et_type, "field 'etType'");
    target.etType = finder.castView(view, R.id.et_type, "field 'etType'");
    view = finder.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onClick'");
    target.rlType = finder.castView(view, R.id.rl_type, "field 'rlType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_website, "field 'tvWebsite'");
    target.tvWebsite = finder.castView(view, R.id.tv_website, "field 'tvWebsite'");
    view = finder.findRequiredView(source, R.id.et_website, "field 'etWebsite'");
    target.etWebsite = finder.castView(view, R.id.et_website, "field 'etWebsite'");
    view = finder.findRequiredView(source, R.id.rl_website, "field 'rlWebsite'");
    target.rlWebsite = finder.castView(view, R.id.rl_website, "field 'rlWebsite'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
    target.etPrice = finder.castView(view, R.id.et_price, "field 'etPrice'");
    view = finder.findRequiredView(source, R.id.rl_price, "field 'rlPrice'");
    target.rlPrice = finder.castView(view, R.id.rl_price, "field 'rlPrice'");
    view = finder.findRequiredView(source, R.id.remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.remark, "field 'remark'");
    // next is the last view bound and the last listener installed. Its click runs the form check
    // and submission in the target.
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Sets every field that bind assigned back to null, so the target no longer holds the views. The
   * click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.imgTitleLeft = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.llTitleCenter = null;
    target.imgTitleRight = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.rlTitle = null;
    target.tvZone = null;
    target.etZone = null;
    target.rlZone = null;
    target.tvIndustry = null;
    target.etIndustry = null;
    target.rlIndustry = null;
    target.tvTitles = null;
    target.etTitles = null;
    target.rlTitles = null;
    target.tvType = null;
    target.etType = null;
    target.rlType = null;
    target.tvWebsite = null;
    target.etWebsite = null;
    target.rlWebsite = null;
    target.tvPrice = null;
    target.etPrice = null;
    target.rlPrice = null;
    target.remark = null;
    target.next = null;
  }
}
