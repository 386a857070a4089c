/*
 * Feeds a left-hand list of regions and drives a second list on the right. Each row shows the
 * region name. When showMoreImg is true, tapping a row records it as selected, redraws this list
 * so only that row is highlighted, and gives the right ListView a new SelectRightRegionAdapter
 * built from the tapped region. When showMoreImg is false, the arrow image is hidden and rows get
 * no click listener or highlight.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.RegionBean;

import java.util.List;

/**
 * 选择区域的Adapter
 */
public class SelectLeftRegionAdapter extends BaseAdapter {

    private Context context;
    private List<RegionBean> beans;
    private boolean showMoreImg = true;
    /**
     * Right-hand list whose adapter is replaced on every row tap; it must be non-null whenever
     * showMoreImg is true.
     */
    private ListView lvRigth;
    public SelectLeftRegionAdapter(Context context, List<RegionBean> beans,boolean showMoreImg,ListView rightListView) {
        this.context = context;
        this.beans = beans;
        this.showMoreImg = showMoreImg;
        this.lvRigth = rightListView;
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
    /**
     * Row drawn as selected; it starts at 0, so the first region is highlighted before any tap,
     * and only the click listener changes it.
     */
    private int selevtPosition = 0;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final RegionBean bean = beans.get(position);
        ViewHolder viewHolder;
        // Rows are recycled: a view is inflated and tagged with its holder only when none is
        // offered, otherwise the stored holder is reused, which is why text, colors and listener
        // are set again on every call.
        if(convertView==null){
            convertView= View.inflate(context, R.layout.item_left_text_right_img_mor,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvItemName.setText(bean.getRegion());
        if(showMoreImg){
            if(selevtPosition!=position){
                viewHolder.tvItemName.setTextColor(context.getResources().getColor(R.color.text_black));
                viewHolder.rlItem.setBackgroundColor(convertView.getResources().getColor(R.color.background_item_one));
            }else{
                viewHolder.tvItemName.setTextColor(context.getResources().getColor(R.color.text_blue));
                viewHolder.rlItem.setBackgroundColor(convertView.getResources().getColor(R.color.background_color));
            }
            viewHolder.imgMore.setVisibility(View.VISIBLE);
            // A fresh listener is set on each bind and captures this call's position and bean, so
            // a recycled row never keeps the target of the row it showed before.
            viewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selevtPosition = position;
                    notifyDataSetChanged();
                    SelectRightRegionAdapter adapter = new SelectRightRegionAdapter(context,bean);
                    lvRigth.setAdapter(adapter);
                }
            });
        }else{
            viewHolder.imgMore.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.img_more)
        ImageView imgMore;
        @Bind(R.id.rl_item)
        RelativeLayout rlItem;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
