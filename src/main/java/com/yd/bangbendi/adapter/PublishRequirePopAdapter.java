/*
 * Binds requirement categories to popup rows showing each title, with the row at selectedPosition
 * drawn in the app title color. The selection is one index kept by the adapter.
 * setSelectedPosition stores it, and the following getView pass recolors the rows.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.PublishrequirementBean;

import java.util.ArrayList;

/**
 * 发布需求的分类弹窗：每行一个分类名称，选中行文字变色。
 */
public class PublishRequirePopAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<PublishrequirementBean> catBean;
    /**
     * -1 表示没有选中项
     */
    private int selectedPosition = -1;

    public PublishRequirePopAdapter(Context context, ArrayList<PublishrequirementBean> catBean) {
        this.context = context;
        this.catBean = catBean != null ? catBean : new ArrayList<PublishrequirementBean>();
    }

    /**
     * 只记录位置，调用者随后 notifyDataSetChanged
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return catBean.size();
    }

    /**
     * The typed return lets getView read the title without a cast.
     */
    @Override
    public PublishrequirementBean getItem(int position) {
        return catBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PublishrequirementBean item = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_publish_require_pop, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvPopName.setText(item.getTitle());
        // Both colors are set on every bind, so a recycled row that was selected is reset. With
        // the default of -1 no row matches, so all rows start in black.
        if (selectedPosition == position) {
            holder.tvPopName.setTextColor(context.getResources().getColor(R.color.app_title));
        } else {
            holder.tvPopName.setTextColor(context.getResources().getColor(R.color.text_black));
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_pop_name)
        TextView tvPopName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
