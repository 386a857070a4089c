/*
 * Renders a list of letter groups, each holding city rows that expand into a district grid, and
 * turns a tap into a region string passed to NewSelectCityActivity.finishThis. getView rebuilds
 * every city row of its group from scratch, and getAreaView decides per city whether its grid is
 * shown, using the shared openAreas set or the group being SELECT_WORD. Tapping a city name that
 * has districts toggles its entry in openAreas and calls notifyDataSetChanged, which re-runs
 * getView so the new open state is drawn. Tapping a city without districts, or tapping a district
 * cell, goes straight to selectCity.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.NewSelectCityActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.bean.NewCityRegionBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import view.MyGridView;

/**
 * 城市选择列表：每行一个首字母分组，分组下列出城市；点城市展开它的区县，点区县选中
 * "城市-区县" 并交给 NewSelectCityActivity.finishThis。
 */
public class NewSelectCityAdapter extends BaseAdapter {
    /**
     * NewSelectCityActivity 插到第 0 位的定位分组标题，这个分组默认展开
     */
    private static final String SELECT_WORD = "所选区域的直辖市";

    private Context context;
    /**
     * The letter groups in display order. This is never null after construction and is shared with
     * callers through getBeen.
     */
    private List<NewCityRegionBean.ListBean> been;
    // 已展开区县的城市
    private Set<NewCityRegionBean.ListBean.AREABean> openAreas = new HashSet<>();

    /**
     * The list passed in is stored as is, not copied, so changes a caller makes through getBeen
     * appear after notifyDataSetChanged.
     */
    public NewSelectCityAdapter(Context context, List<NewCityRegionBean.ListBean> been) {
        this.context = context;
        // 城市缓存读取失败时 list 为 null，用空表代替
        this.been = been != null ? been : new ArrayList<NewCityRegionBean.ListBean>();
    }

    /**
     * 返回适配器持有的列表本身，调用者可以直接增删分组后 notifyDataSetChanged
     */
    public List<NewCityRegionBean.ListBean> getBeen() {
        return been;
    }

    /**
     * 首字母所在的分组位置，没有该字母时返回 -1
     */
    public int indexChatPosition(String word) {
        // A null or empty letter returns -1 before any group is scanned.
        if (TextUtils.isEmpty(word)) {
            return -1;
        }
        // Linear scan that returns the first group whose WORD matches ignoring case. For example,
        // "b" finds a group titled "B" at index 3 and returns 3. A group whose WORD is null never
        // matches, because equalsIgnoreCase(null) is false.
        for (int i = 0; i < been.size(); i++) {
            if (word.equalsIgnoreCase(been.get(i).getWORD())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return been.size();
    }

    @Override
    public Object getItem(int position) {
        return been.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewCityRegionBean.ListBean bean = been.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_new_select_city, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvWord.setText(bean.getWORD());
        // 城市行每次重建，回收的行不会留下别的分组的城市
        holder.llArea.removeAllViews();
        // Only the group whose title equals SELECT_WORD opens all its cities at once. In every
        // other group a city opens only while it is in openAreas.
        boolean openAll = SELECT_WORD.equals(bean.getWORD());
        // A group whose AREA is null is drawn as a letter header with no city rows under it.
        if (bean.getAREA() != null) {
            for (NewCityRegionBean.ListBean.AREABean areaBean : bean.getAREA()) {
                holder.llArea.addView(getAreaView(areaBean, openAll));
            }
        }
        return convertView;
    }

    /**
     * 一个城市：名称行加上（展开时）区县网格
     */
    private View getAreaView(final NewCityRegionBean.ListBean.AREABean areaBean, boolean openAll) {
        // A fresh view is inflated for every city on every getView, so no state carries over from
        // an earlier row. The work grows with the number of cities in the group.
        View areaView = View.inflate(context, R.layout.item_new_select_city_area, null);
        TextView tvCityName = (TextView) areaView.findViewById(R.id.tv_city_name);
        ImageView imgMore = (ImageView) areaView.findViewById(R.id.img_more);
        MyGridView mgvDistrict = (MyGridView) areaView.findViewById(R.id.mgv_district);

        tvCityName.setText(areaBean.getRegion());
        final List<NewCityRegionBean.ListBean.AREABean.SublistBean> sublist = areaBean.getSublist();
        final boolean hasSub = sublist != null && sublist.size() > 0;
        // A city with no districts is never open, even in the SELECT_WORD group, so its arrow is
        // hidden and tapping its name selects it directly. In the SELECT_WORD group, open stays
        // true whatever openAreas holds.
        boolean open = hasSub && (openAll || openAreas.contains(areaBean));
        imgMore.setVisibility(hasSub ? View.VISIBLE : View.GONE);
        imgMore.setSelected(open);
        if (open) {
            mgvDistrict.setVisibility(View.VISIBLE);
            // The grid gets its own adapter over the same sublist. Its click handler maps the grid
            // position back into that list to build the region.
            mgvDistrict.setAdapter(new DistrictAdapter(sublist));
            mgvDistrict.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectCity(areaBean.getRegion(), sublist.get(position).getRegion());
                }
            });
        } else {
            mgvDistrict.setVisibility(View.GONE);
        }

        tvCityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasSub) {
                    // 没有区县的城市直接选中
                    selectCity(areaBean.getRegion(), "");
                    return;
                }
                // Membership in openAreas uses the bean's equals and hashCode. Toggling and then
                // calling notifyDataSetChanged redraws every row, so this city's grid appears or
                // disappears.
                if (openAreas.contains(areaBean)) {
                    openAreas.remove(areaBean);
                } else {
                    openAreas.add(areaBean);
                }
                notifyDataSetChanged();
            }
        });
        return areaView;
    }

    /**
     * 选中的地区为 "城市-区县"，两者相同或没有区县时只取城市
     */
    private void selectCity(String city, String district) {
        // Example: city "X" with district "Y" gives "X-Y". District "X" or "" gives just "X".
        String region = city;
        if (!TextUtils.isEmpty(district) && !district.equals(city)) {
            region = city + "-" + district;
        }
        // When the adapter was built with any other Context, a tap does nothing: neither
        // finishThis nor clearBusinessLoginBean is called.
        if (context instanceof NewSelectCityActivity) {
            ((NewSelectCityActivity) context).finishThis(region);
            LoginActivity.clearBusinessLoginBean(context);
        }
    }

    static class ViewHolder {
        @Bind(R.id.tv_word)
        TextView tvWord;
        @Bind(R.id.ll_area)
        LinearLayout llArea;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 区县网格
     */
    private class DistrictAdapter extends BaseAdapter {
        /**
         * Inner, non-static class, so getView can use the outer adapter's context to inflate
         * cells.
         */
        private List<NewCityRegionBean.ListBean.AREABean.SublistBean> sublist;

        /**
         * The sublist is held as is. It is only built when hasSub is true, so it is non-empty
         * here.
         */
        DistrictAdapter(List<NewCityRegionBean.ListBean.AREABean.SublistBean> sublist) {
            this.sublist = sublist;
        }

        @Override
        public int getCount() {
            return sublist.size();
        }

        @Override
        public Object getItem(int position) {
            return sublist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Cells use no holder, so findViewById runs on every bind.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_new_select_city_district, null);
            }
            TextView tvDistrict = (TextView) convertView.findViewById(R.id.tv_district);
            tvDistrict.setText(sublist.get(position).getRegion());
            return convertView;
        }
    }
}
