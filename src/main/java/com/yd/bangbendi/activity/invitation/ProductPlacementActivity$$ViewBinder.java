/*
 * Connects the layout's views to the activity's fields and sends clicks on six of them to the
 * activity's single onClick method. bind looks up each required view by id and casts it to the
 * field's type. For clickable views it then installs a DebouncingOnClickListener that forwards to
 * target.onClick, so the activity's switch on the view id decides what each click does. unbind
 * clears the twelve field references that bind assigned.
 */
package com.yd.bangbendi.activity.invitation;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

/**
 * T is bounded by ProductPlacementActivity, so the same binder fills the fields of any subclass of
 * the activity.
 */
public class ProductPlacementActivity$$ViewBinder<T extends ProductPlacementActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each view is used only for the cast and, where
        // needed, the listener that follow it.
        View view;
        // findRequiredView throws when the id is missing from the inflated layout, and the quoted
        // text names the field and method in that error; a layout change that drops this id makes
        // binding fail at startup.
        view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
        target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
        // DebouncingOnClickListener drops further clicks that arrive before the first one is
        // handled, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // Views without a listener here are only stored in fields; any click behaviour for them
        // must be set by the activity itself.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
        target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        view = finder.findRequiredView(source, R.id.edt_advert_title, "field 'edtAdvertTitle'");
        target.edtAdvertTitle = finder.castView(view, R.id.edt_advert_title, "field 'edtAdvertTitle'");
        view = finder.findRequiredView(source, R.id.edt_advert_summary, "field 'edtAdvertSummary'");
        target.edtAdvertSummary = finder.castView(view, R.id.edt_advert_summary, "field 'edtAdvertSummary'");
        view = finder.findRequiredView(source, R.id.ll_publish_type, "field 'llPublishType' and method 'onClick'");
        target.llPublishType = finder.castView(view, R.id.ll_publish_type, "field 'llPublishType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_set_offer_a_reward, "field 'llSetOfferAReward' and method 'onClick'");
        target.llSetOfferAReward = finder.castView(view, R.id.ll_set_offer_a_reward, "field 'llSetOfferAReward'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
        target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
        view = finder.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onClick'");
        target.btnPublish = finder.castView(view, R.id.btn_publish, "field 'btnPublish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onClick'");
        target.imgAdd = finder.castView(view, R.id.img_add, "field 'imgAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_ad_sense, "field 'tvAdSense'");
        target.tvAdSense = finder.castView(view, R.id.tv_ad_sense, "field 'tvAdSense'");
        // ll_good_url is only a click source, with no field, so its view is not cast and unbind
        // has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.ll_good_url, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only field references are cleared; the listeners stay attached to the views, and any field
     * read after unbind is null.
     */
    @Override
    public void unbind(T target) {
        target.llTitleLeft = null;
        target.tvTitle = null;
        target.imgTitleLeft = null;
        target.rlTitle = null;
        target.edtAdvertTitle = null;
        target.edtAdvertSummary = null;
        target.llPublishType = null;
        target.llSetOfferAReward = null;
        target.radioGroup = null;
        target.btnPublish = null;
        target.imgAdd = null;
        target.tvAdSense = null;
    }
}
