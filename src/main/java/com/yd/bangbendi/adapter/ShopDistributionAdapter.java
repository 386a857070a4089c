/*
 * Lists distribution products with an optional checkbox per row for multi-select. Two structures
 * track the choice: selectMap holds a per-position flag used to redraw checkboxes, and
 * seleteDistribution holds the chosen items in click order for callers of getSeleteDistribution.
 * The checkbox listener updates both and keeps the outside select-all checkbox in line.
 * setDefaultSelect sets every row at once, setType changes checkbox visibility and clears the
 * choice, and dateChange replaces or appends data while extending the flag map.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.ShopBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import utils.LogUtil;
import utils.OkhttpUtil;

/**
 * 分销适配器中的item
 */
public class ShopDistributionAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ShopBean.Distribution> beans;
    /**
     * Checkboxes are shown only when type is 1; any other value hides them.
     */
    private int type = 0;
    private CheckBox checkBoxAll;
    private ArrayList<ShopBean.Distribution> seleteDistribution = new ArrayList<>();
    /**
     * Position-indexed flags; every position in beans needs an entry, since getView unboxes
     * selectMap.get(position) and a missing key throws.
     */
    private Map<Integer, Boolean> selectMap = new HashMap<>();

    public ShopDistributionAdapter(Context context, ArrayList<ShopBean.Distribution> beans, int type, CheckBox checkBoxAll) {
        this.context = context;
        this.beans = beans;
        this.type = type;
        this.checkBoxAll = checkBoxAll;
        for (int i = 0; i < beans.size(); i++) {
            selectMap.put(i, false);
        }
    }

    /**
     * NORMAL replaces the list and clears the flags and the selection; any other mode appends to it.
     * When appending, flags are only added from the old map size upward. For example, with 20
     * entries and 25 beans, positions 20–24 get false and
     * positions 0–19 keep their flags.
     */
    public void dateChange(ArrayList<ShopBean.Distribution> beans, OkhttpUtil.GetUrlMode mode) {
        switch (mode) {
            case NORMAL:
                this.beans.clear();
                selectMap.clear();
                seleteDistribution.clear();
                break;
            default:
                break;
        }
        // Flags are extended after the add so the new positions get entries; in NORMAL mode the
        // map was just cleared, so the loop starts at 0 and covers the whole new list.
        this.beans.addAll(beans);
        int size = selectMap.size();
        Log.e("size= ", "" + size);
        for (int i = size; i < this.beans.size(); i++) {
            selectMap.put(i, false);
        }
        notifyDataSetChanged();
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
        final ShopBean.Distribution item = beans.get(position);
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_business_circle_tejia, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ImageLoader.getInstance().displayImage(item.getImgurl(), viewHolder.ivImg);
        viewHolder.tvTitle.setText(item.getPname());
        viewHolder.tvPrice.setText("" + item.getPrice());
        viewHolder.tvNumber.setText("已分销");
        viewHolder.checkBox.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // The old listener is removed before setChecked, or restoring a recycled row's state would
        // fire the previous row's listener and change its selection.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(selectMap.get(position));
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The event is ignored when checking while every item is already chosen, or
                // unchecking while none is; then neither the flag nor the list changes.
                if (isChecked && seleteDistribution.size() == beans.size() ||
                        !isChecked && seleteDistribution.size() == 0) {
                    return;
                }
                selectMap.put(position, isChecked);
                if (isChecked) {
                    seleteDistribution.add(item);
                } else {
                    seleteDistribution.remove(item);
                }
                // Select-all follows the result: with 5 beans, the fifth check gives size 5 and
                // ticks it, unchecking the last item gives 0 and unticks it, and any count in
                // between unticks it.
                if (seleteDistribution.size() == beans.size() || seleteDistribution.size() == 0) {
                    checkBoxAll.setChecked(isChecked);
                } else {
                    checkBoxAll.setChecked(false);
                }
                LogUtil.e("seleteDistribution.size()= " + seleteDistribution.size(), ShopDistributionAdapter.class);
            }
        });
        return convertView;
    }

    public ArrayList<ShopBean.Distribution> getSeleteDistribution() {
        return seleteDistribution;
    }

    /**
     * Switching mode starts from an empty choice: the select-all box is unticked, then every flag
     * and the item list are cleared before the redraw.
     */
    public void setType(int type) {
        this.type = type;
        checkBoxAll.setChecked(false);
        setDefaultSelect(false);
    }

    /**
     * Rebuilds both structures together, so seleteDistribution holds all beans or none and every
     * flag matches; the redraw then shows the checkboxes in that state.
     */
    public void setDefaultSelect(boolean defalutSelect) {
        this.seleteDistribution.clear();
        if (defalutSelect) {
            this.seleteDistribution.addAll(beans);
        }
        for (int i = 0; i < beans.size(); i++) {
            selectMap.put(i, defalutSelect);
        }
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_rmb)
        TextView tvRmb;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_price_after)
        TextView tvPriceAfter;
        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Bind(R.id.checkbox)
        CheckBox checkBox;
        @Bind(R.id.rl_item_group)
        RelativeLayout rlItemGroup;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
