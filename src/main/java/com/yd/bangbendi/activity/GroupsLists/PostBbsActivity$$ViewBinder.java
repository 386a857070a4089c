/*
 * Binds PostBbsActivity's views and click handlers. bind looks up each view by id in source, casts
 * it to the field's type and stores it on the target. For eight of the ids it also attaches a
 * click listener that forwards to target.onClick, which then switches on the view id. unbind
 * clears every stored field. The target's fields must be assigned here before any of its code
 * touches them, so binding comes before the activity's initView.
 */
package com.yd.bangbendi.activity.GroupsLists;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class PostBbsActivity$$ViewBinder<T extends PostBbsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step finds the view and then casts it. The description string, such as "field
   * 'imgTitleLeft'", only appears in the exception message when the id is absent from the layout
   * or the view has the wrong class, so a layout change that drops or retypes a view fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // The listener must be attached before view is reassigned to the next lookup.
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // The next button gets a listener; onClick sends it to presenter.postSuggestion.
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Ids are bound in the layout order img_0, img_2, img_3, img_4, img_1. The order of these
    // blocks does not matter, because each block only touches its own field.
    view = finder.findRequiredView(source, R.id.img_0, "field 'img0' and method 'onClick'");
    target.img0 = finder.castView(view, R.id.img_0, "field 'img0'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_2, "field 'img2' and method 'onClick'");
    target.img2 = finder.castView(view, R.id.img_2, "field 'img2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_3, "field 'img3' and method 'onClick'");
    target.img3 = finder.castView(view, R.id.img_3, "field 'img3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_4, "field 'img4' and method 'onClick'");
    target.img4 = finder.castView(view, R.id.img_4, "field 'img4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_1, "field 'img1' and method 'onClick'");
    target.img1 = finder.castView(view, R.id.img_1, "field 'img1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_choose_cat, "field 'ivChooseCat'");
    target.ivChooseCat = finder.castView(view, R.id.iv_choose_cat, "field 'ivChooseCat'");
    view = finder.findRequiredView(source, R.id.rl_chose_cat, "field 'rlChoseCat' and method 'onClick'");
    target.rlChoseCat = finder.castView(view, R.id.rl_chose_cat, "field 'rlChoseCat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cat_one, "field 'tvCatOne'");
    target.tvCatOne = finder.castView(view, R.id.tv_cat_one, "field 'tvCatOne'");
    view = finder.findRequiredView(source, R.id.tv_cat_two, "field 'tvCatTwo'");
    target.tvCatTwo = finder.castView(view, R.id.tv_cat_two, "field 'tvCatTwo'");
    view = finder.findRequiredView(source, R.id.rl_cat, "field 'rlCat'");
    target.rlCat = finder.castView(view, R.id.rl_cat, "field 'rlCat'");
    view = finder.findRequiredView(source, R.id.tv_choose, "field 'tvChoose'");
    target.tvChoose = finder.castView(view, R.id.tv_choose, "field 'tvChoose'");
  }

  /**
   * Nulls all 23 fields set in bind, in the same order, so the activity keeps no references to
   * detached views. The click listeners stay on the views themselves.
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
    target.title = null;
    target.content = null;
    target.next = null;
    target.img0 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img1 = null;
    target.ivChooseCat = null;
    target.rlChoseCat = null;
    target.tvCatOne = null;
    target.tvCatTwo = null;
    target.rlCat = null;
    target.tvChoose = null;
  }
}
