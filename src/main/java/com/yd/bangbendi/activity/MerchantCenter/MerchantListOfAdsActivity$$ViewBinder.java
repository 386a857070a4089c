/*
 * Connects the fields of MerchantListOfAdsActivity to the views of its layout by resource id, and
 * sends clicks on the left and right title-bar containers to the activity's onClick.
 * findRequiredView throws if an id has no view in source, and castView converts each view to its
 * field's type. unbind sets the same ten fields back to null.
 */
package com.yd.bangbendi.activity.MerchantCenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class MerchantListOfAdsActivity$$ViewBinder<T extends MerchantListOfAdsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; each castView call converts the view found just
    // before it.
    View view;
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    // Attached to ll_title_left; the debouncing listener passes a quick double tap to
    // target.onClick only once.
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
    view = finder.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onClick'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    // Attached to ll_title_right; onClick tells it apart from the left container by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    // adsList is the list the activity fills with a new adapter each time ad data arrives.
    view = finder.findRequiredView(source, R.id.ads_list, "field 'adsList'");
    target.adsList = finder.castView(view, R.id.ads_list, "field 'adsList'");
  }

  /**
   * Clears exactly the fields bind assigned, so the activity stops holding the views after
   * unbinding.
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
    target.adsList = null;
  }
}
