/*
 * Connects each view of the subscribe screen's layout to the matching field of a
 * ToSubscribeActivity, and routes clicks on nine of those views to the activity's single onClick
 * method. bind runs once the content view exists. It looks up every id through the Finder from the
 * given source and casts each view into its field. unbind later clears the same sixteen fields.
 * The activity's switch on the view id decides what each forwarded click does, so an id wired here
 * but missing from that switch does nothing.
 */
package com.yd.bangbendi.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ToSubscribeActivity$$ViewBinder<T extends ToSubscribeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView throws if the id is absent from the source, and
   * castView throws if the view does not fit the field's type. The quoted field name is used in
   * that error message. The source is what the caller passes, here the activity whose content view
   * was set just before binding.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onClick'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // The debouncing listener ignores further clicks until the current one has been handled and
    // the main thread has run again, so a quick double tap on the back icon reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a listener, such as this one, the title-left and title-right containers, the
    // title bar and the three lists, are only stored in their fields.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // The title text forwards clicks too, but the activity's switch has no case for its id, so
    // these clicks end without effect.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_title_center, "field 'llTitleCenter' and method 'onClick'");
    target.llTitleCenter = finder.castView(view, R.id.ll_title_center, "field 'llTitleCenter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight' and method 'onClick'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    // The two tab labels forward here; the activity's switch then rebuilds the left and right
    // lists for the chosen tab at position 0.
    view = finder.findRequiredView(source, R.id.subscribe_to_the_local, "field 'subscribeToTheLocal' and method 'onClick'");
    target.subscribeToTheLocal = finder.castView(view, R.id.subscribe_to_the_local, "field 'subscribeToTheLocal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subscribe_to_the_national, "field 'subscribeToTheNational' and method 'onClick'");
    target.subscribeToTheNational = finder.castView(view, R.id.subscribe_to_the_national, "field 'subscribeToTheNational'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subscription_has_been_added, "field 'subscriptionHasBeenAdded' and method 'onClick'");
    target.subscriptionHasBeenAdded = finder.castView(view, R.id.subscription_has_been_added, "field 'subscriptionHasBeenAdded'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The right side has both a ListView and a GridView. The activity shows the grid for local
    // services and the list for national ones, hiding the other.
    view = finder.findRequiredView(source, R.id.lv_left, "field 'lvLeft'");
    target.lvLeft = finder.castView(view, R.id.lv_left, "field 'lvLeft'");
    view = finder.findRequiredView(source, R.id.lv_right, "field 'lvRight'");
    target.lvRight = finder.castView(view, R.id.lv_right, "field 'lvRight'");
    view = finder.findRequiredView(source, R.id.gv_right, "field 'gvRight'");
    target.gvRight = finder.castView(view, R.id.gv_right, "field 'gvRight'");
    // Clicking this container opens the user's subscriptions, or the login screen when no user id
    // is stored.
    view = finder.findRequiredView(source, R.id.ll_alearadd, "field 'llAlearadd' and method 'onClick'");
    target.llAlearadd = finder.castView(view, R.id.ll_alearadd, "field 'llAlearadd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.imgTitleLeft = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.llTitleCenter = null;
    target.imgTitleRight = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.rlTitle = null;
    target.subscribeToTheLocal = null;
    target.subscribeToTheNational = null;
    target.subscriptionHasBeenAdded = null;
    target.lvLeft = null;
    target.lvRight = null;
    target.gvRight = null;
    target.llAlearadd = null;
  }
}
