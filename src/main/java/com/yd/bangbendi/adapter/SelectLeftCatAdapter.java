/*
 * Drives a left-hand category list whose selection fills a right-hand ListView. Each row shows a
 * ShopCatBean title. When showMoreImg is true, the row at selevtPosition is drawn highlighted.
 * Tapping a row then stores its index, redraws the left list, and gives the right list a new
 * SelectRightCatAdapter for that bean. When showMoreImg is false, rows are plain, hide the arrow
 * image and never get a click handler.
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
import com.yd.bangbendi.bean.ShopCatBean;

import java.util.List;

/**
 * 进入超市左边侧栏Adapter
 */
public class SelectLeftCatAdapter extends BaseAdapter {
    private List<ShopCatBean> beans;
    private Context context;
    /**
     * Fixed at construction. It switches the arrow icon, the selection colors and click-to-fill
     * behaviour on or off together.
     */
    private boolean showMoreImg;
    //点击时要选中的item
    private int selevtPosition = 0;
    /**
     * Right-hand list whose adapter each click replaces. It must be non-null whenever showMoreImg
     * is true.
     */
    private ListView lvRigth;

    public SelectLeftCatAdapter(Context context, List<ShopCatBean> beans, boolean showMoreImg, ListView lvRight) {
        this.context = context;
        this.beans = beans;
        this.showMoreImg = showMoreImg;
        lvRigth = lvRight;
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
        final ShopCatBean bean = beans.get(position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_left_text_right_img_mor, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvItemName.setText(bean.getTitle());
        if (showMoreImg) {

            // Both colors are set in each branch, so a recycled row drops any highlight it had at
            // another position.
            if (selevtPosition != position) {
                viewHolder.tvItemName.setTextColor(context.getResources().getColor(R.color.text_black));
                viewHolder.rlItem.setBackgroundColor(convertView.getResources().getColor(R.color.background_item_one));
            } else {
                viewHolder.tvItemName.setTextColor(context.getResources().getColor(R.color.text_blue));
                viewHolder.rlItem.setBackgroundColor(convertView.getResources().getColor(R.color.background_color));
            }
            viewHolder.imgMore.setVisibility(View.VISIBLE);
            viewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is stored before notifyDataSetChanged so the redraw highlights the
                    // tapped row. The right list is then rebuilt from the bean captured for this
                    // position. For example, tapping row 3 sets selevtPosition to 3: the earlier
                    // selected row turns text_black on background_item_one, and row 3 turns
                    // text_blue on background_color.
                    selevtPosition = position;
                    notifyDataSetChanged();
                    lvRigth.setAdapter(new SelectRightCatAdapter(context, bean));
                }
            });
        } else {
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
