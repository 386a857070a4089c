/*
 * Connects ShoppingCartActivity's view fields to the views of its layout and sends clicks on five
 * of them to the activity's single onClick handler. bind looks up each required view by id, casts
 * it to the field's type and stores it on the target. For the return, next, shopping, edit and
 * delete views it also attaches a debouncing listener that forwards the clicked view. unbind
 * clears every field that bind set. bind has to run after the layout is in place, because every
 * lookup is for a required view.
 */
package com.yd.bangbendi.activity.business;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * 注解操作
 */
public class ShoppingCartActivity$$ViewBinder<T extends ShoppingCartActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * The description string passed with each lookup names the field and method involved and is
     * used in the error raised when a view is missing or has the wrong type.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each field is assigned, and any listener attached,
        // before the next lookup overwrites it.
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
        target.ivReturn = (ImageView) finder.castView(view, R.id.iv_return, "field 'ivReturn'");
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap on return reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch'");
        target.edtSearch = (TextView) finder.castView(view, R.id.edt_search, "field 'edtSearch'");
        view = (View) finder.findRequiredView(source, R.id.top, "field 'top'");
        target.top = (RelativeLayout) finder.castView(view, R.id.top, "field 'top'");
        view = (View) finder.findRequiredView(source, R.id.date_list, "field 'dateList'");
        target.dateList = (ListView) finder.castView(view, R.id.date_list, "field 'dateList'");
        view = (View) finder.findRequiredView(source, R.id.hj, "field 'hj'");
        target.hj = (TextView) finder.castView(view, R.id.hj, "field 'hj'");
        view = (View) finder.findRequiredView(source, R.id.money, "field 'money'");
        target.money = (TextView) finder.castView(view, R.id.money, "field 'money'");
        view = (View) finder.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
        target.next = (TextView) finder.castView(view, R.id.next, "field 'next'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_shoping, "field 'btnShoping' and method 'onClick'");
        target.btnShoping = (RelativeLayout) finder.castView(view, R.id.btn_shoping, "field 'btnShoping'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_car_edit, "field 'tvCarEdit' and method 'onClick'");
        target.tvCarEdit = (TextView) finder.castView(view, R.id.tv_car_edit, "field 'tvCarEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = (TextView) finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The select-all checkbox gets no listener here, because the activity attaches its own in
        // onCreate.
        view = (View) finder.findRequiredView(source, R.id.cb_choose, "field 'cbChoose'");
        target.cbChoose = (CheckBox) finder.castView(view, R.id.cb_choose, "field 'cbChoose'");
    }

    /**
     * Sets all eleven fields to null. The listeners stay attached to the views themselves, and
     * only the activity's references are dropped.
     */
    @Override
    public void unbind(T target) {
        target.ivReturn = null;
        target.edtSearch = null;
        target.top = null;
        target.dateList = null;
        target.hj = null;
        target.money = null;
        target.next = null;
        target.btnShoping = null;
        target.tvCarEdit = null;
        target.tvDelete = null;
        target.cbChoose = null;
    }
}
