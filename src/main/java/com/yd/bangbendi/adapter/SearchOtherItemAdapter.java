/*
 * Supplies title cells for a grid from a raw list whose items can be of either bean type. getView
 * reuses rows through a ViewHolder stored in the view tag and picks the text from the item's
 * runtime class. A null list is replaced by an empty one, so getCount returns 0 instead of
 * failing.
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
import com.yd.bangbendi.bean.CatalogBean;
import com.yd.bangbendi.bean.ParentServiceBean;
import com.yd.bangbendi.mvp.biz.ISearchBiz;

import java.util.ArrayList;
import java.util.List;

/**
 * SearchOtherAdapter 每行里的小类网格。LOCATION 时元素是 ParentServiceBean.ServiceBean
 * （显示 classname），其余模式是 CatalogBean（显示 title）。点击由 SearchOtherAdapter 处理。
 */
public class SearchOtherItemAdapter extends BaseAdapter {
    private Context context;
    /**
     * Raw List because the element type depends on the mode; never null after construction.
     */
    private List catalog;
    private ISearchBiz.QuestMode questMode;

    public SearchOtherItemAdapter(Context context, List catalog, ISearchBiz.QuestMode questMode) {
        this.context = context;
        this.catalog = catalog != null ? catalog : new ArrayList();
        this.questMode = questMode;
    }

    @Override
    public int getCount() {
        return catalog.size();
    }

    @Override
    public Object getItem(int position) {
        return catalog.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so they do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = catalog.get(position);
        ViewHolder holder;
        // Only a newly inflated row gets a new ViewHolder; a recycled convertView already carries
        // one in its tag, which saves repeating the view lookup.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_search_other_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String title = "";
        // 按元素的实际类型取名称，类型与模式不符时显示空白而不是抛异常
        if (item instanceof ParentServiceBean.ServiceBean) {
            title = ((ParentServiceBean.ServiceBean) item).getClassname();
        } else if (item instanceof CatalogBean) {
            title = ((CatalogBean) item).getTitle();
        }
        holder.tvItemTitle.setText(title);
        return convertView;
    }

    /**
     * Keeps the title view found once for each inflated row; ButterKnife.bind fills it from
     * R.id.tv_item_title.
     */
    static class ViewHolder {
        @Bind(R.id.tv_item_title)
        TextView tvItemTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
