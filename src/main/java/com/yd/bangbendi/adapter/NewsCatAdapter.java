/*
 * Binds news categories to a horizontal strip in which the checked category is drawn in the app
 * title color with its underline shown. The checked state lives on each NewsCatBean, so setChecked
 * changes the beans and getView reads the state back on the next pass.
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
import com.yd.bangbendi.bean.NewsCatBean;

import java.util.ArrayList;

/**
 * 资讯分类横排：选中的分类文字变色并显示下划线。选中状态存在 NewsCatBean.checked 里。
 */
public class NewsCatAdapter extends BaseAdapter {
    private ArrayList<NewsCatBean> mDatas;
    private Context context;

    public NewsCatAdapter(ArrayList<NewsCatBean> mDatas, Context context) {
        this.mDatas = mDatas != null ? mDatas : new ArrayList<NewsCatBean>();
        this.context = context;
    }

    /**
     * Returns the held list itself, so callers edit the same data the adapter draws.
     */
    public ArrayList<NewsCatBean> getmDatas() {
        return mDatas;
    }

    /**
     * 只选中 position 这一项，其余取消。只改数据，刷新由调用者 notifyDataSetChanged
     */
    public void setChecked(int position) {
        // Example: with four categories and position 2, only index 2 becomes checked. A position
        // outside the list, such as -1, leaves every category unchecked.
        for (int i = 0; i < mDatas.size(); i++) {
            mDatas.get(i).setChecked(i == position);
        }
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
    public View getView(int position, View convertView, ViewGroup parent) {
        NewsCatBean bean = mDatas.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_news_cat, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvCatName.setText(bean.getTitle());
        // 两个分支都要设置，回收的行可能带着别的状态
        if (bean.isChecked()) {
            holder.tvCatName.setTextColor(context.getResources().getColor(R.color.app_title));
            holder.vLine.setVisibility(View.VISIBLE);
        } else {
            holder.tvCatName.setTextColor(context.getResources().getColor(R.color.text_black));
            // INVISIBLE, unlike GONE, keeps the underline's space in the layout.
            holder.vLine.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_cat_name)
        TextView tvCatName;
        @Bind(R.id.v_line)
        View vLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
