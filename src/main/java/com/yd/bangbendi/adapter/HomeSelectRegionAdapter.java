/*
 * Fills a list widget with single-text rows for the region picker, and a row holder is reused
 * through the view tag. The type given to the constructor decides how items are read. LEFT items
 * are RegionBean objects, and the row at selectItem is colored as selected. RIGHT items are plain
 * strings drawn in black text with a tinted divider. setSelectItem only stores the index, so the
 * caller has to refresh the list before the new highlight appears.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.Enum.ELeftOrRight;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.RegionBean;

import java.util.ArrayList;

public class HomeSelectRegionAdapter extends BaseAdapter
{
    /**
     * Raw list whose element type depends on type: RegionBean for LEFT and String for RIGHT. An
     * item of the other kind makes the cast in getView throw ClassCastException.
     */
    private ArrayList beans;
    private Context context;

    private ELeftOrRight type;
    /**
     * Row index drawn in the highlight color; it is only checked in LEFT mode.
     */
    private int selectItem = 0;

    public HomeSelectRegionAdapter(Context context, ArrayList beans, ELeftOrRight type)
    {
        this.context = context;
        this.beans = beans;
        this.type = type;
    }

    public void setSelectItem(int selectItem)
    {
        this.selectItem = selectItem;
    }

    @Override
    public int getCount()
    {
        return beans.size();
    }

    @Override
    public Object getItem(int position)
    {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        Object bean = beans.get(position);
        ViewHolder viewHolder = null;
        if (convertView == null)
        {
            convertView = View.inflate(context, R.layout.item_one_text_below_line, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else
        {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Padding is reset to zero on every bind, so a recycled row never keeps padding from
        // earlier use.
        viewHolder.tvItemContent.setPadding(0, 0, 0, 0);
        switch (type)
        {
            case LEFT:
                if (selectItem == position)
                {
                    // The selected LEFT row uses the text_join_business_top color, and every other
                    // LEFT row is set back to black.
                    viewHolder.tvItemContent.setTextColor(context.getResources().getColor(R.color.text_join_business_top));
                } else
                {
                    viewHolder.tvItemContent.setTextColor(context.getResources().getColor(R.color.text_black));
                }
                viewHolder.tvItemContent.setText(((RegionBean) bean).getRegion());
                break;
            case RIGHT:
                viewHolder.tvItemContent.setText((String) bean);
                viewHolder.tvItemContent.setTextColor(context.getResources().getColor(R.color.text_black));
                // Only RIGHT rows recolor the divider; LEFT rows keep whatever color the layout
                // gives it.
                viewHolder.vLine.setBackgroundColor(context.getResources().getColor(R.color.home_select_region));
                break;
        }
        return convertView;
    }

    class ViewHolder
    {
        @Bind(R.id.tv_item_content)
        TextView tvItemContent;
        @Bind(R.id.v_line)
        View vLine;

        ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
