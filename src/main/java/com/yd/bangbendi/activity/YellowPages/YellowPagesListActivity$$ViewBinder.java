/*
 * Connects the yellow-pages list screen to its views. bind looks up each required view by resource
 * id in the source, casts it and stores it in the matching field of the target. It also gives the
 * title-left, address and vocation containers click listeners that forward to the target's
 * onClick. unbind sets the same sixteen fields back to null so the screen no longer holds its
 * views. bind needs the layout to be in place already, because findRequiredView expects every
 * listed id to be present.
 */
package com.yd.bangbendi.activity.YellowPages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yd.bangbendi.R;

import view.MyListView;

public class YellowPagesListActivity$$ViewBinder<T extends YellowPagesListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A single local view variable is reused for each lookup. Each found view is cast to the
   * declared type of its field before it is stored.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    // The description names both the field and the onClick method, so the error text for a missing
    // view tells which bindings it breaks.
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // The debouncing listener ignores taps that come right after another. A quick double tap
    // therefore reaches onClick once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // The clicked view is passed through unchanged, so the target's onClick can tell the three
        // containers apart by id.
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
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_vocation, "field 'tvVocation'");
    target.tvVocation = finder.castView(view, R.id.tv_vocation, "field 'tvVocation'");
    view = finder.findRequiredView(source, R.id.ll_vocation, "field 'llVocation' and method 'onClick'");
    target.llVocation = finder.castView(view, R.id.ll_vocation, "field 'llVocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address_vocation, "field 'AddressVocation'");
    target.AddressVocation = finder.castView(view, R.id.address_vocation, "field 'AddressVocation'");
    view = finder.findRequiredView(source, R.id.lv_yellow_page, "field 'lvYellowPage'");
    target.lvYellowPage = finder.castView(view, R.id.lv_yellow_page, "field 'lvYellowPage'");
    view = finder.findRequiredView(source, R.id.pull_sc, "field 'pullSc'");
    target.pullSc = finder.castView(view, R.id.pull_sc, "field 'pullSc'");
  }

  /**
   * Only the fields are cleared. The click listeners set in bind stay attached to the views.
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
    target.tvAddress = null;
    target.llAddress = null;
    target.tvVocation = null;
    target.llVocation = null;
    target.AddressVocation = null;
    target.lvYellowPage = null;
    target.pullSc = null;
  }
}
