/*
 * Reuses MyCollectionaAdapter's row layout and binding and replaces only detail. A tapped bookmark
 * opens BusinessDetailActivity, with the bookmarked info id as the company id and the event id,
 * both passed as strings.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;

import com.yd.bangbendi.activity.business.BusinessDetailActivity;
import com.yd.bangbendi.bean.MyCollectionaBean;

import java.util.ArrayList;

/**
 * 我的收藏 - 商家：图片、商家名、收藏时间。点击打开商家详情（收藏的 infoid_N 即商家 id）。
 */
public class MyCBusinessAdapter extends MyCollectionaAdapter {

    public MyCBusinessAdapter(ArrayList<MyCollectionaBean> beans, Context context) {
        super(beans, context);
    }

    @Override
    protected Intent detail(MyCollectionaBean bean) {
        Intent intent = new Intent(context, BusinessDetailActivity.class);
        intent.putExtra(BusinessDetailActivity.COMPANY_ID, bean.getInfoid_N() + "");
        intent.putExtra(BusinessDetailActivity.EVENT_ID, bean.getEventid_N() + "");
        return intent;
    }
}
