/*
 * Binds the views of UserPublishWaitGrabDetailActivity's layout into its fields and routes clicks
 * on five of them to the activity's single onClick handler. bind looks up each view by id through
 * the Finder and casts it to the field's type. The quoted description string is only used in the
 * error the Finder raises when a required view is missing from the layout. unbind clears the same
 * 21 fields that bind assigns.
 */
package com.yd.bangbendi.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class UserPublishWaitGrabDetailActivity$$ViewBinder<T extends com.yd.bangbendi.activity.user.UserPublishWaitGrabDetailActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * The source is the object the Finder searches for views. The one local view variable is
     * reused, so each setOnClickListener call must come straight after its own lookup and before
     * the next lookup overwrites it.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_bottom_cancel_order, "field 'tvBottomCancelOrder' and method 'onClick'");
        target.tvBottomCancelOrder = finder.castView(view, R.id.tv_bottom_cancel_order, "field 'tvBottomCancelOrder'");
        // ButterKnife's debouncing listener drops a second click posted before the first one has
        // been handled, so a fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five click listeners call the same target.onClick with the clicked view, and
                // the activity tells them apart by view id. A new clickable view therefore also
                // needs a matching case in that switch.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on, views without a click binding are only looked up and assigned to their
        // fields.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        view = finder.findRequiredView(source, R.id.tv_ordernum, "field 'tvOrdernum'");
        target.tvOrdernum = finder.castView(view, R.id.tv_ordernum, "field 'tvOrdernum'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        // The id is spelled rl_oredernum as it stands, and it must match the layout's id exactly
        // or the lookup fails.
        view = finder.findRequiredView(source, R.id.rl_oredernum, "field 'rlOredernum'");
        target.rlOredernum = finder.castView(view, R.id.rl_oredernum, "field 'rlOredernum'");
        view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
        target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
        view = finder.findRequiredView(source, R.id.tv_businessname, "field 'tvBusinessname'");
        target.tvBusinessname = finder.castView(view, R.id.tv_businessname, "field 'tvBusinessname'");
        view = finder.findRequiredView(source, R.id.tv_businessphone, "field 'tvBusinessphone'");
        target.tvBusinessphone = finder.castView(view, R.id.tv_businessphone, "field 'tvBusinessphone'");
        view = finder.findRequiredView(source, R.id.tv_businesscat, "field 'tvBusinesscat'");
        target.tvBusinesscat = finder.castView(view, R.id.tv_businesscat, "field 'tvBusinesscat'");
        view = finder.findRequiredView(source, R.id.tv_businessprice, "field 'tvBusinessprice'");
        target.tvBusinessprice = finder.castView(view, R.id.tv_businessprice, "field 'tvBusinessprice'");
        view = finder.findRequiredView(source, R.id.tv_businessaddress, "field 'tvBusinessaddress'");
        target.tvBusinessaddress = finder.castView(view, R.id.tv_businessaddress, "field 'tvBusinessaddress'");
        view = finder.findRequiredView(source, R.id.tv_businessdesc, "field 'tvBusinessdesc'");
        target.tvBusinessdesc = finder.castView(view, R.id.tv_businessdesc, "field 'tvBusinessdesc'");
        view = finder.findRequiredView(source, R.id.ll_orders, "field 'llOrders'");
        target.llOrders = finder.castView(view, R.id.ll_orders, "field 'llOrders'");
        view = finder.findRequiredView(source, R.id.ll_noorders, "field 'llNoorders'");
        target.llNoorders = finder.castView(view, R.id.ll_noorders, "field 'llNoorders'");
        view = finder.findRequiredView(source, R.id.rl_telephone_contact, "field 'rlTelephoneContact' and method 'onClick'");
        target.rlTelephoneContact = finder.castView(view, R.id.rl_telephone_contact, "field 'rlTelephoneContact'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_confirm, "field 'rlConfirm' and method 'onClick'");
        target.rlConfirm = finder.castView(view, R.id.rl_confirm, "field 'rlConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_ordering, "field 'llOrdering'");
        target.llOrdering = finder.castView(view, R.id.ll_ordering, "field 'llOrdering'");
        view = finder.findRequiredView(source, R.id.tv_bottom_select_business, "field 'tvBottomSelectBusiness' and method 'onClick'");
        target.tvBottomSelectBusiness = finder.castView(view, R.id.tv_bottom_select_business, "field 'tvBottomSelectBusiness'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_has_done, "field 'llHasDone'");
        target.llHasDone = finder.castView(view, R.id.ll_has_done, "field 'llHasDone'");
    }

    /**
     * Nulls every field that bind assigned, so the activity keeps no view references after
     * unbinding. Click listeners already set on the views are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.tvBottomCancelOrder = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.tvOrdernum = null;
        target.tvTime = null;
        target.rlOredernum = null;
        target.ivImg = null;
        target.tvBusinessname = null;
        target.tvBusinessphone = null;
        target.tvBusinesscat = null;
        target.tvBusinessprice = null;
        target.tvBusinessaddress = null;
        target.tvBusinessdesc = null;
        target.llOrders = null;
        target.llNoorders = null;
        target.rlTelephoneContact = null;
        target.rlConfirm = null;
        target.llOrdering = null;
        target.tvBottomSelectBusiness = null;
        target.llHasDone = null;
    }
}
