/*
 * Connects a MainActivity-type target to its layout for ButterKnife. bind looks up each view by
 * resource id through the Finder, casts it to the type of the matching field and stores it on the
 * target. For the views whose description names 'onClick', it also attaches a
 * DebouncingOnClickListener that forwards the click to target.onClick. unbind clears the same
 * field references again but leaves the listeners on the views. bind must run before the target
 * reads any of these fields, and the fields stay null after unbind.
 */
package com.yd.bangbendi.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class MainActivity$$ViewBinder<T extends com.yd.bangbendi.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for every lookup. The description string passed with each id
   * goes into the error that findRequiredView or castView raises when the id is missing from the
   * layout or the view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_one, "field 'imgOne'");
    target.imgOne = finder.castView(view, R.id.img_one, "field 'imgOne'");
    view = finder.findRequiredView(source, R.id.tv_one, "field 'tvOne'");
    target.tvOne = finder.castView(view, R.id.tv_one, "field 'tvOne'");
    // This view is both a field and a click target, so after the cast the same found view also
    // receives the listener below.
    view = finder.findRequiredView(source, R.id.ll_bottom_one, "field 'llBottomOne' and method 'onClick'");
    target.llBottomOne = finder.castView(view, R.id.ll_bottom_one, "field 'llBottomOne'");
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick, so a
    // double tap on a tab does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // Every listener here forwards to the same target.onClick, which tells the sources apart
        // by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_two, "field 'imgTwo'");
    target.imgTwo = finder.castView(view, R.id.img_two, "field 'imgTwo'");
    view = finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo'");
    target.tvTwo = finder.castView(view, R.id.tv_two, "field 'tvTwo'");
    view = finder.findRequiredView(source, R.id.ll_bottom_two, "field 'llBottomTwo' and method 'onClick'");
    target.llBottomTwo = finder.castView(view, R.id.ll_bottom_two, "field 'llBottomTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // img_three and tv_three are only stored as fields; unlike the other tabs, no container for
    // them gets a click listener.
    view = finder.findRequiredView(source, R.id.img_three, "field 'imgThree'");
    target.imgThree = finder.castView(view, R.id.img_three, "field 'imgThree'");
    view = finder.findRequiredView(source, R.id.tv_three, "field 'tvThree'");
    target.tvThree = finder.castView(view, R.id.tv_three, "field 'tvThree'");
    view = finder.findRequiredView(source, R.id.img_four, "field 'imgFour'");
    target.imgFour = finder.castView(view, R.id.img_four, "field 'imgFour'");
    view = finder.findRequiredView(source, R.id.tv_four, "field 'tvFour'");
    target.tvFour = finder.castView(view, R.id.tv_four, "field 'tvFour'");
    view = finder.findRequiredView(source, R.id.ll_bottom_four, "field 'llBottomFour' and method 'onClick'");
    target.llBottomFour = finder.castView(view, R.id.ll_bottom_four, "field 'llBottomFour'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_five, "field 'imgFive'");
    target.imgFive = finder.castView(view, R.id.img_five, "field 'imgFive'");
    view = finder.findRequiredView(source, R.id.tv_five, "field 'tvFive'");
    target.tvFive = finder.castView(view, R.id.tv_five, "field 'tvFive'");
    view = finder.findRequiredView(source, R.id.ll_bottom_five, "field 'llBottomFive' and method 'onClick'");
    target.llBottomFive = finder.castView(view, R.id.ll_bottom_five, "field 'llBottomFive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_left_large, "field 'tvTitleLeftLarge'");
    target.tvTitleLeftLarge = finder.castView(view, R.id.tv_title_left_large, "field 'tvTitleLeftLarge'");
    view = finder.findRequiredView(source, R.id.tv_title_left_small, "field 'tvTitleLeftSmall'");
    target.tvTitleLeftSmall = finder.castView(view, R.id.tv_title_left_small, "field 'tvTitleLeftSmall'");
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight' and method 'onClick'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_main_right_img_group, "field 'llMainRightImgGroup'");
    target.llMainRightImgGroup = finder.castView(view, R.id.ll_main_right_img_group, "field 'llMainRightImgGroup'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // img_publish and img_share have no field on the target, so only their click listeners are
    // attached and the found views are not kept.
    view = finder.findRequiredView(source, R.id.img_publish, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_share, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls all 23 fields that bind assigned, so the target no longer holds those views; the click
   * listeners set in bind are not removed.
   */
  @Override public void unbind(T target) {
    target.imgOne = null;
    target.tvOne = null;
    target.llBottomOne = null;
    target.imgTwo = null;
    target.tvTwo = null;
    target.llBottomTwo = null;
    target.imgThree = null;
    target.tvThree = null;
    target.imgFour = null;
    target.tvFour = null;
    target.llBottomFour = null;
    target.imgFive = null;
    target.tvFive = null;
    target.llBottomFive = null;
    target.llBottom = null;
    target.rlTitle = null;
    target.rlTop = null;
    target.tvTitle = null;
    target.tvTitleLeftLarge = null;
    target.tvTitleLeftSmall = null;
    target.imgTitleRight = null;
    target.llMainRightImgGroup = null;
    target.llTitleLeft = null;
  }
}
