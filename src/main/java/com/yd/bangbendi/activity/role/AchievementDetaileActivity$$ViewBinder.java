/*
 * Looks up each of the activity's fifteen views by resource id inside the given source, casts it
 * to its field's type and stores it on the target, then clears the same fields on unbind. bind has
 * to run after the layout is set, because every lookup is required and a missing id fails with the
 * quoted field description. Only the left title container gets a click listener, and it forwards
 * to the target's no-argument onClick. After unbind the activity holds no reference to these
 * views.
 */
package com.yd.bangbendi.activity.role;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yd.bangbendi.R;

public class AchievementDetaileActivity$$ViewBinder<T extends com.yd.bangbendi.activity.role.AchievementDetaileActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The finder hides how views are found in source, which here is the activity itself. The
     * single local view is reused for every lookup, so each cast must follow its own lookup before
     * the next one overwrites it.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
        target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
        // The description names both the field and the method, so a failed lookup reports both
        // uses of this id.
        view = finder.findRequiredView(source, R.id.ll_title_left, "field 'llTitleLeft' and method 'onClick'");
        target.llTitleLeft = finder.castView(view, R.id.ll_title_left, "field 'llTitleLeft'");
        // The debouncing listener suppresses a click that arrives while a previous one is still
        // being dispatched, so a quick double tap on back does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                // The clicked view p0 is dropped because the activity's handler takes no argument.
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.img_shop, "field 'imgShop'");
        target.imgShop = finder.castView(view, R.id.img_shop, "field 'imgShop'");
        view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
        target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
        view = finder.findRequiredView(source, R.id.tv_join_time, "field 'tvJoinTime'");
        target.tvJoinTime = finder.castView(view, R.id.tv_join_time, "field 'tvJoinTime'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
        view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'");
        target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
        view = finder.findRequiredView(source, R.id.tv_pay_total_money, "field 'tvPayTotalMoney'");
        target.tvPayTotalMoney = finder.castView(view, R.id.tv_pay_total_money, "field 'tvPayTotalMoney'");
        view = finder.findRequiredView(source, R.id.tv_commission_price, "field 'tvCommissionPrice'");
        target.tvCommissionPrice = finder.castView(view, R.id.tv_commission_price, "field 'tvCommissionPrice'");
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
        target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
        target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
    }

    /**
     * Nulls every field that bind set. Any later callback on the activity that touches these
     * fields, such as a late setDate, would meet null.
     */
    @Override public void unbind(T target) {
        target.imgTitleLeft = null;
        target.llTitleLeft = null;
        target.tvTitle = null;
        target.tvDate = null;
        target.imgShop = null;
        target.tvShopName = null;
        target.tvJoinTime = null;
        target.tvPrice = null;
        target.tvNum = null;
        target.tvPayType = null;
        target.tvPayTotalMoney = null;
        target.tvCommissionPrice = null;
        target.tvRemark = null;
        target.rlTitle = null;
        target.tvCompanyName = null;
    }
}
