/*
 * Looks up the list view with id lv_list in the inflated layout and stores it in the fragment's
 * lvList field, failing if that view is absent. Unbind clears the field so the fragment stops
 * holding the destroyed view.
 */
package com.yd.bangbendi.fragment.user;

import android.view.View;

import butterknife.ButterKnife;

import com.yd.bangbendi.R;

import view.MyListView;

public class UserNoPaidFragment$$ViewBinder<T extends com.yd.bangbendi.fragment.user.UserNoPaidFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
        target.lvList = finder.<MyListView>castView(view, R.id.lv_list, "field 'lvList'");
    }

    @Override
    public void unbind(T target) {

        target.lvList = null;
    }
}
