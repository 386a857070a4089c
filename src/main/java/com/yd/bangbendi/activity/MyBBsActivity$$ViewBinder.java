/*
 * Connects a MyBBsActivity instance to its inflated layout. bind looks up each view by resource id
 * in source through the Finder, casts it to the type of the matching activity field and stores it
 * there. unbind sets those same 23 fields back to null. Six of the views also get a click listener
 * that forwards the clicked view to the activity's single onClick, which then dispatches on the
 * view id: the return and letter icons, the avatar, and the post, reply and personal-data rows.
 * bind must run after the layout is set, because every lookup is required.
 */
package com.yd.bangbendi.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class MyBBsActivity$$ViewBinder<T extends MyBBsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bbs_return, "field 'bbsReturn' and method 'onClick'");
    target.bbsReturn = finder.castView(view, R.id.bbs_return, "field 'bbsReturn'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, and that flag is shared by all such listeners, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bbs_theletter, "field 'bbsTheletter' and method 'onClick'");
    target.bbsTheletter = finder.castView(view, R.id.bbs_theletter, "field 'bbsTheletter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lyout_title, "field 'lyoutTitle'");
    target.lyoutTitle = finder.castView(view, R.id.lyout_title, "field 'lyoutTitle'");
    view = finder.findRequiredView(source, R.id.bbs_img, "field 'bbsImg' and method 'onClick'");
    target.bbsImg = finder.castView(view, R.id.bbs_img, "field 'bbsImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.bbs_hook, "field 'bbsHook'");
    target.bbsHook = finder.castView(view, R.id.bbs_hook, "field 'bbsHook'");
    view = finder.findRequiredView(source, R.id.fading_bar, "field 'fadingBar'");
    target.fadingBar = finder.castView(view, R.id.fading_bar, "field 'fadingBar'");
    view = finder.findRequiredView(source, R.id.tv_post, "field 'tvPost'");
    target.tvPost = finder.castView(view, R.id.tv_post, "field 'tvPost'");
    view = finder.findRequiredView(source, R.id.tv_post_line, "field 'tvPostLine'");
    target.tvPostLine = finder.castView(view, R.id.tv_post_line, "field 'tvPostLine'");
    view = finder.findRequiredView(source, R.id.rl_post, "field 'rlPost' and method 'onClick'");
    target.rlPost = finder.castView(view, R.id.rl_post, "field 'rlPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reply, "field 'tvReply'");
    target.tvReply = finder.castView(view, R.id.tv_reply, "field 'tvReply'");
    view = finder.findRequiredView(source, R.id.tv_reply_line, "field 'tvReplyLine'");
    target.tvReplyLine = finder.castView(view, R.id.tv_reply_line, "field 'tvReplyLine'");
    view = finder.findRequiredView(source, R.id.rl_reply, "field 'rlReply' and method 'onClick'");
    target.rlReply = finder.castView(view, R.id.rl_reply, "field 'rlReply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_personal_data, "field 'tvPersonalData'");
    target.tvPersonalData = finder.castView(view, R.id.tv_personal_data, "field 'tvPersonalData'");
    view = finder.findRequiredView(source, R.id.tv_personal_data_line, "field 'tvPersonalDataLine'");
    target.tvPersonalDataLine = finder.castView(view, R.id.tv_personal_data_line, "field 'tvPersonalDataLine'");
    view = finder.findRequiredView(source, R.id.rl_personal_data, "field 'rlPersonalData' and method 'onClick'");
    target.rlPersonalData = finder.castView(view, R.id.rl_personal_data, "field 'rlPersonalData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lvBbs and BBS are the two content areas the activity swaps between when a tab row is
    // clicked.
    view = finder.findRequiredView(source, R.id.lv_bbs, "field 'lvBbs'");
    target.lvBbs = finder.castView(view, R.id.lv_bbs, "field 'lvBbs'");
    view = finder.findRequiredView(source, R.id.my_name, "field 'myName'");
    target.myName = finder.castView(view, R.id.my_name, "field 'myName'");
    view = finder.findRequiredView(source, R.id.my_sex, "field 'mySex'");
    target.mySex = finder.castView(view, R.id.my_sex, "field 'mySex'");
    view = finder.findRequiredView(source, R.id.my_site, "field 'mySite'");
    target.mySite = finder.castView(view, R.id.my_site, "field 'mySite'");
    view = finder.findRequiredView(source, R.id.my_time, "field 'myTime'");
    target.myTime = finder.castView(view, R.id.my_time, "field 'myTime'");
    view = finder.findRequiredView(source, R.id.tv_abstract, "field 'tvAbstract'");
    target.tvAbstract = finder.castView(view, R.id.tv_abstract, "field 'tvAbstract'");
    view = finder.findRequiredView(source, R.id.BBS, "field 'BBS'");
    target.BBS = finder.castView(view, R.id.BBS, "field 'BBS'");
  }

  @Override
  public void unbind(T target) {
    target.bbsReturn = null;
    target.bbsTheletter = null;
    target.lyoutTitle = null;
    target.bbsImg = null;
    target.name = null;
    target.bbsHook = null;
    target.fadingBar = null;
    target.tvPost = null;
    target.tvPostLine = null;
    target.rlPost = null;
    target.tvReply = null;
    target.tvReplyLine = null;
    target.rlReply = null;
    target.tvPersonalData = null;
    target.tvPersonalDataLine = null;
    target.rlPersonalData = null;
    target.lvBbs = null;
    target.myName = null;
    target.mySex = null;
    target.mySite = null;
    target.myTime = null;
    target.tvAbstract = null;
    target.BBS = null;
  }
}
