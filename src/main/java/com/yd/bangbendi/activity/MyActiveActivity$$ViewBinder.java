/*
 * Wires the views of the MyActiveActivity layout into the activity's fields and routes clicks to
 * it. bind looks up each view by id in source through the finder, casts it to the field's type and
 * stores it on target. Four of those views also get a debouncing listener that forwards to
 * target.onClick, which then decides by view id what to do. unbind clears the same fields, so bind
 * must run before the activity touches any bound view.
 */
package com.yd.bangbendi.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * Generic over subclasses of the activity so the same binder serves them too; ButterKnife.bind on
 * the activity finds this class by the activity's class name plus the $$ViewBinder suffix.
 */
public class MyActiveActivity$$ViewBinder<T extends MyActiveActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object whose view tree is searched, and finder hides whether that is an
   * activity, a view or a dialog. Each lookup uses findRequiredView, so a missing id stops binding
   * with an error carrying the quoted description instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener below is attached to the value it
    // holds right after its own lookup, so a lookup and its setOnClickListener must stay adjacent.
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    // The description names both a field and a method because this one view feeds a field and a
    // click handler; the listener is set on view, not on the cast field.
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap on the back container calls onClick only once.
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
    view = finder.findRequiredView(source, R.id.tv_Ypartake, "field 'tvYpartake'");
    target.tvYpartake = finder.castView(view, R.id.tv_Ypartake, "field 'tvYpartake'");
    view = finder.findRequiredView(source, R.id.tv_Ypartake_line, "field 'tvYpartakeLine'");
    target.tvYpartakeLine = finder.castView(view, R.id.tv_Ypartake_line, "field 'tvYpartakeLine'");
    // Same pattern as the back container: the tab container gets both a field and a forwarding
    // listener, and the activity tells the tabs apart by getId.
    view = finder.findRequiredView(source, R.id.rl_Ypartake, "field 'rlYpartake' and method 'onClick'");
    target.rlYpartake = finder.castView(view, R.id.rl_Ypartake, "field 'rlYpartake'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Npartake, "field 'tvNpartake'");
    target.tvNpartake = finder.castView(view, R.id.tv_Npartake, "field 'tvNpartake'");
    view = finder.findRequiredView(source, R.id.tv_Npartake_line, "field 'tvNpartakeLine'");
    target.tvNpartakeLine = finder.castView(view, R.id.tv_Npartake_line, "field 'tvNpartakeLine'");
    view = finder.findRequiredView(source, R.id.rl_Npartake, "field 'rlNpartake' and method 'onClick'");
    target.rlNpartake = finder.castView(view, R.id.rl_Npartake, "field 'rlNpartake'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and the empty-state views below are plain fields with no listeners; the activity
    // switches between them.
    view = finder.findRequiredView(source, R.id.lv_active, "field 'lvActive'");
    target.lvActive = finder.castView(view, R.id.lv_active, "field 'lvActive'");
    view = finder.findRequiredView(source, R.id.img_empy_describe, "field 'imgEmpyDescribe'");
    target.imgEmpyDescribe = finder.castView(view, R.id.img_empy_describe, "field 'imgEmpyDescribe'");
    view = finder.findRequiredView(source, R.id.tv_empy_describe, "field 'tvEmpyDescribe'");
    target.tvEmpyDescribe = finder.castView(view, R.id.tv_empy_describe, "field 'tvEmpyDescribe'");
    view = finder.findRequiredView(source, R.id.ll_empy, "field 'llEmpy'");
    target.llEmpy = finder.castView(view, R.id.ll_empy, "field 'llEmpy'");
    view = finder.findRequiredView(source, R.id.tv_expired, "field 'tvExpired'");
    target.tvExpired = finder.castView(view, R.id.tv_expired, "field 'tvExpired'");
    view = finder.findRequiredView(source, R.id.tv_expired_line, "field 'tvExpiredLine'");
    target.tvExpiredLine = finder.castView(view, R.id.tv_expired_line, "field 'tvExpiredLine'");
    // Last of the clickable containers; onClick has a case for each of the four forwarded ids, so
    // a click on any of them has an effect.
    view = finder.findRequiredView(source, R.id.rl_expired, "field 'rlExpired' and method 'onClick'");
    target.rlExpired = finder.castView(view, R.id.rl_expired, "field 'rlExpired'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the fields so the activity no longer holds the views after unbinding. Listeners attached
   * in bind stay on the views, and any code reading a field after this gets null.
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
    target.tvYpartake = null;
    target.tvYpartakeLine = null;
    target.rlYpartake = null;
    target.tvNpartake = null;
    target.tvNpartakeLine = null;
    target.rlNpartake = null;
    target.lvActive = null;
    target.imgEmpyDescribe = null;
    target.tvEmpyDescribe = null;
    target.llEmpy = null;
    target.tvExpired = null;
    target.tvExpiredLine = null;
    target.rlExpired = null;
  }
}
