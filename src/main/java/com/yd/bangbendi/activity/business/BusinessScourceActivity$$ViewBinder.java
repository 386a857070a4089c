/*
 * Connects BusinessScourceActivity's fields to the views of its inflated layout and wires two
 * clickable views to its onClick handler. bind looks up each view by resource id in the given
 * source, casts it to the field's declared type and stores it on the target. unbind later sets
 * every one of those fields back to null. The activity calls this binder through ButterKnife.bind
 * before it touches any of these fields.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class BusinessScourceActivity$$ViewBinder<T extends BusinessScourceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, so each setOnClickListener call below attaches to
    // whichever view was found just before it.
    View view;
    // findRequiredView fails with an exception naming the quoted field if the id is absent from
    // the source, so a layout missing any of these ids stops binding at that point rather than
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    // castView converts the found view to the field's declared type; a view of an incompatible
    // class raises an error that quotes the same description.
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // Clicks on the back area go to the activity's onClick, which tells them apart by view id; the
    // debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_title_center, "field 'llTitleCenter'");
    target.llTitleCenter = finder.castView(view, R.id.ll_title_center, "field 'llTitleCenter'");
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight' and method 'onClick'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    // The right-hand title icon shares the same onClick, and its id is what makes the activity
    // post the review.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_time_date, "field 'tvTimeDate'");
    target.tvTimeDate = finder.castView(view, R.id.tv_time_date, "field 'tvTimeDate'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.img_good, "field 'imgGood'");
    target.imgGood = finder.castView(view, R.id.img_good, "field 'imgGood'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.ll_money, "field 'llMoney'");
    target.llMoney = finder.castView(view, R.id.ll_money, "field 'llMoney'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.ll_number, "field 'llNumber'");
    target.llNumber = finder.castView(view, R.id.ll_number, "field 'llNumber'");
    // These are the four rating bars that the activity later registers itself on to collect
    // scores.
    view = finder.findRequiredView(source, R.id.rtb_customer, "field 'rtbCustomer'");
    target.rtbCustomer = finder.castView(view, R.id.rtb_customer, "field 'rtbCustomer'");
    view = finder.findRequiredView(source, R.id.rtb_product_quality, "field 'rtbProductQuality'");
    target.rtbProductQuality = finder.castView(view, R.id.rtb_product_quality, "field 'rtbProductQuality'");
    view = finder.findRequiredView(source, R.id.rtb_logistics_service, "field 'rtbLogisticsService'");
    target.rtbLogisticsService = finder.castView(view, R.id.rtb_logistics_service, "field 'rtbLogisticsService'");
    view = finder.findRequiredView(source, R.id.rtb_product_similarity, "field 'rtbProductSimilarity'");
    target.rtbProductSimilarity = finder.castView(view, R.id.rtb_product_similarity, "field 'rtbProductSimilarity'");
    // The comment box and the counter below are both needed by the activity's text watcher, which
    // writes the box's length into the counter.
    view = finder.findRequiredView(source, R.id.edt_comment, "field 'edtComment'");
    target.edtComment = finder.castView(view, R.id.edt_comment, "field 'edtComment'");
    view = finder.findRequiredView(source, R.id.tv_input_num, "field 'tvInputNum'");
    target.tvInputNum = finder.castView(view, R.id.tv_input_num, "field 'tvInputNum'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
  }

  @Override
  public void unbind(T target) {
    // Clearing each field drops the target's references to the views; the click listeners set in
    // bind stay on the views themselves.
    target.imgTitleLeft = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.llTitleCenter = null;
    target.imgTitleRight = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.rlTitle = null;
    target.tvTimeDate = null;
    target.tvTime = null;
    target.imgGood = null;
    target.tvName = null;
    target.tvPrice = null;
    target.llMoney = null;
    target.tvNum = null;
    target.llNumber = null;
    target.rtbCustomer = null;
    target.rtbProductQuality = null;
    target.rtbLogisticsService = null;
    target.rtbProductSimilarity = null;
    target.edtComment = null;
    target.tvInputNum = null;
    target.tvType = null;
  }
}
