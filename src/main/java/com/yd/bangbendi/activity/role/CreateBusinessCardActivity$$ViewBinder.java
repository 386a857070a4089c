/*
 * Binds ten fields of the card form activity by id and routes clicks on the back container and the
 * create button to the target's onClick, passing the clicked view. The position edit field is
 * bound from tv_position to match the activity's @Bind, so that id must refer to an EditText in
 * the layout or the cast fails. Every lookup is required, so a missing id stops bind with the
 * quoted description. Unbind nulls the ten fields and leaves the listeners in place.
 */
package com.yd.bangbendi.activity.role;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class CreateBusinessCardActivity$$ViewBinder<T extends com.yd.bangbendi.activity.role.CreateBusinessCardActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local view is reused for each lookup, and each cast reads it before the next lookup
        // replaces it.
        View view;
        view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
        target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
        view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
        target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.edt_shop_address, "field 'edtShopAddress'");
        target.edtShopAddress = finder.castView(view, R.id.edt_shop_address, "field 'edtShopAddress'");
        view = finder.findRequiredView(source, R.id.edt_name, "field 'edtName'");
        target.edtName = finder.castView(view, R.id.edt_name, "field 'edtName'");
        // The id says text view but the field is an EditText, and castView checks the real view
        // against the field's type.
        view = finder.findRequiredView(source, R.id.tv_position, "field 'edtPosition'");
        target.edtPosition = finder.castView(view, R.id.tv_position, "field 'edtPosition'");
        view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
        target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
        view = finder.findRequiredView(source, R.id.edt_supply, "field 'edtSupply'");
        target.edtSupply = finder.castView(view, R.id.edt_supply, "field 'edtSupply'");
        view = finder.findRequiredView(source, R.id.edt_demand, "field 'edtDemand'");
        target.edtDemand = finder.castView(view, R.id.edt_demand, "field 'edtDemand'");
        // The create button is both kept as a field and wired to onClick, which copies the form
        // into the card and commits it.
        view = finder.findRequiredView(source, R.id.tv_create_business_card, "field 'tvCreateBusinessCard' and method 'onClick'");
        target.tvCreateBusinessCard = finder.castView(view, R.id.tv_create_business_card, "field 'tvCreateBusinessCard'");
        // Debouncing suppresses a click that arrives while a previous one is still being
        // dispatched, which cuts down duplicate commits from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears every field that bind set, so the form's views are no longer held through the
     * activity.
     */
    @Override public void unbind(T target) {
        target.imgTitleLeft = null;
        target.llTitleLeft = null;
        target.tvTitle = null;
        target.edtShopAddress = null;
        target.edtName = null;
        target.edtPosition = null;
        target.edtPhone = null;
        target.edtSupply = null;
        target.edtDemand = null;
        target.tvCreateBusinessCard = null;
    }
}
