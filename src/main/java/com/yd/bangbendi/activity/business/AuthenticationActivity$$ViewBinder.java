/*
 * Connects the views of the authentication layout to the fields of an AuthenticationActivity and
 * sends clicks on twelve of them to its single onClick method. bind finds each id in source
 * through the Finder, casts the view to the field's type and stores it. For each clickable id it
 * then attaches a listener that forwards the clicked view. unbind sets the same 23 fields back to
 * null, so the fields hold views only between the two calls, and the ll_region_selection and
 * ll_industry_categories containers get listeners but no field.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * Writes the activity's package-private fields directly, which compiles because both classes share
 * a package; T may be the activity or a subclass of it.
 */
public class AuthenticationActivity$$ViewBinder<T extends AuthenticationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds in layout order, reusing the single view variable for each id; an id missing from source
   * makes findRequiredView throw, so the fields after it stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names the field and method that need this view and goes into the error
    // message if the id is missing.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft' and method 'onClick'");
    // castView checks the found view against the field's declared type, here ImageView, and
    // reports a mismatch using the same kind of description.
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every forwarded click reaches the same onClick, which tells the sources apart by view
        // id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
    target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views such as this title get a field but no listener.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.edt_shop_name, "field 'edtShopName'");
    target.edtShopName = finder.castView(view, R.id.edt_shop_name, "field 'edtShopName'");
    view = finder.findRequiredView(source, R.id.tv_region_selection, "field 'tvRegionSelection'");
    target.tvRegionSelection = finder.castView(view, R.id.tv_region_selection, "field 'tvRegionSelection'");
    view = finder.findRequiredView(source, R.id.img_to_region, "field 'imgToRegion'");
    target.imgToRegion = finder.castView(view, R.id.img_to_region, "field 'imgToRegion'");
    view = finder.findRequiredView(source, R.id.tv_store_left, "field 'tvStoreLeft'");
    target.tvStoreLeft = finder.castView(view, R.id.tv_store_left, "field 'tvStoreLeft'");
    view = finder.findRequiredView(source, R.id.edt_store_address, "field 'edtStoreAddress'");
    target.edtStoreAddress = finder.castView(view, R.id.edt_store_address, "field 'edtStoreAddress'");
    view = finder.findRequiredView(source, R.id.img_to_map, "field 'imgToMap' and method 'onClick'");
    target.imgToMap = finder.castView(view, R.id.img_to_map, "field 'imgToMap'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_industry_categories, "field 'tvIndustryCategories'");
    target.tvIndustryCategories = finder.castView(view, R.id.tv_industry_categories, "field 'tvIndustryCategories'");
    view = finder.findRequiredView(source, R.id.img_industry, "field 'imgIndustry' and method 'onClick'");
    target.imgIndustry = finder.castView(view, R.id.img_industry, "field 'imgIndustry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_name, "field 'edtName'");
    target.edtName = finder.castView(view, R.id.edt_name, "field 'edtName'");
    view = finder.findRequiredView(source, R.id.edt_id_card, "field 'edtIdCard'");
    target.edtIdCard = finder.castView(view, R.id.edt_id_card, "field 'edtIdCard'");
    view = finder.findRequiredView(source, R.id.edt_contact_number, "field 'edtContactNumber'");
    target.edtContactNumber = finder.castView(view, R.id.edt_contact_number, "field 'edtContactNumber'");
    view = finder.findRequiredView(source, R.id.tv_apply_for_read, "field 'tvApplyForRead' and method 'onClick'");
    target.tvApplyForRead = finder.castView(view, R.id.tv_apply_for_read, "field 'tvApplyForRead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_id_card_up, "field 'imgIdCardUp'");
    target.imgIdCardUp = finder.castView(view, R.id.img_id_card_up, "field 'imgIdCardUp'");
    // The three upload buttons share onClick; the activity records which image slot a tap refers
    // to before it shows the picker.
    view = finder.findRequiredView(source, R.id.btn_ic_card_up, "field 'btnIcCardUp' and method 'onClick'");
    target.btnIcCardUp = finder.castView(view, R.id.btn_ic_card_up, "field 'btnIcCardUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_id_card_back, "field 'imgIdCardBack'");
    target.imgIdCardBack = finder.castView(view, R.id.img_id_card_back, "field 'imgIdCardBack'");
    view = finder.findRequiredView(source, R.id.btn_ic_card_back, "field 'btnIcCardBack' and method 'onClick'");
    target.btnIcCardBack = finder.castView(view, R.id.btn_ic_card_back, "field 'btnIcCardBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_up_thepicture, "field 'imgUpThepicture'");
    target.imgUpThepicture = finder.castView(view, R.id.img_up_thepicture, "field 'imgUpThepicture'");
    view = finder.findRequiredView(source, R.id.btn_up_thepicture, "field 'btnUpThepicture' and method 'onClick'");
    target.btnUpThepicture = finder.castView(view, R.id.btn_up_thepicture, "field 'btnUpThepicture'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_settled_agreement, "field 'tvSettledAgreement' and method 'onClick'");
    target.tvSettledAgreement = finder.castView(view, R.id.tv_settled_agreement, "field 'tvSettledAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submission is debounced like the other clicks, so a double tap does not run validation twice
    // in a row.
    view = finder.findRequiredView(source, R.id.btn_certification_submission, "field 'btnCertificationSubmission' and method 'onClick'");
    target.btnCertificationSubmission = finder.castView(view, R.id.btn_certification_submission, "field 'btnCertificationSubmission'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Listener only: the description names just the method, and the container view is not kept.
    view = finder.findRequiredView(source, R.id.ll_region_selection, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_industry_categories, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops the references to the views without removing the click listeners added in bind; after
   * this call every bound field on target is null.
   */
  @Override
  public void unbind(T target) {
    target.imgTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitle = null;
    target.edtShopName = null;
    target.tvRegionSelection = null;
    target.imgToRegion = null;
    target.tvStoreLeft = null;
    target.edtStoreAddress = null;
    target.imgToMap = null;
    target.tvIndustryCategories = null;
    target.imgIndustry = null;
    target.edtName = null;
    target.edtIdCard = null;
    target.edtContactNumber = null;
    target.tvApplyForRead = null;
    target.imgIdCardUp = null;
    target.btnIcCardUp = null;
    target.imgIdCardBack = null;
    target.btnIcCardBack = null;
    target.imgUpThepicture = null;
    target.btnUpThepicture = null;
    target.tvSettledAgreement = null;
    target.btnCertificationSubmission = null;
  }
}
