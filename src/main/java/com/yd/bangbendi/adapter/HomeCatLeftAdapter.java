/*
 * Drives a two-pane category screen: this adapter lists top-level categories on the left, and the
 * services of the selected one are shown in the ListView passed in. Tapping a category stores its
 * position, redraws the left list and calls setItemAdapter, which builds a new HomeCatRightAdapter
 * over that category's services. The right adapter calls setItemAdapter back to expand or collapse
 * one service group, so the right list is always replaced rather than updated in place.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.HomeListCatBean;

import java.util.ArrayList;
import java.util.HashMap;

import utils.MyUtils;

public class HomeCatLeftAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<HomeListCatBean> beans;
    /**
     * Index into beans of the selected category; it starts at 0, so the first category is selected
     * until a row is tapped.
     */
    private int SeclectPosition=0;
    private ListView lvList;
    /**
     * Expanded flag per position, all false at start and reset to false whenever setItemAdapter
     * gets -1.
     */
    private HashMap<Integer, Boolean> itemUpOrDownMap;

    public HomeCatLeftAdapter(Context context, ArrayList<HomeListCatBean> homeListCatBean, ListView lvList) {
        this.context = context;
        this.beans = homeListCatBean;
        this.lvList = lvList;
        itemUpOrDownMap = new HashMap<>();
        for (int i = 0; i < beans.size(); i++) {
            itemUpOrDownMap.put(i, false);
        }
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        setItemAdapter(-1,false);
        ViewHolder holder;
        final HomeListCatBean homeListCatBean = beans.get(position);
        if(convertView==null){
            convertView = View.inflate(context, R.layout.item_homecat_left, null);
            holder =  new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(homeListCatBean.getSortname());
        // Both branches set a color so a recycled row drops an old highlight.
        if (SeclectPosition != position) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.text_6));

        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.text_blue));
        }
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SeclectPosition=position;
                notifyDataSetChanged();
                //加载右侧数据
                setItemAdapter(-1,false);
            }
        });

        return convertView;
    }

    /**
     * itemSelectPosition is a service group position in the right list, or -1 to collapse all;
     * upOrDown true means that group is expanded.
     */
    public void setItemAdapter(int itemSelectPosition, boolean upOrDown) {

        if (itemSelectPosition != -1) {
            itemUpOrDownMap.put(itemSelectPosition, upOrDown);
        } else {
            for (int i = 0; i < beans.size(); i++) {
                itemUpOrDownMap.put(i, false);
            }
        }
        // getService must return an ArrayList or this cast fails; the services always come from
        // the currently selected category.
        ArrayList<HomeListCatBean.ServiceBean> serviceBean = (ArrayList<HomeListCatBean.ServiceBean>) beans.get(SeclectPosition).getService();
        HomeCatRightAdapter mrightAdapter = new HomeCatRightAdapter(context, serviceBean, this, itemSelectPosition, upOrDown);

        // The height helper runs after the new adapter is set, so it works on the new rows.
        lvList.setAdapter(mrightAdapter);
        mrightAdapter.notifyDataSetChanged();
        MyUtils.getTotalHeightofListView(lvList);
    }

    static
    class ViewHolder {
        @Bind(R.id.view1)
        View view1;
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.ll)
        LinearLayout ll;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
