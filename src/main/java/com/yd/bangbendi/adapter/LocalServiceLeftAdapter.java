/*
 * Shows a list of ServiceBean entries as text rows, one per classname, and highlights the row
 * whose position equals a stored selection index. Callers set that index with setOnClickItem.
 * getView compares each position with it and switches background colours and the enabled state to
 * match. Rows are recycled through a ViewHolder kept in the view tag.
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

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.ParentServiceBean;

import java.util.ArrayList;
import java.util.List;

public class LocalServiceLeftAdapter extends BaseAdapter {
   private List<ParentServiceBean.ServiceBean> dates = new ArrayList<>();
    /**
     * Position of the highlighted row. It starts at 0, so the first row is highlighted until
     * setOnClickItem is called.
     */
    private int selectOnClickItem;
    private Context context;
    public LocalServiceLeftAdapter(List<ParentServiceBean.ServiceBean> dates, Context context) {
        this.dates = dates;
        this.context = context;
    }
    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public Object getItem(int position) {
        return dates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
   /**
    * Only stores the index. The highlight moves once something makes getView run again, such as
    * notifyDataSetChanged.
    */
   public void setOnClickItem(int item){
       this.selectOnClickItem = item;
   }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        ParentServiceBean.ServiceBean obj = dates.get(position);
        // Inflate a fresh row when there is none to reuse or its tag holds no holder.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.item_froum_left, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Selected row: white text background, marker in forum_left_focus, text disabled. Other
        // rows: white marker, activity_bg background, text enabled. Both branches set all three
        // properties because a recycled row may arrive in either state.
        if (position == selectOnClickItem){
            holder.tvForumLeftItem.setEnabled(false);
            holder.tvForumLeftItem.setBackgroundColor(context.getResources().getColor(android.R.color.white));
            holder.imgSelect.setBackgroundColor(context.getResources().getColor(R.color.forum_left_focus));
        }else{
            holder.imgSelect.setBackgroundColor(context.getResources().getColor(android.R.color.white));
            holder.tvForumLeftItem.setBackgroundColor(context.getResources().getColor(R.color.activity_bg));
            holder.tvForumLeftItem.setEnabled(true);
        }
        // Text is set on every call, after the colours, so a reused row never keeps another
        // entry's classname.
        holder.tvForumLeftItem.setText(obj.getClassname());
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_forum_left_item)
        TextView tvForumLeftItem;
        @Bind(R.id.img_forum_select)
        ImageView imgSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
