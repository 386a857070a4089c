/*
 * Shows a list of shops, each row with an image loaded from a URL, a name, and a marker image that
 * is visible only on the selected row. The selected index starts at 0 and is set from outside
 * through setSelectPosition, and getView compares each position against it.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.ShopItemBean;

import java.util.ArrayList;

/**
 * 商家列表的Adapter
 */
public class ShopItemAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ShopItemBean> shopItemBeen;

    public ShopItemAdapter(Context context, ArrayList<ShopItemBean> shopItemBeen) {
        this.context = context;
        this.shopItemBeen = shopItemBeen;
    }

    @Override
    public int getCount() {
        return shopItemBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return shopItemBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private int selectPosition = 0;

    /**
     * Only stores the index and does not call notifyDataSetChanged, so the caller must refresh the
     * list for the marker to move.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopItemBean shopItemBean = shopItemBeen.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shop_left_img_right_text, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The icon URL is passed on every bind, so a recycled row is pointed at its new shop's
        // image.
        ImageLoader.getInstance().displayImage(shopItemBean.getImgurl(), viewHolder.imgItemIcon);
        viewHolder.tvItemName.setText(shopItemBean.getCname());
        // Both branches set visibility, because a recycled row may still show the marker from an
        // earlier position.
        if (selectPosition == position) {
            viewHolder.imgSelect.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgSelect.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_item_icon)
        ImageView imgItemIcon;
        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.img_select)
        ImageView imgSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
