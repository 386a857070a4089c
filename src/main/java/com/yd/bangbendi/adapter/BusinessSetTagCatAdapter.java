/*
 * Shows the tag categories a business can choose from, allowing more than one selection. The
 * constructor reads the saved business login data and pre-selects every category whose title
 * occurs in the saved tag string. It records each choice in isChice and collects the chosen beans
 * in TempList. setChiceState only flips a flag, while getView both paints each row and brings
 * TempList in line with the flags. Callers therefore need to toggle, then refresh the list, and
 * then read getTempList.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.PublishrequirementBean;

import java.util.ArrayList;

import utils.MySharedData;

public class BusinessSetTagCatAdapter extends BaseAdapter {
    private ArrayList<PublishrequirementBean> beans;
    private Context context;
    /**
     * The constructor replaces this empty bean with the one filled from saved data, and the saved
     * tag is read from it.
     */
    BusinessLoginBean Blbean = new BusinessLoginBean();

    /**
     * Parallel to beans by index and sized when the adapter is built, so beans must keep that size
     * for getView and setChiceState to stay in range.
     */
    private boolean[] isChice;//记录状态
    private ArrayList<PublishrequirementBean> TempList;


    public BusinessSetTagCatAdapter(Context context, ArrayList<PublishrequirementBean> beans) {
        this.context = context;
        this.beans = beans;
        Blbean = MySharedData.getAllDate(context, Blbean);
        String defaulttag = Blbean.getTag();
        TempList = new ArrayList<>();
        isChice = new boolean[beans.size()];
        for (int i = 0; i < beans.size(); i++) {
            isChice[i] = false;
            // The match is a substring test on the saved tag text. With a saved tag of
            // "Food,Hotel", the titles "Food" and "Hotel" start selected, and so would a title
            // such as "Hot".
            if (defaulttag.contains(beans.get(i).getTitle())) {
                isChice[i] = true;
                TempList.add(beans.get(i));
            }
        }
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final PublishrequirementBean item = beans.get(position);
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_business_settag, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Besides painting the row, this adds or removes the bean in TempList so the list follows
        // the flag. This happens only for rows that are drawn, and contains and remove compare
        // beans with equals.
        if (isChice[position]) {
            holder.llCat.setBackgroundResource(R.drawable.biankuang_blue_solid);
            if (!TempList.contains(beans.get(position))) {
                TempList.add(beans.get(position));
            }
        } else {
            holder.llCat.setBackgroundResource(R.drawable.biankuang_darkgray);
            if (TempList.contains(beans.get(position))) {
                TempList.remove(beans.get(position));
            }
        }
        holder.tvCat.setText(item.getTitle());

        return convertView;
    }

//||||||||||||||||||||||||||||||||set||||||||||||||||||||||||||||||||||||||||||
        public void setChiceState(int pos) {
            // Flips the flag without redrawing or updating TempList. Both happen the next time
            // getView draws this position.
            isChice[pos] = !isChice[pos];
        }
//||||||||||||||||||||||||||||||||Get||||||||||||||||||||||||||||||||||||||||||
    /**
     * 获取已选中的PublishrequirementBean列表（position 未使用）
     */
    public ArrayList<PublishrequirementBean> getTempList(int position)  {
        return TempList;
    }
    /**
     * Returns the adapter's own list, not a copy, so it changes whenever later rows are drawn.
     */
    public ArrayList<PublishrequirementBean> getTempList()  {
        return TempList;
    }

    /**
     * The ViewBinder generated for this holder fills its fields when the constructor calls
     * ButterKnife.bind.
     */
    static class ViewHolder {
        @Bind(R.id.tv_cat)
        TextView tvCat;
        @Bind(R.id.ll_cat)
        LinearLayout llCat;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
