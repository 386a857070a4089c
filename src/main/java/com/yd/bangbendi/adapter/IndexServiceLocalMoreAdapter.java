/*
 * Lists local service categories, one row per ServiceBean, with its class name and a grid of up to
 * four ListBean links. getView reuses or inflates a row and builds an IndexServiceGridAdapter for
 * the first four links. It wires two kinds of clicks: a grid cell opens MyWebActivity with that
 * link's title and URL, while the icon, the title and the row itself open ToSubscribeActivity with
 * the row position. Unlike the all-services adapter, it passes no DIQU extra.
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
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.bean.ParentServiceBean;

import java.util.ArrayList;
import java.util.List;

public class IndexServiceLocalMoreAdapter extends BaseAdapter {

    /**
     * Replaced by the caller's list in the constructor, which is kept rather than copied. getCount
     * and getView read it directly.
     */
    List<ParentServiceBean.ServiceBean> mDatas = new ArrayList<ParentServiceBean.ServiceBean>();

    public IndexServiceLocalMoreAdapter(List<ParentServiceBean.ServiceBean> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
    }

    Context mContext;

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
        // Only a recycled row with a holder in its tag is reused. Otherwise the item layout is
        // inflated without a parent and tagged with a new holder.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_index_fragment_servicelts, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ParentServiceBean.ServiceBean bean = mDatas.get(position);

        holder.tvCat.setText(bean.getClassname());

        List<ParentServiceBean.ServiceBean.ListBean> listBneans = bean.getList();
        List<ParentServiceBean.ServiceBean.ListBean> lists = new ArrayList<ParentServiceBean.ServiceBean.ListBean>();
        // Keeps the first four links: seven links give indexes 0 to 3, and an empty list gives an
        // empty grid.
        for (int i = 0; i < listBneans.size(); i++) {
            if (i < 4) {
                lists.add(listBneans.get(i));
            }
        }
        // A new grid adapter on each call keeps a recycled grid from showing another row's links.
        IndexServiceGridAdapter childAdapter = new IndexServiceGridAdapter(lists, mContext);
        holder.gdvLists.setAdapter(childAdapter);
        holder.gdvLists.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Here position is the grid cell index, which shadows the row position, so the
                // item read from the grid adapter is the tapped link.
                ParentServiceBean.ServiceBean.ListBean itemBean = (ParentServiceBean.ServiceBean.ListBean) parent.getAdapter().getItem(position);
                String title = itemBean.getTitle();
                String url = itemBean.getLink();
                Intent intent = new Intent(mContext, MyWebActivity.class);
                intent.putExtra(MyWebActivity.WEB_TITLE, title);
                intent.putExtra(MyWebActivity.WEB_URL, url);
                mContext.startActivity(intent);
            }
        });

        // The icon, the title and the whole row each start ToSubscribeActivity with isAdd false
        // and the row position captured as final when the row was drawn.
        holder.ivCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ToSubscribeActivity.class);
                intent.putExtra("isAdd", false);
                intent.putExtra(ToSubscribeActivity.POSITION, position);
                mContext.startActivity(intent);
            }
        });

        holder.tvCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ToSubscribeActivity.class);
                intent.putExtra("isAdd", false);
                intent.putExtra(ToSubscribeActivity.POSITION, position);
                mContext.startActivity(intent);
            }
        });

        // This listener is set on every call, replacing the listener from the row's previous use
        // when the view is recycled.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ToSubscribeActivity.class);
                intent.putExtra("isAdd", false);
                intent.putExtra(ToSubscribeActivity.POSITION, position);
                mContext.startActivity(intent);
            }
        });
        return convertView;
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


        /**
         * ButterKnife fills the four views from the row here, and getView keeps the holder in the
         * row's tag for reuse.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
