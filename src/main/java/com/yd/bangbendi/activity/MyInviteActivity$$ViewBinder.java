/*
 * Wires MyInviteActivity's title bar and four menu rows to their views. bind looks up thirteen
 * views by resource id in the source, casts each one to the type of the matching target field, and
 * stores it. Five of those views also get a click listener that forwards to target.onClick, and
 * unbind sets the same thirteen fields back to null. bind relies on the activity's layout already
 * being set, because every lookup is required. The target's fields and onClick must stay visible
 * within the package, since this class assigns and calls them directly.
 */
package com.yd.bangbendi.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

public class MyInviteActivity$$ViewBinder<T extends com.yd.bangbendi.activity.MyInviteActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener is attached to the view found
        // just above it.
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // the layout, rather than leaving the field null; the quoted text only feeds that message.
        view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
        // castView converts to the declared field type, here ImageView, and fails with the same
        // kind of message if the layout holds a different widget class.
        target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        // The description names both the field and the handler because this view also gets a
        // listener just below.
        view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
        target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
        // DebouncingOnClickListener drops further clicks until a re-enable posted to the main
        // thread has run, so a fast double tap on the back button calls onClick only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                // Every bound row routes to the same onClick, which tells the rows apart by the
                // clicked view's id.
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
        view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
        target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        // The four content rows each get the same forwarding listener as the back button, in the
        // same find, cast, attach order.
        view = finder.findRequiredView(source, R.id.invite_ll, "field 'inviteLl' and method 'onClick'");
        target.inviteLl = finder.castView(view, R.id.invite_ll, "field 'inviteLl'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.record_ll, "field 'recordLl' and method 'onClick'");
        target.recordLl = finder.castView(view, R.id.record_ll, "field 'recordLl'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.flow_ll, "field 'flowLl' and method 'onClick'");
        target.flowLl = finder.castView(view, R.id.flow_ll, "field 'flowLl'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.problem_ll, "field 'problemLl' and method 'onClick'");
        target.problemLl = finder.castView(view, R.id.problem_ll, "field 'problemLl'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to its views; the listeners set in
        // bind remain on the views themselves.
        target.imgTitleLeft = null;
        target.tvTitleLeft = null;
        target.llTitleLeft = null;
        target.tvTitle = null;
        target.llTitleCenter = null;
        target.imgTitleRight = null;
        target.tvTitleRight = null;
        target.llTitleRight = null;
        target.rlTitle = null;
        target.inviteLl = null;
        target.recordLl = null;
        target.flowLl = null;
        target.problemLl = null;
    }
}
