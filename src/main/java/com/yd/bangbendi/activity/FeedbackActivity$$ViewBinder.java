/*
 * Binds FeedbackActivity's form views and title-bar views into its fields, and attaches one
 * debouncing click listener to each of four views: wenti, ll_img, next and ll_title_left. Each
 * listener calls the activity's single onClick. Every id is required, and the layout's view types
 * must match the field types, or bind throws. unbind nulls all twenty-two fields, and the
 * listeners stay on the views.
 */
package com.yd.bangbendi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * T may be FeedbackActivity or a subclass, and the fields are assigned directly, so they cannot be
 * private.
 */
public class FeedbackActivity$$ViewBinder<T extends com.yd.bangbendi.activity.FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on a missing id, and castView fails if the view is not of the field's
    // type; the quoted text names the field in either error.
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view = finder.findRequiredView(source, R.id.type_tx, "field 'typeTx'");
    target.typeTx = finder.castView(view, R.id.type_tx, "field 'typeTx'");
    view = finder.findRequiredView(source, R.id.go, "field 'go'");
    target.go = finder.castView(view, R.id.go, "field 'go'");
    // wenti is both stored and clickable, and its tap toggles the category dropdown in the
    // activity.
    view = finder.findRequiredView(source, R.id.wenti, "field 'wenti' and method 'onClick'");
    target.wenti = finder.castView(view, R.id.wenti, "field 'wenti'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the reference to the list view is stored here; its adapter and item listener are set
    // later in the activity.
    view = finder.findRequiredView(source, R.id.type_listview, "field 'typeListview'");
    target.typeListview = finder.castView(view, R.id.type_listview, "field 'typeListview'");
    view = finder.findRequiredView(source, R.id.lx, "field 'lx'");
    target.lx = finder.castView(view, R.id.lx, "field 'lx'");
    // edYijian and phon are EditText fields, so these ids must be editable text views in the
    // layout.
    view = finder.findRequiredView(source, R.id.ed_yijian, "field 'edYijian'");
    target.edYijian = finder.castView(view, R.id.ed_yijian, "field 'edYijian'");
    view = finder.findRequiredView(source, R.id.img_img, "field 'imgImg'");
    target.imgImg = finder.castView(view, R.id.img_img, "field 'imgImg'");
    view = finder.findRequiredView(source, R.id.pb, "field 'pb'");
    target.pb = finder.castView(view, R.id.pb, "field 'pb'");
    // ll_img is the upload-image area, and its tap opens the camera-or-gallery choice in the
    // activity.
    view = finder.findRequiredView(source, R.id.ll_img, "field 'llImg' and method 'onClick'");
    target.llImg = finder.castView(view, R.id.ll_img, "field 'llImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phon, "field 'phon'");
    target.phon = finder.castView(view, R.id.phon, "field 'phon'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    // A tap on next sends the form, so debouncing keeps a double tap from calling the same handler
    // twice in a row.
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    // The back area shares onClick with the form buttons, so the switch on the view id decides
    // what happens.
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
  }

  /**
   * Nulls the same twenty-two fields that bind sets, so calling unbind in onDestroy releases the
   * views.
   */
  @Override
  public void unbind(T target) {
    target.type = null;
    target.typeTx = null;
    target.go = null;
    target.wenti = null;
    target.typeListview = null;
    target.lx = null;
    target.edYijian = null;
    target.imgImg = null;
    target.pb = null;
    target.llImg = null;
    target.phon = null;
    target.time = null;
    target.next = null;
    target.imgTitleLeft = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.llTitleCenter = null;
    target.imgTitleRight = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.rlTitle = null;
  }
}
