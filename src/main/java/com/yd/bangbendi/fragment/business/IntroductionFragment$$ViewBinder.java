/*
 * Binds the introduction fragment's sixteen views to its fields by id and adds debounced click
 * listeners to four views. Three of those listeners call the fragment's onClick(View), which
 * switches on the view id. The business-atlas row calls the no-argument onClick overload instead.
 * A lookup fails with the quoted description if its view is missing or has the wrong type. unbind
 * nulls all sixteen fields but leaves the listeners attached to their views.
 */
package com.yd.bangbendi.fragment.business;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

import view.MyListView;

public class IntroductionFragment$$ViewBinder<T extends IntroductionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_hours, "field 'tvHours'");
    target.tvHours = (TextView) finder.castView(view, R.id.tv_hours, "field 'tvHours'");
    view = finder.findRequiredView(source, R.id.img_environment, "field 'imgEnvironment'");
    target.imgEnvironment = (ImageView) finder.castView(view, R.id.img_environment, "field 'imgEnvironment'");
    view = finder.findRequiredView(source, R.id.img_to_environment, "field 'imgToEnvironment'");
    target.imgToEnvironment = (ImageView) finder.castView(view, R.id.img_to_environment, "field 'imgToEnvironment'");
    view = finder.findRequiredView(source, R.id.web_merchants_content, "field 'webMerchantsContent'");
    target.webMerchantsContent = (WebView) finder.castView(view, R.id.web_merchants_content, "field 'webMerchantsContent'");
    view = finder.findRequiredView(source, R.id.img_qualification, "field 'imgQualification'");
    target.imgQualification = (ImageView) finder.castView(view, R.id.img_qualification, "field 'imgQualification'");
    view = finder.findRequiredView(source, R.id.img_to_qualification, "field 'imgToQualification'");
    target.imgToQualification = (ImageView) finder.castView(view, R.id.img_to_qualification, "field 'imgToQualification'");
    view = finder.findRequiredView(source, R.id.sc_introduction, "field 'scIntroduction'");
    target.scIntroduction = (ScrollView) finder.castView(view, R.id.sc_introduction, "field 'scIntroduction'");
    view = finder.findRequiredView(source, R.id.tv_ms_introduced, "field 'tvMsIntroduced'");
    target.tvMsIntroduced = (TextView) finder.castView(view, R.id.tv_ms_introduced, "field 'tvMsIntroduced'");
    view = finder.findRequiredView(source, R.id.tv_environment, "field 'tvEnvironment'");
    target.tvEnvironment = (TextView) finder.castView(view, R.id.tv_environment, "field 'tvEnvironment'");
    view = finder.findRequiredView(source, R.id.tv_qualification, "field 'tvQualification'");
    target.tvQualification = (TextView) finder.castView(view, R.id.tv_qualification, "field 'tvQualification'");
    // The description names both the field and the method, so an error message says which binding
    // needed this view.
    view = finder.findRequiredView(source, R.id.rl_photo, "field 'rlPhoto' and method 'onClick'");
    target.rlPhoto = (RelativeLayout) finder.castView(view, R.id.rl_photo, "field 'rlPhoto'");
    // ButterKnife's debouncing listener ignores a second tap that arrives before the first click
    // has been handled, so one quick double tap starts one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_business_atlas, "field 'rlBusinessAtlas' and method 'onClick'");
    target.rlBusinessAtlas = (RelativeLayout) finder.castView(view, R.id.rl_business_atlas, "field 'rlBusinessAtlas'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This row goes to the parameterless overload, which is why the fragment's id switch has
        // no case for it.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.lv_hot_business, "field 'lvHotBusiness'");
    target.lvHotBusiness = (MyListView) finder.castView(view, R.id.lv_hot_business, "field 'lvHotBusiness'");
    view = finder.findRequiredView(source, R.id.tv_address_name, "field 'tvAddressName'");
    target.tvAddressName = (TextView) finder.castView(view, R.id.tv_address_name, "field 'tvAddressName'");
    view = finder.findRequiredView(source, R.id.img_tell, "field 'imgTell' and method 'onClick'");
    target.imgTell = (ImageView) finder.castView(view, R.id.img_tell, "field 'imgTell'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_viewgroup, "field 'llViewGroup'");
    target.llViewGroup = (LinearLayout) finder.castView(view, R.id.ll_viewgroup, "field 'llViewGroup'");
    // Bound only for its click, with no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rl_address, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field in the same set that bind assigned; the fragment's callbacks depend on this
   * when they check views for null.
   */
  @Override
  public void unbind(T target) {
    target.tvHours = null;
    target.imgEnvironment = null;
    target.imgToEnvironment = null;
    target.webMerchantsContent = null;
    target.imgQualification = null;
    target.imgToQualification = null;
    target.scIntroduction = null;
    target.tvMsIntroduced = null;
    target.tvEnvironment = null;
    target.tvQualification = null;
    target.rlPhoto = null;
    target.rlBusinessAtlas = null;
    target.lvHotBusiness = null;
    target.tvAddressName = null;
    target.imgTell = null;
    target.llViewGroup = null;
  }
}
