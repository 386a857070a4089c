/*
 * Connects StoreCertificationActivity's four view fields to its layout and forwards clicks on the
 * back area and the submit button to the activity's onClick. bind finds each required view by id,
 * casts it and stores it on the target. Only those two views get a debouncing listener. unbind
 * sets all four fields to null.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * 注解
 */
public class StoreCertificationActivity$$ViewBinder<T extends StoreCertificationActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The back arrow image gets no listener of its own; taps reach onClick through
        // llTitleLeft.
        view = (View) finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
        target.imgTitleLeft = (ImageView) finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
        view = (View) finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
        target.llTitleLeft = (LinearLayout) finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.btn_certification_submission, "field 'btnCertificationSubmission' and method 'onClick'");
        target.btnCertificationSubmission = (Button) finder.castView(view, R.id.btn_certification_submission, "field 'btnCertificationSubmission'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * The listeners stay on the views, and only the activity's references are dropped.
     */
    @Override
    public void unbind(T target) {
        target.imgTitleLeft = null;
        target.llTitleLeft = null;
        target.tvTitle = null;
        target.btnCertificationSubmission = null;
    }
}
