/*
 * Grid of text cells whose items may be any of three bean types, each showing only a title.
 * getView reuses a cell through its tagged ViewHolder, then picks the title by comparing the
 * item's exact runtime class with SquareAndForumCatBean.CatalogBean, SubmitRequirementTypeBean and
 * BusinessDetailShopCat. An item of any other class, including a subclass of one of these, gets an
 * empty title.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.BusinessDetailShopCat;
import com.yd.bangbendi.bean.SquareAndForumCatBean;
import com.yd.bangbendi.bean.SubmitRequirementTypeBean;

import java.util.ArrayList;

public class SquareAndForumGridAdapter extends BaseAdapter {
    private Context context;
    private int seclectPosition = 0;
    /**
     * Raw list so that items of several bean classes can share one grid.
     */
    private ArrayList beans;

    public SquareAndForumGridAdapter(Context context, ArrayList beans) {
        this.context = context;
        this.beans = beans;
    }

    public SquareAndForumGridAdapter(Context context, ArrayList beans, int seclectPosition) {
        this.context = context;
        this.beans = beans;
        this.seclectPosition = seclectPosition;
    }

    public void setSeclectPosition(int position) {
        this.seclectPosition = position;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        Object object = beans.get(position);
        ViewHolder viewHolder;
        // The holder is stored as the cell's tag so that recycled cells skip inflation and
        // binding.
        if (convertView == null) {

            convertView = View.inflate(context, R.layout.item_square_grid, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Stays empty when the item's class matches none of the three branches.
        String title = "";

        // The == comparison on getClass() requires the exact class, so a subclass instance falls
        // through every branch.
        if (object.getClass() == SquareAndForumCatBean.CatalogBean.class) {
            title = ((SquareAndForumCatBean.CatalogBean) object).getTitle();
        } else if (object.getClass() == SubmitRequirementTypeBean.class) {
            title = ((SubmitRequirementTypeBean) object).getTitle();
        }else if(object.getClass()== BusinessDetailShopCat.class){
            title = ((BusinessDetailShopCat) object).getTitle();
        }

        viewHolder.tvText.setText(title);

        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.tv_text)
        TextView tvText;
        @Bind(R.id.rl_top)
        RelativeLayout rlTop;
        @Bind(R.id.iv_img)
        ImageView ivImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
