/*
 * Wires the screen's views to the fields and click handler of ReviseActiveActivity through
 * ButterKnife. bind looks up each of the 22 views by resource id in source, casts it to the
 * field's declared type and stores it on target. Seven of those views also get a debounced click
 * listener that forwards to target.onClick, which then switches on the view id. unbind clears the
 * same 22 fields. Every lookup is required, so bind can only succeed once the layout holding all
 * these ids has been inflated.
 */
package com.yd.bangbendi.activity.MerchantCenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * The bound on T lets one binder serve ReviseActiveActivity and any subclass, with each field
 * write checked against the activity's declared view type.
 */
public class ReviseActiveActivity$$ViewBinder<T extends ReviseActiveActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder abstracts where views are searched and source is the root to search. The quoted strings
   * only feed the error message when an id is absent; in that case findRequiredView throws rather
   * than leaving the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // DebouncingOnClickListener ignores further clicks on any view using it until the current
    // click has been posted back through the main thread. A fast double tap on the back area
    // therefore cannot call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // All seven listeners call the same target.onClick with the tapped view, so the activity
        // tells them apart by getId.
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
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onClick'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.ad_img, "field 'adImg'");
    target.adImg = finder.castView(view, R.id.ad_img, "field 'adImg'");
    view = finder.findRequiredView(source, R.id.active_name, "field 'activeName'");
    target.activeName = finder.castView(view, R.id.active_name, "field 'activeName'");
    view = finder.findRequiredView(source, R.id.active_num, "field 'activeNum'");
    target.activeNum = finder.castView(view, R.id.active_num, "field 'activeNum'");
    view = finder.findRequiredView(source, R.id.active_tel, "field 'activeTel'");
    target.activeTel = finder.castView(view, R.id.active_tel, "field 'activeTel'");
    view = finder.findRequiredView(source, R.id.tv_begin_time, "field 'tvBeginTime'");
    target.tvBeginTime = finder.castView(view, R.id.tv_begin_time, "field 'tvBeginTime'");
    view = finder.findRequiredView(source, R.id.ll_begin_time, "field 'llBeginTime' and method 'onClick'");
    target.llBeginTime = finder.castView(view, R.id.ll_begin_time, "field 'llBeginTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onClick'");
    target.llEndTime = finder.castView(view, R.id.ll_end_time, "field 'llEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.active_content, "field 'activeContent'");
    target.activeContent = finder.castView(view, R.id.active_content, "field 'activeContent'");
    view = finder.findRequiredView(source, R.id.wv_content, "field 'wvContent'");
    target.wvContent = finder.castView(view, R.id.wv_content, "field 'wvContent'");
    // The publish-state image is both a field and a click target; each tap flips the STATE value
    // in the activity's onClick.
    view = finder.findRequiredView(source, R.id.state, "field 'state' and method 'onClick'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_adimg, "field 'llAdimg' and method 'onClick'");
    target.llAdimg = finder.castView(view, R.id.ll_adimg, "field 'llAdimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_view, "field 'imgView' and method 'onClick'");
    target.imgView = finder.castView(view, R.id.img_view, "field 'imgView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared. The listeners set in bind stay attached to their views
   * and still hold target through their closures.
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
    target.adImg = null;
    target.activeName = null;
    target.activeNum = null;
    target.activeTel = null;
    target.tvBeginTime = null;
    target.llBeginTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.activeContent = null;
    target.wvContent = null;
    target.state = null;
    target.llAdimg = null;
    target.imgView = null;
  }
}
