/*
 * Connects each view field of JoinBusinessActivity to the widget with the matching id in the
 * inflated layout, and clears those fields again. bind walks thirty-three ids in a fixed order. It
 * looks each one up through the ButterKnife Finder, casts it to the field's declared type and
 * stores it on the target. unbind sets the same thirty-three fields back to null.
 * ButterKnife.bind(this) in the activity reaches bind, so it must run after setContentView, when
 * the ids can be found, and the names and types here must stay in step with the activity's @Bind
 * fields.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

/**
 * The type parameter lets one binder fill a JoinBusinessActivity or any subclass of it. The fields
 * it writes have no access modifier in the activity, so the binder has to live in the same
 * package.
 */
public class JoinBusinessActivity$$ViewBinder<T extends JoinBusinessActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views, which is the activity itself when
   * ButterKnife.bind(activity) is used. Each pair of lines is a required lookup followed by a
   * checked cast. A missing id, or a widget of another class, fails here with an exception whose
   * message carries the quoted field description, instead of leaving a null or mistyped field for
   * later code.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch holder that each lookup overwrites before its cast.
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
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
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_information, "field 'tvInformation'");
    target.tvInformation = finder.castView(view, R.id.tv_information, "field 'tvInformation'");
    // From here the fields come in groups of four for option rows 0 to 4: the indicator image, the
    // name text, the price text and the clickable row container.
    view = finder.findRequiredView(source, R.id.rd0, "field 'rd0'");
    target.rd0 = finder.castView(view, R.id.rd0, "field 'rd0'");
    view = finder.findRequiredView(source, R.id.tv_free, "field 'tvFree'");
    target.tvFree = finder.castView(view, R.id.tv_free, "field 'tvFree'");
    view = finder.findRequiredView(source, R.id.free_rmb, "field 'freeRmb'");
    target.freeRmb = finder.castView(view, R.id.free_rmb, "field 'freeRmb'");
    view = finder.findRequiredView(source, R.id.rl_rd_0, "field 'rlRd0'");
    target.rlRd0 = finder.castView(view, R.id.rl_rd_0, "field 'rlRd0'");
    view = finder.findRequiredView(source, R.id.rd1, "field 'rd1'");
    target.rd1 = finder.castView(view, R.id.rd1, "field 'rd1'");
    view = finder.findRequiredView(source, R.id.half_year, "field 'halfYear'");
    target.halfYear = finder.castView(view, R.id.half_year, "field 'halfYear'");
    view = finder.findRequiredView(source, R.id.one_rmb, "field 'oneRmb'");
    target.oneRmb = finder.castView(view, R.id.one_rmb, "field 'oneRmb'");
    view = finder.findRequiredView(source, R.id.rl_rd_1, "field 'rlRd1'");
    target.rlRd1 = finder.castView(view, R.id.rl_rd_1, "field 'rlRd1'");
    view = finder.findRequiredView(source, R.id.rd2, "field 'rd2'");
    target.rd2 = finder.castView(view, R.id.rd2, "field 'rd2'");
    view = finder.findRequiredView(source, R.id.one_year, "field 'oneYear'");
    target.oneYear = finder.castView(view, R.id.one_year, "field 'oneYear'");
    view = finder.findRequiredView(source, R.id.two_rmb, "field 'twoRmb'");
    target.twoRmb = finder.castView(view, R.id.two_rmb, "field 'twoRmb'");
    view = finder.findRequiredView(source, R.id.rl_rd_2, "field 'rlRd2'");
    target.rlRd2 = finder.castView(view, R.id.rl_rd_2, "field 'rlRd2'");
    view = finder.findRequiredView(source, R.id.rd3, "field 'rd3'");
    target.rd3 = finder.castView(view, R.id.rd3, "field 'rd3'");
    view = finder.findRequiredView(source, R.id.two_year, "field 'twoYear'");
    target.twoYear = finder.castView(view, R.id.two_year, "field 'twoYear'");
    view = finder.findRequiredView(source, R.id.three_rmb, "field 'threeRmb'");
    target.threeRmb = finder.castView(view, R.id.three_rmb, "field 'threeRmb'");
    view = finder.findRequiredView(source, R.id.rl_rd_3, "field 'rlRd3'");
    target.rlRd3 = finder.castView(view, R.id.rl_rd_3, "field 'rlRd3'");
    view = finder.findRequiredView(source, R.id.rd4, "field 'rd4'");
    target.rd4 = finder.castView(view, R.id.rd4, "field 'rd4'");
    view = finder.findRequiredView(source, R.id.three_year, "field 'threeYear'");
    target.threeYear = finder.castView(view, R.id.three_year, "field 'threeYear'");
    view = finder.findRequiredView(source, R.id.four_rmb, "field 'fourRmb'");
    target.fourRmb = finder.castView(view, R.id.four_rmb, "field 'fourRmb'");
    view = finder.findRequiredView(source, R.id.rl_rd_4, "field 'rlRd4'");
    target.rlRd4 = finder.castView(view, R.id.rl_rd_4, "field 'rlRd4'");
    // state_im and state_tv are the agreement tick box and its label, and next is the continue
    // button; the activity registers click listeners on all three.
    view = finder.findRequiredView(source, R.id.state_im, "field 'stateIm'");
    target.stateIm = finder.castView(view, R.id.state_im, "field 'stateIm'");
    view = finder.findRequiredView(source, R.id.state_tv, "field 'stateTv'");
    target.stateTv = finder.castView(view, R.id.state_tv, "field 'stateTv'");
    view = finder.findRequiredView(source, R.id.rl_state, "field 'rlState'");
    target.rlState = finder.castView(view, R.id.rl_state, "field 'rlState'");
    view = finder.findRequiredView(source, R.id.next, "field 'next'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
  }

  /**
   * Clears every reference that bind set, in the same order, so the target stops holding the
   * views; any field read after this is null.
   */
  @Override public void unbind(T target) {
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.llTitleCenter = null;
    target.imgTitleRight = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.rlTitle = null;
    target.tvInformation = null;
    target.rd0 = null;
    target.tvFree = null;
    target.freeRmb = null;
    target.rlRd0 = null;
    target.rd1 = null;
    target.halfYear = null;
    target.oneRmb = null;
    target.rlRd1 = null;
    target.rd2 = null;
    target.oneYear = null;
    target.twoRmb = null;
    target.rlRd2 = null;
    target.rd3 = null;
    target.twoYear = null;
    target.threeRmb = null;
    target.rlRd3 = null;
    target.rd4 = null;
    target.threeYear = null;
    target.fourRmb = null;
    target.rlRd4 = null;
    target.stateIm = null;
    target.stateTv = null;
    target.rlState = null;
    target.next = null;
  }
}
