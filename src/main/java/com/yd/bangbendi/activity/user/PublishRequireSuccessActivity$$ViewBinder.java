/*
 * Attaches the activity's views and click handling through ButterKnife's ViewBinder contract: bind
 * fills the activity's widget fields from the layout, and unbind clears them. For each binding,
 * bind looks up the view by id, casts it to the field's type and stores it on the target. For six
 * of those views it also attaches a listener that forwards clicks to the target's single onClick
 * method. The activity calls ButterKnife.bind after setContentView, which runs bind. Every id must
 * therefore exist in the layout that is already set.
 */
package com.yd.bangbendi.activity.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * T is bounded by the activity type so the package-private widget fields and onClick of that
 * activity can be assigned and called directly from this same package.
 */
public class PublishRequireSuccessActivity$$ViewBinder<T extends com.yd.bangbendi.activity.user.PublishRequireSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local reference is reused for every lookup; each listener is attached to the view just
    // looked up, before the variable is overwritten.
    View view;
    // findRequiredView reports a missing id as an error rather than returning null; the quoted
    // description names the field and method and is used in that error message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener keeps a burst of rapid taps from each reaching onClick as a
    // separate click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so onClick can branch on its id to tell
        // the six clickable views apart.
        target.onClick(p0);
      }
    });
    // Views bound without a listener, like this one, are display-only; only the ids also listed in
    // the activity's @OnClick annotation get a listener.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_one, "field 'tvOne'");
    target.tvOne = finder.castView(view, R.id.tv_one, "field 'tvOne'");
    view = finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo'");
    target.tvTwo = finder.castView(view, R.id.tv_two, "field 'tvTwo'");
    view = finder.findRequiredView(source, R.id.tv_contine_publish, "field 'tvContinePublish' and method 'onClick'");
    target.tvContinePublish = finder.castView(view, R.id.tv_contine_publish, "field 'tvContinePublish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_read_list, "field 'tvReadList' and method 'onClick'");
    target.tvReadList = finder.castView(view, R.id.tv_read_list, "field 'tvReadList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
    view = finder.findRequiredView(source, R.id.tv_local, "field 'tvLocal'");
    target.tvLocal = finder.castView(view, R.id.tv_local, "field 'tvLocal'");
    view = finder.findRequiredView(source, R.id.iv_local, "field 'ivLocal'");
    target.ivLocal = finder.castView(view, R.id.iv_local, "field 'ivLocal'");
    view = finder.findRequiredView(source, R.id.rl_local, "field 'rlLocal' and method 'onClick'");
    target.rlLocal = finder.castView(view, R.id.rl_local, "field 'rlLocal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_baidu, "field 'tvBaidu'");
    target.tvBaidu = finder.castView(view, R.id.tv_baidu, "field 'tvBaidu'");
    view = finder.findRequiredView(source, R.id.iv_baidu, "field 'ivBaidu'");
    target.ivBaidu = finder.castView(view, R.id.iv_baidu, "field 'ivBaidu'");
    view = finder.findRequiredView(source, R.id.rl_baidu, "field 'rlBaidu' and method 'onClick'");
    target.rlBaidu = finder.castView(view, R.id.rl_baidu, "field 'rlBaidu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_58, "field 'tv58'");
    target.tv58 = finder.castView(view, R.id.tv_58, "field 'tv58'");
    view = finder.findRequiredView(source, R.id.iv_58, "field 'iv58'");
    target.iv58 = finder.castView(view, R.id.iv_58, "field 'iv58'");
    view = finder.findRequiredView(source, R.id.rl_58, "field 'rl58' and method 'onClick'");
    target.rl58 = finder.castView(view, R.id.rl_58, "field 'rl58'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last three are container views; fl_layout is the host whose content the activity
    // replaces with its tab fragments.
    view = finder.findRequiredView(source, R.id.fl_layout, "field 'flLayout'");
    target.flLayout = finder.castView(view, R.id.fl_layout, "field 'flLayout'");
    view = finder.findRequiredView(source, R.id.ll_topinfo, "field 'llTopinfo'");
    target.llTopinfo = finder.castView(view, R.id.ll_topinfo, "field 'llTopinfo'");
    view = finder.findRequiredView(source, R.id.rl_success_topinfo, "field 'rlSuccessTopinfo'");
    target.rlSuccessTopinfo = finder.castView(view, R.id.rl_success_topinfo, "field 'rlSuccessTopinfo'");
  }

  @Override
  public void unbind(T target) {
    // All nineteen fields bound above are set back to null here, so the target no longer holds its
    // widgets after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvContinePublish = null;
    target.tvReadList = null;
    target.lvList = null;
    target.tvLocal = null;
    target.ivLocal = null;
    target.rlLocal = null;
    target.tvBaidu = null;
    target.ivBaidu = null;
    target.rlBaidu = null;
    target.tv58 = null;
    target.iv58 = null;
    target.rl58 = null;
    target.flLayout = null;
    target.llTopinfo = null;
    target.rlSuccessTopinfo = null;
  }
}
