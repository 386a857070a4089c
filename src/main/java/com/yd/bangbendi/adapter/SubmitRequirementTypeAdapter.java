/*
 * Shows first-level service types as rows that expand on tap into a grid of second-level catalog
 * entries. Expansion state lives in the static isCheck map, keyed by row position. A row click
 * flips its entry and calls notifyDataSetChanged, so getView runs again and shows or hides the
 * grid. For an expanded row with catalog entries, getView builds a CommonAdapter whose items start
 * PublishRequirementActivity with the first-level and second-level ids and titles. Because the map
 * is static, constructing another adapter replaces the map that getIsCheck returns.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.user.PublishRequirementActivity;
import com.yd.bangbendi.bean.SubmitRequirementTypeBean;

import java.util.ArrayList;
import java.util.HashMap;

import utils.SeclectorAndCornerUtils;

import view.MyGridView;

/**
 * 类型二级列表adapter
 */
public class SubmitRequirementTypeAdapter extends BaseAdapter {

    /**
     * Shared by all instances of the adapter. Every position below getCount needs an entry,
     * because get is unboxed straight into a boolean test.
     */
    public static HashMap<Integer, Boolean> isCheck;
    private Context context;
    private ArrayList<SubmitRequirementTypeBean> beans;
    private int tag = 0;

    public SubmitRequirementTypeAdapter(Context context, ArrayList<SubmitRequirementTypeBean> beans) {
        this.context = context;
        this.beans = beans;
        isCheck = new HashMap<Integer, Boolean>();
        // Example: three beans give {0:false, 1:false, 2:false}, so every row starts collapsed.
        for (int i = 0; i < beans.size(); i++) {
            isCheck.put(i, false);
            setIsCheck(isCheck);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final SubmitRequirementTypeBean typeBean = beans.get(position);
        final ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_select_service, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvItemTitle.setText(typeBean.getTitle());
        // Looks up a drawable named "type_" plus the bean id, so id 5 looks for type_5.
        // getIdentifier returns 0 when no drawable has that name.
        int imgRes = context.getResources().getIdentifier("type_" + typeBean.getId(), "drawable", context.getPackageName());
        holder.imgItemIcon.setImageResource(imgRes);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flips only this row's flag, so several rows can be expanded at once.
                // notifyDataSetChanged then calls getView again to apply the new state.
                if (isCheck.get(position)) {
                    isCheck.put(position, false);
                    setIsCheck(isCheck);
                } else {
                    isCheck.put(position, true);
                    setIsCheck(isCheck);
                }
                notifyDataSetChanged();
            }
        });

        // The grid is shown only when the row is expanded and has at least one catalog entry. Both
        // other cases set GONE, which also hides a grid left showing on a recycled row.
        if (isCheck.get(position)) {
            if (typeBean.getCatalog().size() > 0) {
                final ArrayList<SubmitRequirementTypeBean.CatalogBean> catalog = typeBean.getCatalog();
                holder.gbSecondLevel.setVisibility(View.VISIBLE);
                // A new grid adapter is built on every getView call for an expanded row.
                CommonAdapter<SubmitRequirementTypeBean.CatalogBean> mAdapter = new CommonAdapter<SubmitRequirementTypeBean.CatalogBean>(context, catalog, R.layout.submitrequiretypegrid) {
                    @Override
                    public void SetDataWithHolder(MyViewHolder holder, final SubmitRequirementTypeBean.CatalogBean catalogBean) {

                        holder.setText(R.id.tv_type, catalogBean.getTitle());
                        GradientDrawable drawable = SeclectorAndCornerUtils.getDrawable(0, Color.parseColor("#fafafa"), 1, Color.parseColor("#e5e5e5"));
                        holder.getView(R.id.rl_type).setBackgroundDrawable(drawable);
                        // The item's position is captured so the click reads its own catalog
                        // entry; inside this method, holder refers to the grid item's holder, not
                        // the outer ViewHolder.
                        final int itemPosition = holder.getItemPosition();

                        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(SubmitRequirementTypeAdapter.this.context, PublishRequirementActivity.class);
                                // Example: tapping the third grid cell sends the row's id and
                                // title, plus catalog.get(2)'s getTagid_N and title.
                                intent.putExtra("FirstID", typeBean.getId());
                                intent.putExtra("SecondID", catalog.get(itemPosition).getTagid_N());
                                intent.putExtra("MyFristTag", typeBean.getTitle());
                                intent.putExtra("MySeclectTag", catalog.get(itemPosition).getTitle());
                                SubmitRequirementTypeAdapter.this.context.startActivity(intent);
                            }
                        });
                    }
                }

                        ;
                holder.gbSecondLevel.setAdapter(mAdapter);
            } else {
                holder.gbSecondLevel.setVisibility(View.GONE);
            }
        } else {
            holder.gbSecondLevel.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Gives static access to the expansion map built by the most recently constructed adapter.
     */
    public static HashMap<Integer, Boolean> getIsCheck() {
        return isCheck;
    }

    public static void setIsCheck(HashMap<Integer, Boolean> isCheck) {
        SubmitRequirementTypeAdapter.isCheck = isCheck;
    }

    /**
     * Holds one row's views. imgSwitch is bound but never updated by getView.
     */
    static class ViewHolder {
        @Bind(R.id.img_item_icon)
        ImageView imgItemIcon;
        @Bind(R.id.tv_item_title)
        TextView tvItemTitle;
        @Bind(R.id.img_switch)
        ImageView imgSwitch;
        @Bind(R.id.gb_second_level)
        MyGridView gbSecondLevel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
