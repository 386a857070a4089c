/*
 * Connects GroupsDetailActivity's annotated view fields and click handlers to the inflated layout,
 * in the form ButterKnife generates. bind looks up each view id in the source through the Finder,
 * casts it to the field's declared type and assigns it to the target. For seven of the ids it also
 * installs a debouncing click listener that forwards to one of the activity's onClick methods.
 * unbind later sets every bound field back to null. bind has to run after the layout is set,
 * because every lookup here is required.
 */
package com.yd.bangbendi.activity.GroupsLists;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

import view.CircleImageView;

/**
 * Generic on T so the same binder can serve GroupsDetailActivity or a subclass. The fields it
 * writes are package-private on the activity, which is what lets this class assign them directly.
 */
public class GroupsDetailActivity$$ViewBinder<T extends com.yd.bangbendi.activity.GroupsLists.GroupsDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Walks the layout ids in a fixed sequence and reuses the single local view for each lookup. If
   * an id is missing, or a view has the wrong type, binding stops with an error whose text comes
   * from the quoted field description.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because this view also gets a listener.
    // The text only matters for the error message when the view is absent.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onClick'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // DebouncingOnClickListener ignores extra clicks that arrive in quick succession, so a double
    // tap on the back arrow does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back arrow is the only view routed to the no-argument onClick. Every other listener
        // passes the clicked view so the activity can switch on its id.
        target.onClick();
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
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.iv_circle, "field 'ivCircle'");
    // Cast to CircleImageView, the custom type declared on the activity field.
    target.ivCircle = finder.castView(view, R.id.iv_circle, "field 'ivCircle'");
    view = finder.findRequiredView(source, R.id.tv_comment_name, "field 'tvCommentName'");
    target.tvCommentName = finder.castView(view, R.id.tv_comment_name, "field 'tvCommentName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_source, "field 'ivSource' and method 'onClick'");
    // Cast to TextView because the activity declares ivSource as a TextView, whatever the id
    // suggests.
    target.ivSource = finder.castView(view, R.id.iv_source, "field 'ivSource'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and the activity's onClick(View) picks its share branch by that
        // view's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vp_pager, "field 'vpPager'");
    target.vpPager = finder.castView(view, R.id.vp_pager, "field 'vpPager'");
    view = finder.findRequiredView(source, R.id.tv_numbers, "field 'tvNumbers'");
    target.tvNumbers = finder.castView(view, R.id.tv_numbers, "field 'tvNumbers'");
    view = finder.findRequiredView(source, R.id.rl_img_viewpager, "field 'rlImgViewpager'");
    target.rlImgViewpager = finder.castView(view, R.id.rl_img_viewpager, "field 'rlImgViewpager'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_wenll, "field 'tvWenll'");
    target.tvWenll = finder.castView(view, R.id.tv_wenll, "field 'tvWenll'");
    view = finder.findRequiredView(source, R.id.tv_wellcome, "field 'tvWellcome'");
    target.tvWellcome = finder.castView(view, R.id.tv_wellcome, "field 'tvWellcome'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection'");
    target.tvCollection = finder.castView(view, R.id.tv_collection, "field 'tvCollection'");
    view = finder.findRequiredView(source, R.id.tv_title_content, "field 'tvTitleContent'");
    target.tvTitleContent = finder.castView(view, R.id.tv_title_content, "field 'tvTitleContent'");
    view = finder.findRequiredView(source, R.id.lv_comment, "field 'lvComment'");
    target.lvComment = finder.castView(view, R.id.lv_comment, "field 'lvComment'");
    // The left and right page arrows both go to onClick(View), which moves pageIndex one step in
    // either direction.
    view = finder.findRequiredView(source, R.id.iv_left_page, "field 'ivLeftPage' and method 'onClick'");
    target.ivLeftPage = finder.castView(view, R.id.iv_left_page, "field 'ivLeftPage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pagetx, "field 'tvPagetx'");
    target.tvPagetx = finder.castView(view, R.id.tv_pagetx, "field 'tvPagetx'");
    view = finder.findRequiredView(source, R.id.iv_right_txt, "field 'ivRightTxt' and method 'onClick'");
    target.ivRightTxt = finder.castView(view, R.id.iv_right_txt, "field 'ivRightTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_page, "field 'rlPage'");
    target.rlPage = finder.castView(view, R.id.rl_page, "field 'rlPage'");
    view = finder.findRequiredView(source, R.id.tv_bt_collection, "field 'tvBtCollection'");
    target.tvBtCollection = finder.castView(view, R.id.tv_bt_collection, "field 'tvBtCollection'");
    view = finder.findRequiredView(source, R.id.rl_bt_collection, "field 'rlBtCollection' and method 'onClick'");
    target.rlBtCollection = finder.castView(view, R.id.rl_bt_collection, "field 'rlBtCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bt_comment, "field 'rlBtComment' and method 'onClick'");
    target.rlBtComment = finder.castView(view, R.id.rl_bt_comment, "field 'rlBtComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom_commit, "field 'llBottomCommit'");
    target.llBottomCommit = finder.castView(view, R.id.ll_bottom_commit, "field 'llBottomCommit'");
    view = finder.findRequiredView(source, R.id.edt_comments, "field 'edtComments'");
    target.edtComments = finder.castView(view, R.id.edt_comments, "field 'edtComments'");
    view = finder.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onClick'");
    // Like ivSource, this id is bound to a TextView field, and its click goes to the
    // comment-posting branch of onClick(View).
    target.ivCollection = finder.castView(view, R.id.iv_collection, "field 'ivCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rll_comment, "field 'rllComment'");
    target.rllComment = finder.castView(view, R.id.rll_comment, "field 'rllComment'");
    view = finder.findRequiredView(source, R.id.sollview, "field 'sollview'");
    target.sollview = finder.castView(view, R.id.sollview, "field 'sollview'");
    view = finder.findRequiredView(source, R.id.web_content, "field 'webContent'");
    // This is the last lookup. The activity configures this WebView in initContent, so it must be
    // bound before any detail data is shown.
    target.webContent = finder.castView(view, R.id.web_content, "field 'webContent'");
  }

  /**
   * Clears each field that bind assigned, so the activity no longer holds the views. Listeners
   * already set on the views are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.imgTitleLeft = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.llTitleCenter = null;
    target.rlTitle = null;
    target.ivCircle = null;
    target.tvCommentName = null;
    target.tvTime = null;
    target.ivSource = null;
    target.vpPager = null;
    target.tvNumbers = null;
    target.rlImgViewpager = null;
    target.tvContent = null;
    target.tvWenll = null;
    target.tvWellcome = null;
    target.tvComment = null;
    target.tvCollection = null;
    target.tvTitleContent = null;
    target.lvComment = null;
    target.ivLeftPage = null;
    target.tvPagetx = null;
    target.ivRightTxt = null;
    target.rlPage = null;
    target.tvBtCollection = null;
    target.rlBtCollection = null;
    target.rlBtComment = null;
    target.llBottomCommit = null;
    target.edtComments = null;
    target.ivCollection = null;
    target.rllComment = null;
    target.sollview = null;
    target.webContent = null;
  }
}
