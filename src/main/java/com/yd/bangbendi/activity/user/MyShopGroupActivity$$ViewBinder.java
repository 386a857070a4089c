/*
 * Connects each view of the inflated MyShopGroupActivity layout to the matching field of the
 * activity, and routes clicks on the back button and the three tab rows to the activity's onClick.
 * bind looks up every id through the finder and casts the view to the field's type. If an id is
 * missing, findRequiredView throws, and the quoted description names the field. Each of the four
 * clickable views gets its own DebouncingOnClickListener that passes the clicked view on. unbind
 * sets the same fourteen fields back to null so the activity no longer holds the views.
 */
package com.yd.bangbendi.activity.user;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class MyShopGroupActivity$$ViewBinder<T extends MyShopGroupActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for each lookup, so every cast or listener must run before the
   * next findRequiredView overwrites it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        // The clicked view is passed through unchanged because onClick chooses its branch from the
        // view's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_to_group, "field 'tvToGroup'");
    target.tvToGroup = finder.castView(view, R.id.tv_to_group, "field 'tvToGroup'");
    view = finder.findRequiredView(source, R.id.tv_to_group_line, "field 'tvToGroupLine'");
    target.tvToGroupLine = finder.castView(view, R.id.tv_to_group_line, "field 'tvToGroupLine'");
    view = finder.findRequiredView(source, R.id.rl_to_group, "field 'rlToGroup' and method 'onClick'");
    target.rlToGroup = finder.castView(view, R.id.rl_to_group, "field 'rlToGroup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_has_group, "field 'tvHasGroup'");
    target.tvHasGroup = finder.castView(view, R.id.tv_has_group, "field 'tvHasGroup'");
    view = finder.findRequiredView(source, R.id.tv_has_group_line, "field 'tvHasGroupLine'");
    target.tvHasGroupLine = finder.castView(view, R.id.tv_has_group_line, "field 'tvHasGroupLine'");
    view = finder.findRequiredView(source, R.id.rl_has_group, "field 'rlHasGroup' and method 'onClick'");
    target.rlHasGroup = finder.castView(view, R.id.rl_has_group, "field 'rlHasGroup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fail_grouop_line, "field 'tvFailGrouopLine'");
    target.tvFailGrouopLine = finder.castView(view, R.id.tv_fail_grouop_line, "field 'tvFailGrouopLine'");
    view = finder.findRequiredView(source, R.id.tv_fail_grouop, "field 'tvFailGrouop'");
    target.tvFailGrouop = finder.castView(view, R.id.tv_fail_grouop, "field 'tvFailGrouop'");
    view = finder.findRequiredView(source, R.id.rl_fail_grouop, "field 'rlFailGrouop' and method 'onClick'");
    target.rlFailGrouop = finder.castView(view, R.id.rl_fail_grouop, "field 'rlFailGrouop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_layout, "field 'flLayout'");
    target.flLayout = finder.castView(view, R.id.fl_layout, "field 'flLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    // vline is declared as a plain View, so the found view is assigned directly without a castView
    // step.
    view = finder.findRequiredView(source, R.id.line, "field 'vline'");
    target.vline = view;
  }

  /**
   * Only the fields set in bind are cleared here; the click listeners stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvToGroup = null;
    target.tvToGroupLine = null;
    target.rlToGroup = null;
    target.tvHasGroup = null;
    target.tvHasGroupLine = null;
    target.rlHasGroup = null;
    target.tvFailGrouopLine = null;
    target.tvFailGrouop = null;
    target.rlFailGrouop = null;
    target.flLayout = null;
    target.mViewPager = null;
    target.vline = null;
  }
}
