/*
 * Feeds a two-level ExpandableListView from a list of area beans: each AREABean is a group
 * labelled with its region, and the entries of its sublist are that group's children. Group and
 * child views are inflated new on every call rather than recycled. The group's right-hand image is
 * rotated to show whether the group is expanded.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.NewCityRegionBean;

import java.util.List;

public class CityRegionExpandableAdapter extends BaseExpandableListAdapter {

    private List<NewCityRegionBean.ListBean.AREABean> been;
    private Context context;

    public CityRegionExpandableAdapter(List<NewCityRegionBean.ListBean.AREABean> been, Context context) {
        this.been = been;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return been.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is read from the group's sublist each time, so it follows changes made
        // to that list.
        return been.get(groupPosition).getSublist().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return been.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return been.get(groupPosition).getSublist().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups, since the first child of every group is 0; hasStableIds
        // returning false keeps this consistent.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        NewCityRegionBean.ListBean.AREABean bean = been.get(groupPosition);
        // convertView is ignored and a new view is inflated on every call, so the text and
        // rotation never need resetting.
        View view = View.inflate(context, R.layout.item_left_text_right_img, null);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        ImageView img= (ImageView) view.findViewById(R.id.img_item_right);
        tvName.setText(bean.getRegion());
        // An expanded group shows the image unrotated; a collapsed group turns it by 180 degrees.
        if (isExpanded){
            img.setRotation(0);
        }else{
            img.setRotation(180);
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = View.inflate(context, R.layout.item_two_level_left_text_right_img, null);
        NewCityRegionBean.ListBean.AREABean.SublistBean bean = been.get(groupPosition).getSublist().get(childPosition);
        TextView tvName = (TextView)view.findViewById(R.id.tv_name);
        tvName.setText(bean.getRegion());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }



}
