/*
 * Connects the red packet detail layout to nine fields of the target. Clicks on the back row and
 * the avatar go through debouncing listeners to the target's onClick. unbind, called after bind,
 * nulls those fields but leaves the listeners in place.
 */
package com.yd.bangbendi.activity.invitation;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class RedDetailActivity$$ViewBinder<T extends com.yd.bangbendi.activity.invitation.RedDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every id here is required; a layout without one makes bind fail with the quoted field name
    // in the message.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    // The avatar is both stored and clickable, and its clicks reach the same onClick as the back
    // row.
    view = finder.findRequiredView(source, R.id.img_user, "field 'imgUser' and method 'onClick'");
    target.imgUser = finder.castView(view, R.id.img_user, "field 'imgUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_receive, "field 'tvReceive'");
    target.tvReceive = finder.castView(view, R.id.tv_receive, "field 'tvReceive'");
    view = finder.findRequiredView(source, R.id.tv_read, "field 'tvRead'");
    target.tvRead = finder.castView(view, R.id.tv_read, "field 'tvRead'");
    // The grid is stored without a listener; the activity fills it through an adapter once data
    // arrives.
    view = finder.findRequiredView(source, R.id.mgv_read, "field 'mgvRead'");
    target.mgvRead = finder.castView(view, R.id.mgv_read, "field 'mgvRead'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the view references held by the target; bind must run again before
    // they are used.
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.imgUser = null;
    target.tvName = null;
    target.tvReceive = null;
    target.tvRead = null;
    target.mgvRead = null;
  }
}
