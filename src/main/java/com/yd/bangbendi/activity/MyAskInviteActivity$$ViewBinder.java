/*
 * Connects the invitation screen's layout views to the activity's fields, sends taps on five of
 * them to the activity's single onClick handler, and later clears those fields. bind looks up each
 * view by resource id in the source through the finder, which fails if the view is absent, and
 * casts it into the matching field. For the title-left container, the personal and business tabs,
 * the details link and the bottom button, it also attaches a debouncing click listener that
 * forwards to target.onClick. bind must run before the activity reads any of these fields.
 */
package com.yd.bangbendi.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class MyAskInviteActivity$$ViewBinder<T extends com.yd.bangbendi.activity.MyAskInviteActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused for every lookup, so each setOnClickListener call must stay right
   * after its own lookup and cast, or the listener would land on a different view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description appears only in the error raised when the id is missing from the
    // layout or the cast to the field's type fails.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // The debouncing listener ignores further clicks until the main thread has finished with the
    // click already handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Passing the tapped view lets the activity choose its action by the view's id.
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
    // The personal tab uses the same forwarding handler as the title-left container.
    view = finder.findRequiredView(source, R.id.personal, "field 'personal' and method 'onClick'");
    target.personal = finder.castView(view, R.id.personal, "field 'personal'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The business tab is wired like the personal tab; which tab was tapped is decided only inside
    // target.onClick.
    view = finder.findRequiredView(source, R.id.business, "field 'business' and method 'onClick'");
    target.business = finder.castView(view, R.id.business, "field 'business'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.top_rl, "field 'topRl'");
    target.topRl = finder.castView(view, R.id.top_rl, "field 'topRl'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.personal_tv, "field 'personalTv'");
    target.personalTv = finder.castView(view, R.id.personal_tv, "field 'personalTv'");
    // Tapping details opens the invitation flow screen through the shared handler.
    view = finder.findRequiredView(source, R.id.details, "field 'details' and method 'onClick'");
    target.details = finder.castView(view, R.id.details, "field 'details'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.phon, "field 'phon'");
    target.phon = finder.castView(view, R.id.phon, "field 'phon'");
    // The bottom button starts sharing through the same handler.
    view = finder.findRequiredView(source, R.id.bottm, "field 'bottm' and method 'onClick'");
    target.bottm = finder.castView(view, R.id.bottm, "field 'bottm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls exactly the eighteen fields that bind assigned, so the activity stops holding those
   * views; the listeners stay attached to the views themselves.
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
    target.personal = null;
    target.business = null;
    target.topRl = null;
    target.img = null;
    target.personalTv = null;
    target.details = null;
    target.text = null;
    target.phon = null;
    target.bottm = null;
  }
}
