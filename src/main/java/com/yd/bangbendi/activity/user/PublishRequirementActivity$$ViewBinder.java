/*
 * Links each widget field of the publish-requirement screen to the view with the matching resource
 * id, using the supplied finder, and clears those fields again in unbind. For the seven views that
 * also carry a click binding, bind attaches a DebouncingOnClickListener that passes the click to
 * the target's single onClick, which then branches on the view id. bind must run after the layout
 * has been set, because every lookup is required and fails when an id is missing. unbind only
 * nulls the 23 fields.
 */
package com.yd.bangbendi.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * The binder is generic over T so that it also serves subclasses of the activity. ButterKnife
 * locates it by the activity's class name plus the $$ViewBinder suffix.
 */
public class PublishRequirementActivity$$ViewBinder<T extends PublishRequirementActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if no view has this id. The quoted text names the field and
        // method, so the error message points at the binding that failed.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        // castView throws if the found view is not an ImageView, so a changed widget type in the
        // layout fails here at bind time rather than later.
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The debouncing listener ignores a rapid second click until the first has been handled.
        // It then hands the clicked view to the activity's shared onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.et_input_title, "field 'etInputTitle'");
        target.etInputTitle = (EditText) finder.castView(view, R.id.et_input_title, "field 'etInputTitle'");
        view = (View) finder.findRequiredView(source, R.id.et_input_content, "field 'etInputContent'");
        target.etInputContent = (EditText) finder.castView(view, R.id.et_input_content, "field 'etInputContent'");
        view = (View) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onClick'");
        target.ivPhoto = (ImageView) finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
        target.tvCount = (TextView) finder.castView(view, R.id.tv_count, "field 'tvCount'");
        view = (View) finder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
        target.etPrice = (EditText) finder.castView(view, R.id.et_price, "field 'etPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_cat, "field 'tvCat'");
        target.tvCat = (TextView) finder.castView(view, R.id.tv_cat, "field 'tvCat'");
        view = (View) finder.findRequiredView(source, R.id.iv_cat, "field 'ivCat' and method 'onClick'");
        target.ivCat = (ImageView) finder.castView(view, R.id.iv_cat, "field 'ivCat'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The category row, its arrow icon and the more-types block each get their own listener.
        // All three lead to the same category popup through onClick.
        view = (View) finder.findRequiredView(source, R.id.ll_cat, "field 'llCat' and method 'onClick'");
        target.llCat = (LinearLayout) finder.castView(view, R.id.ll_cat, "field 'llCat'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_contact, "field 'etContact'");
        target.etContact = (EditText) finder.castView(view, R.id.et_contact, "field 'etContact'");
        view = (View) finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = (EditText) finder.castView(view, R.id.et_phone, "field 'etPhone'");
        // Both this text view and the btn_commit button are routed to onClick. What a click does
        // is decided there by the view id, not here.
        view = (View) finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
        target.tvCommit = (TextView) finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Fields without a click binding, like this one and the two grids below, are only looked
        // up and cast.
        view = (View) finder.findRequiredView(source, R.id.textView, "field 'textView'");
        target.textView = (TextView) finder.castView(view, R.id.textView, "field 'textView'");
        view = (View) finder.findRequiredView(source, R.id.mygridview_top, "field 'mygridviewTop'");
        target.mygridviewTop = (GridView) finder.castView(view, R.id.mygridview_top, "field 'mygridviewTop'");
        view = (View) finder.findRequiredView(source, R.id.gridview_bottom, "field 'gridviewBottom'");
        target.gridviewBottom = (GridView) finder.castView(view, R.id.gridview_bottom, "field 'gridviewBottom'");
        view = (View) finder.findRequiredView(source, R.id.rl_type_more, "field 'rlTypeMore' and method 'onClick'");
        target.rlTypeMore = (RelativeLayout) finder.castView(view, R.id.rl_type_more, "field 'rlTypeMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_user_input, "field 'etUserInput'");
        target.etUserInput = (EditText) finder.castView(view, R.id.et_user_input, "field 'etUserInput'");
        view = (View) finder.findRequiredView(source, R.id.et_user_address, "field 'etUserAddress'");
        target.etUserAddress = (EditText) finder.castView(view, R.id.et_user_address, "field 'etUserAddress'");
        // The two radio buttons are bound only as fields. The service choice itself is read
        // through the radio group's checked-change listener, which the activity installs.
        view = (View) finder.findRequiredView(source, R.id.rbt_go_door, "field 'rbtGoDoor'");
        target.rbtGoDoor = (RadioButton) finder.castView(view, R.id.rbt_go_door, "field 'rbtGoDoor'");
        view = (View) finder.findRequiredView(source, R.id.rbt_go_shop, "field 'rbtGoShop'");
        target.rbtGoShop = (RadioButton) finder.castView(view, R.id.rbt_go_shop, "field 'rbtGoShop'");
        view = (View) finder.findRequiredView(source, R.id.rg_choose, "field 'rgChoose'");
        target.rgChoose = (RadioGroup) finder.castView(view, R.id.rg_choose, "field 'rgChoose'");
        view = (View) finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = (Button) finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.etInputTitle = null;
        target.etInputContent = null;
        target.ivPhoto = null;
        target.tvCount = null;
        target.etPrice = null;
        target.tvCat = null;
        target.ivCat = null;
        target.llCat = null;
        target.etContact = null;
        target.etPhone = null;
        target.tvCommit = null;
        target.textView = null;
        target.mygridviewTop = null;
        target.gridviewBottom = null;
        target.rlTypeMore = null;
        target.etUserInput = null;
        target.etUserAddress = null;
        target.rbtGoDoor = null;
        target.rbtGoShop = null;
        target.rgChoose = null;
        target.btnCommit = null;
    }
}
