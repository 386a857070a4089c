/*
 * Connects the join-group-success screen's layout to the activity's fields and click handler. bind
 * looks up every required view by id in the given source, casts it to the field's declared type
 * and stores it on the target. Three of those views also get a click listener that forwards to the
 * target's single onClick method. unbind clears the same fields, in the same order, so the target
 * no longer holds the views.
 */
package com.yd.bangbendi.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * Implements ButterKnife's per-class ViewBinder contract; ButterKnife.bind(this) in the activity
 * reaches this class, passing the activity as both target and source.
 */
public class JoinGroupSuccessActivity$$ViewBinder<T extends JoinGroupSuccessActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder hides whether source is an activity, view or dialog. Each view is handled in two
   * steps: findRequiredView, which fails with an exception when the id is absent from the inflated
   * layout, then castView into the field's type. The quoted text only labels the field in error
   * messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is needed only long enough to assign
    // it and, for three of them, to attach a listener.
    View view;
    // This id feeds both a field and the click handler, so its label names both; the listener must
    // go on the same view object that was just stored.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener calls doClick and collapses rapid repeated taps into one. The
    // target parameter is final so this anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views forward to the same method, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.gd_my_groups, "field 'gdMyGroups'");
    target.gdMyGroups = finder.castView(view, R.id.gd_my_groups, "field 'gdMyGroups'");
    view = finder.findRequiredView(source, R.id.tv_join_people_num, "field 'tvJoinPeopleNum'");
    target.tvJoinPeopleNum = finder.castView(view, R.id.tv_join_people_num, "field 'tvJoinPeopleNum'");
    view = finder.findRequiredView(source, R.id.tv_group_playes, "field 'tvGroupPlayes'");
    target.tvGroupPlayes = finder.castView(view, R.id.tv_group_playes, "field 'tvGroupPlayes'");
    view = finder.findRequiredView(source, R.id.iv_look_more, "field 'ivLookMore'");
    target.ivLookMore = finder.castView(view, R.id.iv_look_more, "field 'ivLookMore'");
    // The rules row is bound like the back button: stored in a field and routed to the shared
    // click handler.
    view = finder.findRequiredView(source, R.id.ll_group_plays, "field 'llGroupPlays' and method 'onClick'");
    target.llGroupPlays = finder.castView(view, R.id.ll_group_plays, "field 'llGroupPlays'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gd_recommend_group, "field 'gdRecommendGroup'");
    target.gdRecommendGroup = finder.castView(view, R.id.gd_recommend_group, "field 'gdRecommendGroup'");
    // The screen's root layout is also required, so a layout lacking that id fails here rather
    // than later.
    view = finder.findRequiredView(source, R.id.activity_join_group_success, "field 'activityJoinGroupSuccess'");
    target.activityJoinGroupSuccess = finder.castView(view, R.id.activity_join_group_success, "field 'activityJoinGroupSuccess'");
    // Third and last clickable view; the share tap goes through the same debounced forwarding as
    // the other two.
    view = finder.findRequiredView(source, R.id.iv_go_share, "field 'ivGoShare' and method 'onClick'");
    target.ivGoShare = finder.castView(view, R.id.iv_go_share, "field 'ivGoShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_user_heared, "field 'ivUserHeared'");
    target.ivUserHeared = finder.castView(view, R.id.iv_user_heared, "field 'ivUserHeared'");
    view = finder.findRequiredView(source, R.id.tv_user_title, "field 'tvUserTitle'");
    target.tvUserTitle = finder.castView(view, R.id.tv_user_title, "field 'tvUserTitle'");
    view = finder.findRequiredView(source, R.id.tv_user_number, "field 'tvUserNumber'");
    target.tvUserNumber = finder.castView(view, R.id.tv_user_number, "field 'tvUserNumber'");
    view = finder.findRequiredView(source, R.id.ll_success_flag, "field 'llSuccessFlag'");
    target.llSuccessFlag = finder.castView(view, R.id.ll_success_flag, "field 'llSuccessFlag'");
    view = finder.findRequiredView(source, R.id.img_more, "field 'imgMore'");
    target.imgMore = finder.castView(view, R.id.img_more, "field 'imgMore'");
    view = finder.findRequiredView(source, R.id.iv_state, "field 'ivState'");
    target.ivState = finder.castView(view, R.id.iv_state, "field 'ivState'");
    // The three countdown boxes are bound separately because the countdown timer writes hours,
    // minutes and seconds into them one by one.
    view = finder.findRequiredView(source, R.id.tvtime1, "field 'tvtime1'");
    target.tvtime1 = finder.castView(view, R.id.tvtime1, "field 'tvtime1'");
    view = finder.findRequiredView(source, R.id.tvtime2, "field 'tvtime2'");
    target.tvtime2 = finder.castView(view, R.id.tvtime2, "field 'tvtime2'");
    view = finder.findRequiredView(source, R.id.tvtime3, "field 'tvtime3'");
    target.tvtime3 = finder.castView(view, R.id.tvtime3, "field 'tvtime3'");
    view = finder.findRequiredView(source, R.id.ll_countdowntime, "field 'llCountdowntime'");
    target.llCountdowntime = finder.castView(view, R.id.ll_countdowntime, "field 'llCountdowntime'");
    view = finder.findRequiredView(source, R.id.tv_user_price, "field 'tvUserPrice'");
    target.tvUserPrice = finder.castView(view, R.id.tv_user_price, "field 'tvUserPrice'");
    view = finder.findRequiredView(source, R.id.iv_choose_state, "field 'ivChooseState'");
    target.ivChooseState = finder.castView(view, R.id.iv_choose_state, "field 'ivChooseState'");
    view = finder.findRequiredView(source, R.id.tv_choose_state, "field 'tvChooseState'");
    target.tvChooseState = finder.castView(view, R.id.tv_choose_state, "field 'tvChooseState'");
    view = finder.findRequiredView(source, R.id.tv_tishi, "field 'tvTishi'");
    target.tvTishi = finder.castView(view, R.id.tv_tishi, "field 'tvTishi'");
    view = finder.findRequiredView(source, R.id.cir_heared, "field 'cirHeared'");
    target.cirHeared = finder.castView(view, R.id.cir_heared, "field 'cirHeared'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_user_group_time, "field 'tvUserGroupTime'");
    target.tvUserGroupTime = finder.castView(view, R.id.tv_user_group_time, "field 'tvUserGroupTime'");
    view = finder.findRequiredView(source, R.id.rl_user_group_info, "field 'rlUserGroupInfo'");
    target.rlUserGroupInfo = finder.castView(view, R.id.rl_user_group_info, "field 'rlUserGroupInfo'");
    view = finder.findRequiredView(source, R.id.tv_choose_state_no, "field 'tvChooseStateNo'");
    target.tvChooseStateNo = finder.castView(view, R.id.tv_choose_state_no, "field 'tvChooseStateNo'");
    view = finder.findRequiredView(source, R.id.ll_choose_state_no, "field 'llChooseStateNo'");
    target.llChooseStateNo = finder.castView(view, R.id.ll_choose_state_no, "field 'llChooseStateNo'");
    view = finder.findRequiredView(source, R.id.rl_choose_title, "field 'rlChooseTitle'");
    target.rlChooseTitle = finder.castView(view, R.id.rl_choose_title, "field 'rlChooseTitle'");
  }

  /**
   * Every field assigned in bind is nulled here, in matching order, so a field added to bind must
   * also be added here. The click listeners stay attached to the views themselves; only the
   * target's references are dropped.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.gdMyGroups = null;
    target.tvJoinPeopleNum = null;
    target.tvGroupPlayes = null;
    target.ivLookMore = null;
    target.llGroupPlays = null;
    target.gdRecommendGroup = null;
    target.activityJoinGroupSuccess = null;
    target.ivGoShare = null;
    target.ivUserHeared = null;
    target.tvUserTitle = null;
    target.tvUserNumber = null;
    target.llSuccessFlag = null;
    target.imgMore = null;
    target.ivState = null;
    target.tvtime1 = null;
    target.tvtime2 = null;
    target.tvtime3 = null;
    target.llCountdowntime = null;
    target.tvUserPrice = null;
    target.ivChooseState = null;
    target.tvChooseState = null;
    target.tvTishi = null;
    target.cirHeared = null;
    target.tvUserName = null;
    target.tvUserGroupTime = null;
    target.rlUserGroupInfo = null;
    target.tvChooseStateNo = null;
    target.llChooseStateNo = null;
    target.rlChooseTitle = null;
  }
}
