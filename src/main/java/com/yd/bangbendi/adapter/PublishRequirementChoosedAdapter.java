/*
 * Lists the requirement types already chosen and removes one when its row is tapped. The removal
 * goes to the grid adapter's PopList, so the grid drops that tick on its redraw. It also goes to
 * the activity through IDataChange, and then this list redraws from its own beans.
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
import com.yd.bangbendi.activity.user.PublishRequirementActivity;
import com.yd.bangbendi.bean.PublishrequirementBean;
import com.yd.bangbendi.intInterface.IDataChange;

import java.util.ArrayList;

public class PublishRequirementChoosedAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<PublishrequirementBean> beans;
    private IDataChange dataChange;
    private PublishRequGridAdapter OtherAdapter;

    public PublishRequirementChoosedAdapter(Context context, ArrayList<PublishrequirementBean> beans, PublishRequGridAdapter OtherAdapter) {
        this.context = context;
        this.beans = beans;
        dataChange = (PublishRequirementActivity) context;
        this.OtherAdapter = OtherAdapter;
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
        final PublishrequirementBean item = beans.get(position);
        // A fresh row is inflated and bound on each call, with convertView ignored.
        View view = View.inflate(context, R.layout.item_publish_choosed_type, null);
        ViewHolder holder = new ViewHolder(view);
        holder.tvText.setText(item.getTitle());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The grid draws its ticks from PopList, so removing the bean there and redrawing
                // clears that type's tick in the grid.
                OtherAdapter.getPopList().remove(beans.get(position));
                OtherAdapter.notifyDataSetChanged();
                dataChange.removeData(beans.get(position));
                // Redraws this list after removeData so the rows match whatever beans now holds.
                PublishRequirementChoosedAdapter.this.notifyDataSetChanged();

            }
        });
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.tv_text)
        TextView tvText;
        @Bind(R.id.iv_img)
        ImageView ivImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
