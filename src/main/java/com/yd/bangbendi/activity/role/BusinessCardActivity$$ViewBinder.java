/*
 * Binds the business-card activity's nine fields by id and attaches click listeners to three
 * views. Each listener forwards the clicked view to target.onClick, so the activity can switch on
 * its id. The share button is looked up only to attach its listener and is stored in no field,
 * which is why unbind clears nine fields and leaves it alone. Every lookup is required, so the
 * layout must contain each id.
 */
package com.yd.bangbendi.activity.role;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class BusinessCardActivity$$ViewBinder<T extends com.yd.bangbendi.activity.role.BusinessCardActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local view is reused across lookups, so each listener is attached right after its
        // own lookup.
        View view;
        view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
        target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
        view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
        target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                // Passing p0 lets the shared onClick tell the two title containers and the share
                // button apart by getId.
                target.onClick(p0);
            }
        });
        // The right title container is both kept as a field and wired to onClick, which opens the
        // edit screen.
        view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onClick'");
        target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
        target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        // The description names only the method because no field holds this view.
        view = finder.findRequiredView(source, R.id.tv_share_bc, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the fields are cleared. The click listeners set in bind stay on their views.
     */
    @Override public void unbind(T target) {
        target.imgTitleLeft = null;
        target.llTitleLeft = null;
        target.llTitleRight = null;
        target.tvTitleRight = null;
        target.tvTitle = null;
        target.tvName = null;
        target.tvPosition = null;
        target.tvPhone = null;
        target.tvAddress = null;
    }
}
