/*
 * Wires an InviteFlowActivity to its inflated layout. bind looks up thirteen views by id, casts
 * each to the type of the matching field on the target and stores it. It also gives three of them
 * click listeners that all forward to the target's single onClick method. unbind clears the same
 * thirteen fields. Binding is triggered by ButterKnife.bind in the activity's onCreate, after the
 * layout is set, because every lookup is required.
 */
package com.yd.bangbendi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class InviteFlowActivity$$ViewBinder<T extends InviteFlowActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is what the finder searches, here the activity itself. Each findRequiredView throws
     * with the quoted description if the id is absent, and castView throws the same way if the
     * view does not fit the field's type. So a layout change that drops or retypes one of these
     * ids breaks binding at startup.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
        target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
        target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
        // The listener is attached while view still holds ll_title_left, before the shared
        // variable is reassigned. The debouncing base class drops extra clicks that arrive before
        // it re-enables itself, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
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
        view = finder.findRequiredView(source, R.id.personal, "field 'personal' and method 'onClick'");
        target.personal = finder.castView(view, R.id.personal, "field 'personal'");
        // Both tab labels get their own listener but share onClick, which tells them apart by view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.business, "field 'business' and method 'onClick'");
        target.business = finder.castView(view, R.id.business, "field 'business'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.personal_tv, "field 'personalTv'");
        target.personalTv = finder.castView(view, R.id.personal_tv, "field 'personalTv'");
        view = finder.findRequiredView(source, R.id.business_tv, "field 'businessTv'");
        target.businessTv = finder.castView(view, R.id.business_tv, "field 'businessTv'");
    }

    /**
     * Nulls every field that bind assigned, so the target stops referencing the views; this list
     * must stay in step with bind.
     */
    @Override public void unbind(T target) {
        target.imgTitleLeft = null;
        target.tvTitleLeft = null;
        target.llTitleLeft = null;
        target.tvTitle = null;
        target.llTitleCenter = null;
        target.imgTitleRight = null;
        target.tvTitleRight = null;
        target.llTitleRight = null;
        target.rlTitle = null;
        target.personal = null;
        target.business = null;
        target.personalTv = null;
        target.businessTv = null;
    }
}
