/*
 * Lists second-level catalog entries as single text rows and turns a tap on a row into navigation.
 * getView binds each CatalogBean's title, and the click listener branches on the type fixed at
 * construction. Type 0 starts GroupFragmentActivity hosting TradingAreaFragment with a bundle of
 * parent sort id, entry title, entry id and a module object, and type 1 calls
 * ShopListActivity.start with parent id, entry id, title and event id. SortHomeAdapter creates one
 * of these for the grid under each top-level row, handing it either the first four children or all
 * of them.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.ShopListActivity;
import com.yd.bangbendi.bean.CatalogBean;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.fragment.TradingAreaFragment;
import com.yd.bangbendi.utils.PratGetUtil;

import java.util.ArrayList;

/**
 * 商圈/购物 首页 文章分类 二级分类
 */
public class SortChildAdapter extends BaseAdapter {
    private Context context;
    /**
     * Every element is cast to CatalogBean in getView, so any other element type throws
     * ClassCastException when its row is drawn.
     */
    private ArrayList arrayList;
    private String sortId;
    private String sortName;
    private String eventId;
    /**
     * Only 0 and 1 lead anywhere; with any other value a tap does nothing.
     */
    private int type;

    /**
     * @param context        上下文
     * @param arrayList      data
     * @param sortId         父分类id
     * @param sortName       父分类name
     * @param parentPosition 父分类位置
     * @param eventId        活动id
     * @param type           0:商圈 1:购物
     */
    public SortChildAdapter(Context context, ArrayList arrayList, String sortId, String sortName, int parentPosition, String eventId, int type) {
        this.context = context;
        this.arrayList = arrayList;
        this.sortId = sortId;
        this.sortName = sortName;
        this.eventId = eventId;
        this.type = type;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }



    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call, and the view passed in is not reused.
        view = View.inflate(context, R.layout.one_text, null);
        // Kept final so the click listener below can read the same bean later.
        final Object bean = arrayList.get(position);
        TextView tvContent = (TextView)view.findViewById(R.id.tv_content);
        tvContent.setText(((CatalogBean) bean).getTitle());
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();

                if (type == 0) {
                    intent.setClass(context, GroupFragmentActivity.class);
                    intent.putExtra("fg_name", TradingAreaFragment.class.getName());
                    Bundle bundle = new Bundle();
                    bundle.putString("sort_id", sortId);
                    bundle.putString("cat_name", ((CatalogBean)bean).getTitle());
                    bundle.putString("class_id", ((CatalogBean)bean).getId_N());
                    // ModleInfo.BUSINESS is parsed with Integer.parseInt at tap time, so a
                    // non-numeric value would throw NumberFormatException here.
                    bundle.putSerializable("date", PratGetUtil.getModule(Integer.parseInt(ModleInfo.BUSINESS)));
                    // The position travels as the intent extra "num", outside the bundle, while
                    // every other value goes inside the bundle stored under "budle".
                    intent.putExtra("num", position);
                    intent.putExtra("budle", bundle);
                    context.startActivity(intent);
                } else if (type == 1) {
                    ShopListActivity.start(context, sortId, ((CatalogBean)bean).getId_N(), ((CatalogBean)bean).getTitle(), eventId);
                }
            }
        });
        return view;
    }

}
