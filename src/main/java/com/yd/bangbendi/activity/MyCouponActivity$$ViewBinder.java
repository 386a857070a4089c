/*
 * Connects the coupon screen's layout views to the matching fields of a MyCouponActivity and
 * routes clicks from four of those views into its onClick. bind looks up each id inside source
 * with findRequiredView, then castView converts the view to the field's declared type. The quoted
 * description names the field, so a missing or mistyped view fails with a message that points at
 * it. unbind clears the same fields in the same order, so every field set in bind is released.
 * bind has to run after the layout has been inflated, because the lookups only search views
 * already present in source.
 */
package com.yd.bangbendi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yd.bangbendi.R;

public class MyCouponActivity$$ViewBinder<T extends MyCouponActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each group of lines reuses the single local view: look the view up, assign the cast result to
   * the field and, for click targets, attach a listener to that same view before the next lookup
   * overwrites the variable.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled. It then passes the clicked view to onClick, which tells the back row and the three
    // tabs apart by id.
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
    view = finder.findRequiredView(source, R.id.tv_not_used, "field 'tvNotUsed'");
    target.tvNotUsed = finder.castView(view, R.id.tv_not_used, "field 'tvNotUsed'");
    view = finder.findRequiredView(source, R.id.tv_not_used_line, "field 'tvNotUsedLine'");
    target.tvNotUsedLine = finder.castView(view, R.id.tv_not_used_line, "field 'tvNotUsedLine'");
    // The three tab rows share the one onClick target. Only the rows are clickable; their label
    // and underline views are bound as plain fields that pitchOn later enables, disables, shows or
    // hides.
    view = finder.findRequiredView(source, R.id.rl_not_used, "field 'rlNotUsed' and method 'onClick'");
    target.rlNotUsed = finder.castView(view, R.id.rl_not_used, "field 'rlNotUsed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Already_used, "field 'tvAlreadyUsed'");
    target.tvAlreadyUsed = finder.castView(view, R.id.tv_Already_used, "field 'tvAlreadyUsed'");
    view = finder.findRequiredView(source, R.id.tv_Already_used_line, "field 'tvAlreadyUsedLine'");
    target.tvAlreadyUsedLine = finder.castView(view, R.id.tv_Already_used_line, "field 'tvAlreadyUsedLine'");
    view = finder.findRequiredView(source, R.id.rl_Already_used, "field 'rlAlreadyUsed' and method 'onClick'");
    target.rlAlreadyUsed = finder.castView(view, R.id.rl_Already_used, "field 'rlAlreadyUsed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_expired, "field 'tvExpired'");
    target.tvExpired = finder.castView(view, R.id.tv_expired, "field 'tvExpired'");
    view = finder.findRequiredView(source, R.id.tv_expired_line, "field 'tvExpiredLine'");
    target.tvExpiredLine = finder.castView(view, R.id.tv_expired_line, "field 'tvExpiredLine'");
    view = finder.findRequiredView(source, R.id.rl_expired, "field 'rlExpired' and method 'onClick'");
    target.rlExpired = finder.castView(view, R.id.rl_expired, "field 'rlExpired'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // pitchOn and Error106 toggle between this pull-to-refresh list and the empty-state block
    // bound below it.
    view = finder.findRequiredView(source, R.id.plv_publish, "field 'plvPublish'");
    target.plvPublish = finder.castView(view, R.id.plv_publish, "field 'plvPublish'");
    view = finder.findRequiredView(source, R.id.img_empy_describe, "field 'imgEmpyDescribe'");
    target.imgEmpyDescribe = finder.castView(view, R.id.img_empy_describe, "field 'imgEmpyDescribe'");
    view = finder.findRequiredView(source, R.id.tv_empy_describe, "field 'tvEmpyDescribe'");
    target.tvEmpyDescribe = finder.castView(view, R.id.tv_empy_describe, "field 'tvEmpyDescribe'");
    view = finder.findRequiredView(source, R.id.ll_empy, "field 'llEmpy'");
    target.llEmpy = finder.castView(view, R.id.ll_empy, "field 'llEmpy'");
  }

  /**
   * Setting the fields to null lets the activity drop its view references; the click listeners
   * stay attached to the views themselves.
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
    target.tvNotUsed = null;
    target.tvNotUsedLine = null;
    target.rlNotUsed = null;
    target.tvAlreadyUsed = null;
    target.tvAlreadyUsedLine = null;
    target.rlAlreadyUsed = null;
    target.tvExpired = null;
    target.tvExpiredLine = null;
    target.rlExpired = null;
    target.plvPublish = null;
    target.imgEmpyDescribe = null;
    target.tvEmpyDescribe = null;
    target.llEmpy = null;
  }
}
