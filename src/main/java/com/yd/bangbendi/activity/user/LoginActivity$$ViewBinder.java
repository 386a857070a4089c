/*
 * Connects the login screen's layout views to LoginActivity's fields and sends their clicks to its
 * single onClick handler. bind looks up each required view in source by id, casts it into the
 * matching field, and for clickable views attaches a DebouncingOnClickListener that forwards to
 * target.onClick. unbind nulls the same fields afterwards. Each lookup reuses the local view
 * variable, so a view's listener must be attached before the next lookup replaces it.
 */
package com.yd.bangbendi.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * T is bounded by LoginActivity so bind can assign straight to its fields, which therefore must
 * not be private.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the layout, and the description string
        // names the field and method in that error, so it should match the field being bound.
        view = finder.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onClick'");
        target.tvTopRight = finder.castView(view, R.id.tv_top_right, "field 'tvTopRight'");
        // Debouncing drops a second click that arrives before the first has been handled, so a
        // quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.edt_ac_or_phone, "field 'edtAcOrPhone'");
        target.edtAcOrPhone = finder.castView(view, R.id.edt_ac_or_phone, "field 'edtAcOrPhone'");
        view = finder.findRequiredView(source, R.id.edt_password, "field 'edtPassword'");
        target.edtPassword = finder.castView(view, R.id.edt_password, "field 'edtPassword'");
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
        target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPwd' and method 'onClick'");
        target.tvForgetPwd = finder.castView(view, R.id.tv_forget_password, "field 'tvForgetPwd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_settled, "field 'btnSettled' and method 'onClick'");
        target.btnSettled = finder.castView(view, R.id.btn_settled, "field 'btnSettled'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rg_login, "field 'rgLogin'");
        target.rgLogin = finder.castView(view, R.id.rg_login, "field 'rgLogin'");
        view = finder.findRequiredView(source, R.id.ll_login_other, "field 'llLoginOther'");
        target.llLoginOther = finder.castView(view, R.id.ll_login_other, "field 'llLoginOther'");
        view = finder.findRequiredView(source, R.id.img_ac_or_phone, "field 'imgAcOrPhone'");
        target.imgAcOrPhone = finder.castView(view, R.id.img_ac_or_phone, "field 'imgAcOrPhone'");
        view = finder.findRequiredView(source, R.id.iv_rempsw, "field 'ivRempsw'");
        target.ivRempsw = finder.castView(view, R.id.iv_rempsw, "field 'ivRempsw'");
        view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
        target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_rempsw, "field 'rlRempsw' and method 'onClick'");
        target.rlRempsw = finder.castView(view, R.id.rl_rempsw, "field 'rlRempsw'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The WeChat and QQ views get only a listener and no field, so unbind has nothing to clear
        // for them.
        view = finder.findRequiredView(source, R.id.login_wechat, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.login_qq, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears the twelve fields assigned in bind so the activity no longer holds its views; the
     * listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.tvTopRight = null;
        target.edtAcOrPhone = null;
        target.edtPassword = null;
        target.btnLogin = null;
        target.tvForgetPwd = null;
        target.btnSettled = null;
        target.rgLogin = null;
        target.llLoginOther = null;
        target.imgAcOrPhone = null;
        target.ivRempsw = null;
        target.tvRegister = null;
        target.rlRempsw = null;
    }
}
