/*
 * Wires the twelve views of the participation-success screen into ParticipateActivity's fields and
 * routes clicks on three of them to its onClick. bind looks up each id in the given source, casts
 * the view to the field's declared type and stores it. The back area, the share button and the
 * show-all label also get a click listener that forwards to target.onClick. unbind clears every
 * field that bind set, so bind must run before the activity touches any field, and unbind after it
 * stops using them.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

import view.MyListView;

public class ParticipateActivity$$ViewBinder<T extends ParticipateActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Every lookup here is required. If an id is missing from the layout, findRequiredView fails
   * with an error naming the quoted field. castView fails the same way when the view is not of the
   * field's type, so the layout ids and the field types must stay in step.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = (LinearLayout) finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // The listener is debounced, so a repeat click that arrives before the first one has been
    // dispatched is dropped. The clicked view is passed on, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a listener are only stored; giving one a click here would also need a matching
    // case in the activity's onClick.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = (ImageView) finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = (Button) finder.castView(view, R.id.btn_share, "field 'btnShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mlv_act, "field 'mlvAct'");
    target.mlvAct = (MyListView) finder.castView(view, R.id.mlv_act, "field 'mlvAct'");
    view = finder.findRequiredView(source, R.id.tv_add_all, "field 'tvAddAll' and method 'onClick'");
    target.tvAddAll = (TextView) finder.castView(view, R.id.tv_add_all, "field 'tvAddAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = (TextView) finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_center, "field 'llTitleCenter'");
    target.llTitleCenter = (LinearLayout) finder.castView(view, R.id.ll_title_center, "field 'llTitleCenter'");
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = (ImageView) finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.rl_group, "field 'rlGroup'");
    target.rlGroup = (RelativeLayout) finder.castView(view, R.id.rl_group, "field 'rlGroup'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.imgTitleLeft = null;
    target.btnShare = null;
    target.mlvAct = null;
    target.tvAddAll = null;
    target.tvTitleLeft = null;
    target.llTitleCenter = null;
    target.imgTitleRight = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.rlGroup = null;
  }
}
