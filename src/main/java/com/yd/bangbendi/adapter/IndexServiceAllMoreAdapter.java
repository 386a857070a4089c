/*
 * Shows a list of service categories, one row per ParentServiceBean, each with a title and a grid
 * of at most four of its services. getView reuses or inflates a row, fills the title and builds a
 * fresh IndexServiceAllGridAdapter for the grid. It then attaches click handlers that all open
 * ToSubscribeActivity with the row's position. loadDatas appends more categories to the list given
 * to the constructor and redraws.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ToSubscribeActivity;
import com.yd.bangbendi.bean.ParentServiceBean;

import java.util.ArrayList;
import java.util.List;

public class IndexServiceAllMoreAdapter extends BaseAdapter {

    /**
     * The constructor replaces this initial empty list with the caller's list, which is kept
     * rather than copied, so loadDatas grows the caller's own list.
     */
    List<ParentServiceBean> mDatas = new ArrayList<ParentServiceBean>();

    Context mContext;

    public IndexServiceAllMoreAdapter(List<ParentServiceBean> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A recycled row is reused only if it carries a holder in its tag. Otherwise the item
        // layout is inflated with no parent, and the new holder is stored in the tag for the next
        // reuse.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_index_fragment_servicelts, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ParentServiceBean bean = mDatas.get(position);
        holder.tvCat.setText(bean.getSortname());
        List<ParentServiceBean.ServiceBean> listBneans = bean.getService();
        List<ParentServiceBean.ServiceBean> lists = new ArrayList<ParentServiceBean.ServiceBean>();
        // Copies only the first four services. For example, a category with 6 services shows
        // indexes 0 to 3, one with 2 shows both, and an empty service list gives an empty grid.
        for (int i = 0; i < listBneans.size(); i++) {
            if (i < 4) {
                lists.add(listBneans.get(i));
            }
        }
        // A new child adapter is made on every getView call, so a recycled grid shows the current
        // row's services.
        IndexServiceAllGridAdapter childAdapter = new IndexServiceAllGridAdapter(lists, mContext);
        holder.gdvLists.setAdapter(childAdapter);
        holder.gdvLists.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positions, long id) {
                // The tapped service is read from the grid's own adapter, but the intent below
                // carries the outer row position captured as final, not the grid cell index.
                ParentServiceBean.ServiceBean itemBean = (ParentServiceBean.ServiceBean) parent.getAdapter().getItem(positions);
                Intent intent = new Intent(mContext, ToSubscribeActivity.class);
                intent.putExtra("isAdd", false);
                intent.putExtra(ToSubscribeActivity.DIQU, 1);
                intent.putExtra(ToSubscribeActivity.POSITION, position);
                mContext.startActivity(intent);
            }
        });

        // The icon and the title start the same screen with the same extras as a grid tap, so
        // every tap in this row leads to the category at this position.
        holder.ivCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ToSubscribeActivity.class);
                intent.putExtra("isAdd", false);
                intent.putExtra(ToSubscribeActivity.DIQU, 1);
                intent.putExtra(ToSubscribeActivity.POSITION, position);
                mContext.startActivity(intent);
            }
        });

        holder.tvCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ToSubscribeActivity.class);
                intent.putExtra("isAdd", false);
                intent.putExtra(ToSubscribeActivity.DIQU, 1);
                intent.putExtra(ToSubscribeActivity.POSITION, position);
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Appends to the held list rather than replacing it, so repeated calls keep growing it.
     * notifyDataSetChanged makes the list view call getCount and getView again.
     */
    public void loadDatas(List<ParentServiceBean> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    static class ViewHolder {

        @Bind(R.id.tv_cat)
        TextView tvCat;
        @Bind(R.id.ll_server_cat)
        LinearLayout llServerCat;
        @Bind(R.id.gdv_lists)
        GridView gdvLists;
        @Bind(R.id.iv_cat)
        ImageView ivCat;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
