/*
 * Keeps MyCollectionaAdapter's rows and overrides detail to open GoodDetailsActivity. Unlike the
 * other bookmark adapters, it passes the info id and event id with their getters' own types rather
 * than as strings.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;

import com.yd.bangbendi.activity.business.GoodDetailsActivity;
import com.yd.bangbendi.bean.MyCollectionaBean;

import java.util.ArrayList;

/**
 * 我的收藏 - 商品：图片、标题、收藏时间。点击打开商品详情。
 */
public class MyCGoodsAdapter extends MyCollectionaAdapter {

    public MyCGoodsAdapter(ArrayList<MyCollectionaBean> beans, Context context) {
        super(beans, context);
    }

    @Override
    protected Intent detail(MyCollectionaBean bean) {
        Intent intent = new Intent(context, GoodDetailsActivity.class);
        intent.putExtra(GoodDetailsActivity.GOOD_ID, bean.getInfoid_N());
        intent.putExtra(GoodDetailsActivity.EVENT_ID, bean.getEventid_N());
        return intent;
    }
}
