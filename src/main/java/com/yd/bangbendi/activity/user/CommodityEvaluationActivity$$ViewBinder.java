/*
 * Connects CommodityEvaluationActivity's 23 bound fields to layout views by id and adds click
 * handling to just two of them: the left title container and the right title image. Both forward
 * to the activity's onClick through DebouncingOnClickListener. Every lookup uses findRequiredView,
 * so each id must exist in source or bind throws with the quoted description. unbind nulls all 23
 * fields but leaves the two listeners on their views.
 */
package com.yd.bangbendi.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class CommodityEvaluationActivity$$ViewBinder<T extends CommodityEvaluationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The left image gets no listener; back is handled by its container ll_title_left.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // Back clicks go through the same debouncing as the submit image.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvTitle gets its text from the activity's init.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The four rating bars get no listener here; the activity's init registers itself on each one.
    view = finder.findRequiredView(source, R.id.rtb_customer, "field 'rtbCustomer'");
    target.rtbCustomer = finder.castView(view, R.id.rtb_customer, "field 'rtbCustomer'");
    view = finder.findRequiredView(source, R.id.rtb_product_quality, "field 'rtbProductQuality'");
    target.rtbProductQuality = finder.castView(view, R.id.rtb_product_quality, "field 'rtbProductQuality'");
    // Each bar's id is what onRatingChanged switches on to pick which score to update.
    view = finder.findRequiredView(source, R.id.rtb_logistics_service, "field 'rtbLogisticsService'");
    target.rtbLogisticsService = finder.castView(view, R.id.rtb_logistics_service, "field 'rtbLogisticsService'");
    view = finder.findRequiredView(source, R.id.rtb_product_similarity, "field 'rtbProductSimilarity'");
    target.rtbProductSimilarity = finder.castView(view, R.id.rtb_product_similarity, "field 'rtbProductSimilarity'");
    // The comment field is read only when the right title image is clicked.
    view = finder.findRequiredView(source, R.id.edt_comment, "field 'edtComment'");
    target.edtComment = finder.castView(view, R.id.edt_comment, "field 'edtComment'");
    // On the right, the clickable view is the image rather than its container llTitleRight, which
    // is bound without a listener.
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight' and method 'onClick'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    // DebouncingOnClickListener shares one enabled flag across all debounced views and re-enables
    // it through a posted runnable. Clicks that land before that runnable runs are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_input_num, "field 'tvInputNum'");
    target.tvInputNum = finder.castView(view, R.id.tv_input_num, "field 'tvInputNum'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    // The order details that the activity's setDate fills start here: date, product image, name,
    // price and count.
    view = finder.findRequiredView(source, R.id.tv_time_date, "field 'tvTimeDate'");
    target.tvTimeDate = finder.castView(view, R.id.tv_time_date, "field 'tvTimeDate'");
    view = finder.findRequiredView(source, R.id.img_good, "field 'imgGood'");
    target.imgGood = finder.castView(view, R.id.img_good, "field 'imgGood'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_center, "field 'llTitleCenter'");
    target.llTitleCenter = finder.castView(view, R.id.ll_title_center, "field 'llTitleCenter'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // tvTime, llMoney and llNumber are the last lookups; unbind's list mirrors this one field for
    // field.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ll_money, "field 'llMoney'");
    target.llMoney = finder.castView(view, R.id.ll_money, "field 'llMoney'");
    view = finder.findRequiredView(source, R.id.ll_number, "field 'llNumber'");
    target.llNumber = finder.castView(view, R.id.ll_number, "field 'llNumber'");
  }

  /**
   * After this, any use of these fields in the activity sees null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.rtbCustomer = null;
    target.rtbProductQuality = null;
    target.rtbLogisticsService = null;
    target.rtbProductSimilarity = null;
    target.edtComment = null;
    target.imgTitleRight = null;
    target.llTitleRight = null;
    target.tvInputNum = null;
    target.rlTitle = null;
    target.tvTimeDate = null;
    target.imgGood = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvTitleLeft = null;
    target.llTitleCenter = null;
    target.tvTitleRight = null;
    target.tvTime = null;
    target.llMoney = null;
    target.llNumber = null;
  }
}
