/*
 * Links the group screen's layout to its activity with Butter Knife. bind looks up each view by id
 * in source, casts it and stores it in the matching field of the target. It also routes clicks on
 * six of those views to the target's single onClick. unbind drops the stored references again.
 * bind must run before the activity touches any field, and nothing should read the fields after
 * unbind.
 */
package com.yd.bangbendi.activity.GroupsLists;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * The type parameter lets the same binder fill any subclass of GroupsListsActivity, since it only
 * writes fields and calls onClick.
 */
public class GroupsListsActivity$$ViewBinder<T extends com.yd.bangbendi.activity.GroupsLists.GroupsListsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup, so each listener below must be attached before
    // the next lookup overwrites it.
    View view;
    // findRequiredView fails at once if the id is missing from the layout, and the quoted text
    // names the field in that error. So a renamed or removed view id shows up when the screen
    // opens.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onClick'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // DebouncingOnClickListener is Butter Knife's listener that swallows quick repeat taps before
    // they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into one target method, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_title_center, "field 'llTitleCenter'");
    target.llTitleCenter = finder.castView(view, R.id.ll_title_center, "field 'llTitleCenter'");
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onClick'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.img_fd_icon, "field 'imgFdIcon'");
    target.imgFdIcon = finder.castView(view, R.id.img_fd_icon, "field 'imgFdIcon'");
    view = finder.findRequiredView(source, R.id.tv_fd_name, "field 'tvFdName'");
    target.tvFdName = finder.castView(view, R.id.tv_fd_name, "field 'tvFdName'");
    view = finder.findRequiredView(source, R.id.tv_fd_date, "field 'tvFdDate'");
    target.tvFdDate = finder.castView(view, R.id.tv_fd_date, "field 'tvFdDate'");
    view = finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onClick'");
    target.tvFollow = finder.castView(view, R.id.tv_follow, "field 'tvFollow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reply, "field 'tvReply' and method 'onClick'");
    target.tvReply = finder.castView(view, R.id.tv_reply, "field 'tvReply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onClick'");
    target.tvPublish = finder.castView(view, R.id.tv_publish, "field 'tvPublish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onClick'");
    target.tvPost = finder.castView(view, R.id.tv_post, "field 'tvPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This one is bound to a field but gets no click handler.
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.tv_reply_line, "field 'tvReplyLine'");
    target.tvReplyLine = finder.castView(view, R.id.tv_reply_line, "field 'tvReplyLine'");
    view = finder.findRequiredView(source, R.id.tv_publish_line, "field 'tvPublishLine'");
    target.tvPublishLine = finder.castView(view, R.id.tv_publish_line, "field 'tvPublishLine'");
    view = finder.findRequiredView(source, R.id.tv_post_line, "field 'tvPostLine'");
    target.tvPostLine = finder.castView(view, R.id.tv_post_line, "field 'tvPostLine'");
    // plvPublish is cast to the field's pull-to-refresh list type; a different widget under this
    // id fails the cast here.
    view = finder.findRequiredView(source, R.id.plv_publish, "field 'plvPublish'");
    target.plvPublish = finder.castView(view, R.id.plv_publish, "field 'plvPublish'");
  }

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
    target.imgFdIcon = null;
    target.tvFdName = null;
    target.tvFdDate = null;
    target.tvFollow = null;
    target.tvReply = null;
    target.tvPublish = null;
    target.tvPost = null;
    target.ll = null;
    target.tvReplyLine = null;
    target.tvPublishLine = null;
    target.tvPostLine = null;
    target.plvPublish = null;
  }
}
