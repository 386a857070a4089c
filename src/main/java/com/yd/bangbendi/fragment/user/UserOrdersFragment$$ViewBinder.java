/*
 * Binds the fragment's order list, its two tab labels and its child-fragment container from the
 * inflated view, and each of these views must exist. Both tab labels send clicks to the fragment's
 * onClick, and unbind nulls every bound field so the destroyed views are released.
 */
package com.yd.bangbendi.fragment.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class UserOrdersFragment$$ViewBinder<T extends com.yd.bangbendi.fragment.user.UserOrdersFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
        target.lvList = finder.<ListView>castView(view, R.id.lv_list, "field 'lvList'");
        view = finder.findRequiredView(source, R.id.tv_isgoing, "field 'tvIsgoing' and method 'onClick'");
        target.tvIsgoing = finder.<TextView>castView(view, R.id.tv_isgoing, "field 'tvIsgoing'");
        // The debouncing listener drops a click that arrives before an earlier one has been
        // handled, so a quick double tap does not switch tabs twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_isfinish, "field 'tvIsfinish' and method 'onClick'");
        target.tvIsfinish = finder.<TextView>castView(view, R.id.tv_isfinish, "field 'tvIsfinish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // fl_add gets no click listener; the fragment uses it only as the container for its child
        // fragments.
        view = finder.findRequiredView(source, R.id.fl_add, "field 'flAdd'");
        target.flAdd = finder.<FrameLayout>castView(view, R.id.fl_add, "field 'flAdd'");
    }

    @Override
    public void unbind(T target) {

        target.lvList = null;
        target.tvIsgoing = null;
        target.tvIsfinish = null;
        target.flAdd = null;
    }
}
