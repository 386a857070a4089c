/*
 * Wires the map screen's layout views into MapActivity fields and routes clicks back to it. bind
 * looks up each of eight views by resource id and assigns it to the matching package-visible field
 * on the target. It also attaches click forwarding for the three views that MapActivity's onClick
 * handles. unbind clears the same eight fields, so it must run only after bind on the same target.
 */
package com.yd.bangbendi.activity.map;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.yd.bangbendi.R;

public class MapActivity$$ViewBinder<T extends MapActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call fails with an error naming the field if the id is missing from
     * source, so a layout change that drops one of these ids breaks the screen at bind time, not
     * at first use. The description string only feeds that error message.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.map, "field 'mapView'");
        target.mapView = finder.castView(view, R.id.map, "field 'mapView'");
        view = finder.findRequiredView(source, R.id.img_center, "field 'imgCenter' and method 'onClick'");
        target.imgCenter = finder.castView(view, R.id.img_center, "field 'imgCenter'");
        // The debouncing listener ignores a repeat click that arrives before the previous one was
        // handled, then passes the view to target.onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
        target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
        view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
        target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_businessinfoaddress, "field 'tvBusinessinfoaddress'");
        target.tvBusinessinfoaddress = finder.castView(view, R.id.tv_businessinfoaddress, "field 'tvBusinessinfoaddress'");
        view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_map_commit_bottom, "field 'rlMapCommitBottom'");
        target.rlMapCommitBottom = finder.castView(view, R.id.rl_map_commit_bottom, "field 'rlMapCommitBottom'");
    }

    /**
     * Nulls every field that bind set so the target no longer holds the view tree. The click
     * listeners stay attached to the views themselves.
     */
    @Override public void unbind(T target) {
        target.mapView = null;
        target.imgCenter = null;
        target.imgTitleLeft = null;
        target.llTitleLeft = null;
        target.tvTitle = null;
        target.tvBusinessinfoaddress = null;
        target.btnCommit = null;
        target.rlMapCommitBottom = null;
    }
}
