/*
 * Binds the views of PublishRequirementListActivity by resource id when bind runs, and clears the
 * view fields again in unbind. For each id, findRequiredView locates the view and castView assigns
 * it to the matching field. The four clickable views are the back icon, the requirement text and
 * the two tabs, and each gets a DebouncingOnClickListener that forwards to target.onClick. bind
 * must run after the layout is set, because every lookup is required.
 */
package com.yd.bangbendi.activity.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yd.bangbendi.R;

public class PublishRequirementListActivity$$ViewBinder<T extends PublishRequirementListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method, and it is used in the error if the id is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener ignores a click that arrives right after one it has just handled, so
    // a double tap produces only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvTitle, rlAdd and pullScroll are only assigned and get no listener, which matches their
    // absence from the activity's @OnClick list.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_requirement, "field 'tvRequirement' and method 'onClick'");
    target.tvRequirement = finder.castView(view, R.id.tv_requirement, "field 'tvRequirement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_add, "field 'rlAdd'");
    target.rlAdd = finder.castView(view, R.id.rl_add, "field 'rlAdd'");
    view = finder.findRequiredView(source, R.id.rl_noorders, "field 'rlNoorders' and method 'onClick'");
    target.rlNoorders = finder.castView(view, R.id.rl_noorders, "field 'rlNoorders'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_orders, "field 'rlOrders' and method 'onClick'");
    target.rlOrders = finder.castView(view, R.id.rl_orders, "field 'rlOrders'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pull_scroll, "field 'pullScroll'");
    target.pullScroll = finder.castView(view, R.id.pull_scroll, "field 'pullScroll'");
  }

  /**
   * Only the seven fields are nulled; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRequirement = null;
    target.rlAdd = null;
    target.rlNoorders = null;
    target.rlOrders = null;
    target.pullScroll = null;
  }
}
