/*
 * Shows the zones of one RegionBean and, on a tap, returns a dash-joined region string to the
 * hosting activity. The constructor builds a private zones list that has the 不限 fallback. getView
 * reads that list and attaches a listener to each bound row, and the listener reads the city from
 * ConstansYdt when the tap happens.
 */
package com.yd.bangbendi.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.RegionBean;
import com.yd.bangbendi.constant.ConstansYdt;

import java.util.ArrayList;

/**
 * 选择区域的右栏：列出一个区域下的商圈。区域没有商圈时只有一行"不限"，代表整个区域。
 * 点一行就把 "城市-区域-商圈"（不限时 "城市-区域"）作为 "region" 返回并关闭选择页，
 * 与 SelectRegionOrCatFragment 的右栏相同。
 */
public class SelectRightRegionAdapter extends BaseAdapter {
    /**
     * Placeholder for a region without zones; it also marks the row whose zone is left out of the
     * returned string.
     */
    private static final String ALL = "不限";

    private Context context;
    private RegionBean bean;
    private ArrayList<String> zones = new ArrayList<>();

    public SelectRightRegionAdapter(Context context, RegionBean bean) {
        this.context = context;
        this.bean = bean;
        // 复制一份，插入"不限"不改动调用者的数据
        if (bean.getZone() != null) {
            zones.addAll(bean.getZone());
        }
        // Covers both a null zone list and an empty one, so zones always holds at least one row.
        if (zones.size() == 0) {
            zones.add(ALL);
        }
    }

    @Override
    public int getCount() {
        return zones.size();
    }

    @Override
    public Object getItem(int position) {
        return zones.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final String zone = zones.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_select_right_region, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvZoneName.setText(zone);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String region = ConstansYdt.getCityText() + "-" + bean.getRegion();
                // Leaves the zone out only for 不限 at position 0. For example, city A, region B and
                // zone C give A-B-C, while the single 不限 row gives A-B.
                if (!(position == 0 && ALL.equals(zone))) {
                    region = region + "-" + zone;
                }
                // Without an Activity context the string is built but never delivered.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    Intent intent = new Intent();
                    intent.putExtra("region", region);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_zone_name)
        TextView tvZoneName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
