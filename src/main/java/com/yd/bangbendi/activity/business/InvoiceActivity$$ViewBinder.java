/*
 * Attaches the invoice screen's views to an InvoiceActivity instance and later detaches them. bind
 * finds each required view by resource id in the source, casts it to the field's type and stores
 * it on the target. The two title-bar containers also get a click listener that forwards to
 * target.onClick. unbind nulls the same thirteen fields. bind has to run before the activity reads
 * any of these fields, because until then they are null.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class InvoiceActivity$$ViewBinder<T extends InvoiceActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call fails with an exception if the id is missing from the source; the
     * quoted description names the field (and method) in that error. The result of the lookup then
     * feeds the cast on the following line.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The single view variable is reused for every lookup, so each setOnClickListener call
        // must directly follow the lookup of the view it belongs to.
        View view;
        view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
        target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
        view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
        target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
        // The debouncing listener suppresses a rapid repeat click, so a quick double tap on the
        // back container reaches onClick once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // onClick receives the clicked view and tells the two title-bar containers apart
                // by its id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.rb_personal, "field 'rbPersonal'");
        target.rbPersonal = finder.castView(view, R.id.rb_personal, "field 'rbPersonal'");
        view = finder.findRequiredView(source, R.id.rb_company, "field 'rbCompany'");
        target.rbCompany = finder.castView(view, R.id.rb_company, "field 'rbCompany'");
        view = finder.findRequiredView(source, R.id.rg_invoice_header, "field 'rgInvoiceHeader'");
        target.rgInvoiceHeader = finder.castView(view, R.id.rg_invoice_header, "field 'rgInvoiceHeader'");
        view = finder.findRequiredView(source, R.id.edt_company, "field 'edtCompany'");
        target.edtCompany = finder.castView(view, R.id.edt_company, "field 'edtCompany'");
        view = finder.findRequiredView(source, R.id.rb_detail, "field 'rbDetail'");
        target.rbDetail = finder.castView(view, R.id.rb_detail, "field 'rbDetail'");
        view = finder.findRequiredView(source, R.id.rb_no_invoice, "field 'rbNoInvoice'");
        target.rbNoInvoice = finder.castView(view, R.id.rb_no_invoice, "field 'rbNoInvoice'");
        view = finder.findRequiredView(source, R.id.rg_invoice_content, "field 'rgInvoiceContent'");
        target.rgInvoiceContent = finder.castView(view, R.id.rg_invoice_content, "field 'rgInvoiceContent'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onClick'");
        target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
        // Same forwarding as for the left container; this is the "done" action that returns the
        // result to the caller.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_invoice_title, "field 'llInvoiceTitle'");
        target.llInvoiceTitle = finder.castView(view, R.id.ll_invoice_title, "field 'llInvoiceTitle'");
    }

    /**
     * Clears every field set in bind so the activity no longer holds references to the view
     * hierarchy. The click listeners stay attached to the views themselves and are not removed
     * here.
     */
    @Override public void unbind(T target) {
        target.imgTitleLeft = null;
        target.llTitleLeft = null;
        target.tvTitle = null;
        target.rbPersonal = null;
        target.rbCompany = null;
        target.rgInvoiceHeader = null;
        target.edtCompany = null;
        target.rbDetail = null;
        target.rbNoInvoice = null;
        target.rgInvoiceContent = null;
        target.tvTitleRight = null;
        target.llTitleRight = null;
        target.llInvoiceTitle = null;
    }
}
