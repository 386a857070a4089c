/*
 * Connects InvitationFragment's four view fields and its more-invitations click handler to the
 * views of an inflated layout, and clears those fields again on unbind. bind looks up each id in
 * source through the finder, which requires the view to be present, casts it to the field's type
 * and stores it on the target. unbind is meant to run once that view hierarchy is thrown away.
 */
package com.yd.bangbendi.fragment.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class InvitationFragment$$ViewBinder<T extends InvitationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_top_viewPager, "field 'vpTopViewPager'");
    target.vpTopViewPager = finder.castView(view, R.id.vp_top_viewPager, "field 'vpTopViewPager'");
    view = finder.findRequiredView(source, R.id.rcv_type, "field 'rcvType'");
    target.rcvType = finder.castView(view, R.id.rcv_type, "field 'rcvType'");
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
    target.lvContent = finder.castView(view, R.id.lv_content, "field 'lvContent'");
    view = finder.findRequiredView(source, R.id.pull_sc, "field 'pullSc'");
    target.pullSc = finder.castView(view, R.id.pull_sc, "field 'pullSc'");
    view = finder.findRequiredView(source, R.id.ll_more_invitation, "method 'onClick'");
    // The debouncing listener ignores taps that arrive in quick succession, so one burst of taps
    // calls onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
  }

  /**
   * Only the four fields are cleared; the click listener stays attached to its view.
   */
  @Override public void unbind(T target) {
    target.vpTopViewPager = null;
    target.rcvType = null;
    target.lvContent = null;
    target.pullSc = null;
  }
}
