/*
 * Drives a horizontal category strip whose list may mix three bean types, reading a title from
 * each by its class. The adapter keeps one selected index. getView compares each position with it
 * and, for the selected cell only, disables the title and shows the underline. Changing the index
 * does not redraw by itself, so the strip changes only when the list is next refreshed.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.GroupsCatBean;
import com.yd.bangbendi.bean.SquareAndForumCatBean;
import com.yd.bangbendi.bean.SubmitRequirementTypeBean;

import java.util.ArrayList;

/**
 * 横向分类条。列表可放 SquareAndForumCatBean、SubmitRequirementTypeBean 或 GroupsCatBean，
 * 其他类型显示空标题。选中项文字置为不可用状态（选中色）并显示下划线。
 */
public class ForumHoriCatAdapter extends BaseAdapter {
    private Context context;
    /**
     * Raw list so that different bean classes can share one strip; each element's class is tested
     * with instanceof in getView.
     */
    private ArrayList beans;
    /**
     * Starts at 0, so the first cell shows as selected until another index is stored.
     */
    private int seclectPosition = 0;

    public ForumHoriCatAdapter(Context context, ArrayList beans) {
        this.context = context;
        this.beans = beans;
    }

    /**
     * 设置选中位置（调用方随后 notifyDataSetChanged）。
     */
    public void getSeclectPosition(int position) {
        // Stores the index just as setSeclectPosition does, with no range check, so an index
        // outside the list leaves no cell selected.
        this.seclectPosition = position;
    }

    public void setSeclectPosition(int position) {
        this.seclectPosition = position;
    }

    public int getSelectPosition() {
        return seclectPosition;
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_forum_hori_cat, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Object object = beans.get(position);
        // Defaults to empty, so any other element type, or a null element, shows a blank title
        // instead of failing a cast.
        String title = "";
        if (object instanceof SquareAndForumCatBean) {
            title = ((SquareAndForumCatBean) object).getTitle();
        } else if (object instanceof SubmitRequirementTypeBean) {
            title = ((SubmitRequirementTypeBean) object).getTitle();
        } else if (object instanceof GroupsCatBean) {
            title = ((GroupsCatBean) object).getTitle();
        }
        holder.tvTitle.setText(title);
        boolean selected = position == seclectPosition;
        // The selected color is tied to the disabled state of the text. Both the text state and
        // the underline are set on every bind, so a recycled cell drops the selection it showed
        // before.
        holder.tvTitle.setEnabled(!selected);
        holder.tvLine.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvLine;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvLine = (TextView) view.findViewById(R.id.tv_line);
        }
    }
}
