/*
 * Connects the nine error-code buttons of NetWorkErrorActivity. bind finds each button by id,
 * casts it to the field's type, stores it on the target, and attaches a listener that passes the
 * clicked view to target.OnMyClick. unbind sets those nine fields back to null. Because the fields
 * and OnMyClick are written and called directly from here, they must stay visible within the
 * package. bind relies on the layout already being set, since every lookup is required to succeed.
 */
package com.yd.bangbendi.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class NetWorkErrorActivity$$ViewBinder<T extends com.yd.bangbendi.activity.NetWorkErrorActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup, so each listener is attached to the button found
        // just above it.
        View view;
        // Throws with a message naming btn101 and OnMyClick if the layout lacks this id, instead
        // of leaving the field null.
        view = finder.findRequiredView(source, R.id.btn_101, "field 'btn101' and method 'OnMyClick'");
        // castView checks the view against the Button field type and fails with the same kind of
        // message on a mismatch.
        target.btn101 = finder.castView(view, R.id.btn_101, "field 'btn101'");
        // After one click, the debouncing listener ignores further clicks until a re-enable posted
        // to the main thread runs, so a rapid double tap gives a single call.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                // All nine listeners call the same method, which picks the message from the
                // clicked view's id.
                target.OnMyClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_102, "field 'btn102' and method 'OnMyClick'");
        target.btn102 = finder.castView(view, R.id.btn_102, "field 'btn102'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.OnMyClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_103, "field 'btn103' and method 'OnMyClick'");
        target.btn103 = finder.castView(view, R.id.btn_103, "field 'btn103'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.OnMyClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_104, "field 'btn104' and method 'OnMyClick'");
        target.btn104 = finder.castView(view, R.id.btn_104, "field 'btn104'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.OnMyClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_105, "field 'btn105' and method 'OnMyClick'");
        target.btn105 = finder.castView(view, R.id.btn_105, "field 'btn105'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.OnMyClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_106, "field 'btn106' and method 'OnMyClick'");
        target.btn106 = finder.castView(view, R.id.btn_106, "field 'btn106'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.OnMyClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_107, "field 'btn107' and method 'OnMyClick'");
        target.btn107 = finder.castView(view, R.id.btn_107, "field 'btn107'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.OnMyClick(p0);
            }
        });
        // Ids jump from the 10x group to 301 and 302, but the binding steps are otherwise
        // identical.
        view = finder.findRequiredView(source, R.id.btn_301, "field 'btn301' and method 'OnMyClick'");
        target.btn301 = finder.castView(view, R.id.btn_301, "field 'btn301'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.OnMyClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_302, "field 'btn302' and method 'OnMyClick'");
        target.btn302 = finder.castView(view, R.id.btn_302, "field 'btn302'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.OnMyClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears every field assigned in bind, in the same order, so the activity no longer holds
        // references to its buttons.
        target.btn101 = null;
        target.btn102 = null;
        target.btn103 = null;
        target.btn104 = null;
        target.btn105 = null;
        target.btn106 = null;
        target.btn107 = null;
        target.btn301 = null;
        target.btn302 = null;
    }
}
