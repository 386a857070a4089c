/*
 * Connects MyCommentActivity's view fields and click handling to an inflated layout through
 * ButterKnife. bind looks up each view by resource id in the given source through the Finder,
 * casts it to the field's declared type and stores it on the target. It also attaches debounced
 * listeners to the left title area, the news tab and the yellow-pages tab, and all three forward
 * to the target's single onClick. unbind clears the same nineteen fields, so bind must run before
 * the target touches any of them, and unbind only after it is done with them.
 */
package com.yd.bangbendi.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class MyCommentActivity$$ViewBinder<T extends MyCommentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout lacking any of these ids stops binding
   * with an error whose message carries the quoted description. The one local view is reused for
   * each lookup, so a listener must be attached right after its cast and before the variable is
   * reassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    // The description names both a field and onClick because this view also carries a click
    // handler. The three clickable views all share target.onClick, which tells them apart by view
    // id.
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, so a burst of
    // taps is not forwarded as several clicks.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // p0 is the clicked view itself, so the switch in onClick sees the ll_title_left id and
          // takes its branch.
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
    view = finder.findRequiredView(source, R.id.tv_news, "field 'tvNews'");
    target.tvNews = finder.castView(view, R.id.tv_news, "field 'tvNews'");
    view = finder.findRequiredView(source, R.id.tv_news_line, "field 'tvNewsLine'");
    target.tvNewsLine = finder.castView(view, R.id.tv_news_line, "field 'tvNewsLine'");
    // The news tab container is bound and made clickable here; its onClick branch rebuilds the
    // list for the news comments.
    view = finder.findRequiredView(source, R.id.rl_news, "field 'rlNews' and method 'onClick'");
    target.rlNews = finder.castView(view, R.id.rl_news, "field 'rlNews'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_yellow_pages, "field 'tvyellowPages'");
    target.tvyellowPages = finder.castView(view, R.id.tv_yellow_pages, "field 'tvyellowPages'");
    view = finder.findRequiredView(source, R.id.tv_yellow_pages_line, "field 'tvYellowPagesLine'");
    target.tvYellowPagesLine = finder.castView(view, R.id.tv_yellow_pages_line, "field 'tvYellowPagesLine'");
    // The same id is also used by setDate, which calls onClick directly with this view and so
    // skips the debounce.
    view = finder.findRequiredView(source, R.id.rl_yellow_pages, "field 'rlYellowPages' and method 'onClick'");
    target.rlYellowPages = finder.castView(view, R.id.rl_yellow_pages, "field 'rlYellowPages'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The cast target is PullToRefreshListView, matching the field type, so a layout that uses a
    // different widget at this id fails the cast.
    view = finder.findRequiredView(source, R.id.plv_publish, "field 'plvPublish'");
    target.plvPublish = finder.castView(view, R.id.plv_publish, "field 'plvPublish'");
    view = finder.findRequiredView(source, R.id.img_empy_describe, "field 'imgEmpyDescribe'");
    target.imgEmpyDescribe = finder.castView(view, R.id.img_empy_describe, "field 'imgEmpyDescribe'");
    view = finder.findRequiredView(source, R.id.tv_empy_describe, "field 'tvEmpyDescribe'");
    target.tvEmpyDescribe = finder.castView(view, R.id.tv_empy_describe, "field 'tvEmpyDescribe'");
    // These three views form the empty-state panel that the activity shows in place of the list.
    view = finder.findRequiredView(source, R.id.ll_empy, "field 'llEmpy'");
    target.llEmpy = finder.castView(view, R.id.ll_empy, "field 'llEmpy'");
  }

  /**
   * Each field that bind assigned is nulled in the same order. The click listeners set in bind
   * stay on the views, because nothing here removes them.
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
    target.tvNews = null;
    target.tvNewsLine = null;
    target.rlNews = null;
    target.tvyellowPages = null;
    target.tvYellowPagesLine = null;
    target.rlYellowPages = null;
    target.plvPublish = null;
    target.imgEmpyDescribe = null;
    target.tvEmpyDescribe = null;
    target.llEmpy = null;
  }
}
