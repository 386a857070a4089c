/*
 * Shows city search matches as a plain list of names, one SearchCityBean per row. getView inflates
 * item_search_city for new rows and keeps a ButterKnife ViewHolder in the view's tag. On every
 * call, it writes the bean's search name into the holder's one TextView.
 */
package com.yd.bangbendi.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.SearchCityBean;

import java.util.ArrayList;

/**
 * 城市搜索结果：每行一个匹配到的地区全称。点击由 NewSelectCityPresenter 处理。
 */
public class SearchCityAdapter extends BaseAdapter {
    /**
     * The activity serves only as the context for inflating rows.
     */
    private Activity activity;
    private ArrayList<SearchCityBean> beans;

    public SearchCityAdapter(Activity activity, ArrayList<SearchCityBean> beans) {
        this.activity = activity;
        // Null becomes an empty list, so getCount returns 0.
        this.beans = beans != null ? beans : new ArrayList<SearchCityBean>();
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
        // Ids are positions, not anything taken from the bean.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchCityBean bean = beans.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_search_city, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvSearchCity.setText(bean.getSearchName());
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_search_city)
        TextView tvSearchCity;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
