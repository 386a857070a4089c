/*
 * Shows top-level categories, each row with an icon, a title, an expand arrow and a grid of child
 * categories that starts at four entries and can be expanded to show all. The expanded state of
 * each position lives in selection, seeded with false in the constructor and read on every
 * getView, so a recycled row restores its grid and arrow rotation. setItemdate builds the child
 * list, either the first four or all, and installs a new SortChildAdapter in the grid. The type
 * picks the icon name prefix and where a tap on the icon or title leads: startTradingArea for 0,
 * ShopListActivity for 1.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.ShopListActivity;
import com.yd.bangbendi.bean.ShopCatBean;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.fragment.TradingAreaFragment;
import com.yd.bangbendi.utils.PratGetUtil;

import java.util.ArrayList;
import java.util.HashMap;

import utils.LogUtil;

import view.MyGridView;

/**
 * 商圈/购物 首页 文章分类 一级分类
 */
public class SortHomeAdapter extends BaseAdapter {
    private Context context;
    /**
     * Every element is cast to ShopCatBean in getView.
     */
    private ArrayList arrayList;
    //记录每个条目是否已展开
    private HashMap<Integer, Boolean> selection;
    /**
     * 0 or 1; it is also passed to every SortChildAdapter so child taps follow the same branch.
     */
    private int type = 0;

    public SortHomeAdapter(Context context, ArrayList arrayList, int type) {
        this.context = context;
        this.arrayList = arrayList;
        selection = new HashMap<Integer, Boolean>();
        this.type = type;
        // Only positions present at construction get an entry, and getView unboxes
        // selection.get(position), so a position added later would throw NullPointerException.
        for (int j = 0; j < arrayList.size(); j++) {
            selection.put(j, false);
        }
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // The holder travels as the view's tag, so a recycled row skips inflation and the
        // ButterKnife lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_left_img_right_text, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ViewHolder finalViewHolder = viewHolder;


        if (type == 0) {
            final ShopCatBean bene = (ShopCatBean) arrayList.get(position);
            viewHolder.tvContent.setText(bene.getTitle());
            // The icon is looked up by name, for example "cat_12". If no drawable has that name
            // the result is 0, and the view is cleared.
            int resImg = context.getResources().getIdentifier("cat_" + bene.getId_N(), "drawable", context.getPackageName());

            if (resImg > 0) {
                viewHolder.img.setImageResource(resImg);
            } else {
                viewHolder.img.setImageDrawable(null);
            }

            // The grid is rebuilt from the stored state on each draw, because a recycled row may
            // still show another position's children.
            setItemdate(bene.getCatalog(), bene.getId_N(), bene.getTitle(), position, bene.getEventid_N(), viewHolder, selection.get(position));
            // 180 degrees marks an expanded row and 0 a collapsed one, and the click handler below
            // sets the same values.
            viewHolder.imgExpandable.setRotation(selection.get(position) ? 180 : 0);

            //展开隐藏
            viewHolder.imgExpandable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The grid's current count serves as the toggle state: exactly 4 means
                    // collapsed and more than 4 means expanded. With 4 or fewer children, taps
                    // do nothing.
                    int i = finalViewHolder.gd.getAdapter().getCount();
                    if (bene.getCatalog().size() > 4) {
                        if (i == 4) {
                            // Expanding shows all children and records true, so the next getView
                            // for this position keeps the grid open.
                            setItemdate(bene.getCatalog(), bene.getId_N(), bene.getTitle(), position, bene.getEventid_N(), finalViewHolder, true);
                            selection.put(position, true);

                            view.setRotation(180);
                        } else if (i > 4) {

                            selection.put(position, false);
                            setItemdate(bene.getCatalog(), bene.getId_N(), bene.getTitle(), position, bene.getEventid_N(), finalViewHolder, false);
                            view.setRotation(0);
                        }
                    }
                }
            });
            // The icon and the title lead to the same screen, with the row position passed as
            // "number".
            viewHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startTradingArea(position, bene);
                }
            });
            viewHolder.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startTradingArea(position, bene);
                }
            });


        } else if (type == 1) {

            final ShopCatBean bene = (ShopCatBean) arrayList.get(position);
            viewHolder.tvContent.setText(bene.getTitle());
            // Same lookup as the type 0 branch, with the prefix "shops_"; for example id "7" gives
            // the drawable name "shops_7".
            int resImg = context.getResources().getIdentifier("shops_" + bene.getId_N(), "drawable", context.getPackageName());

            if (resImg > 0) {
                viewHolder.img.setImageResource(resImg);
            } else {
                viewHolder.img.setImageDrawable(null);
            }


            setItemdate(bene.getCatalog(), bene.getId_N(), bene.getTitle(), position, bene.getEventid_N(), viewHolder, selection.get(position));
            viewHolder.imgExpandable.setRotation(selection.get(position) ? 180 : 0);

            //展开隐藏
            viewHolder.imgExpandable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same count-based toggle as the type 0 branch, with the same threshold of 4.
                    int i = finalViewHolder.gd.getAdapter().getCount();
                    if (bene.getCatalog().size() > 4) {
                        if (i == 4) {
                            setItemdate(bene.getCatalog(), bene.getId_N(), bene.getTitle(), position, bene.getEventid_N(), finalViewHolder, true);
                            selection.put(position, true);
                            view.setRotation(180);
                        } else if (i > 4) {
                            selection.put(position, false);
                            setItemdate(bene.getCatalog(), bene.getId_N(), bene.getTitle(), position, bene.getEventid_N(), finalViewHolder, false);
                            view.setRotation(0);
                        }
                    }
                }
            });
            viewHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The top-level id goes in as the sort id and an empty string takes the place
                    // where SortChildAdapter passes a child id.
                    ShopListActivity.start(context, bene.getId_N(), "", bene.getTitle(), bene.getEventid_N());
                }
            });

            viewHolder.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShopListActivity.start(context, bene.getId_N(), "", bene.getTitle(), bene.getEventid_N());

                }
            });

        }
        return convertView;
    }

    //设置子条目的分类title
    private void setItemdate(final ArrayList catalog, String sortId, String sortName, int position, String eventId, ViewHolder viewHolder, boolean i) {

        ArrayList cataLogPart = new ArrayList<>();
        if (catalog.size() > 4 && !i) {
            for (int j = 0; j < 4; j++) {
                cataLogPart.add(catalog.get(j));
            }
        } else {
            cataLogPart.addAll(catalog);
        }
        viewHolder.gd.setAdapter
                (new SortChildAdapter(context, cataLogPart, sortId, sortName, position, eventId, type));
    }


    /**
     * view holder class
     */
    static class ViewHolder {
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.img_expandable)
        ImageView imgExpandable;
        @Bind(R.id.gd)
        MyGridView gd;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    //购物商圈点击跳转的方法.
    private void startTradingArea(int number, ShopCatBean bene) {
        Intent intent = new Intent(context, GroupFragmentActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("fg_name", TradingAreaFragment.class.getName());
        LogUtil.e("sortId="+bene.getId(),getClass());
        bundle.putString("sort_id", bene.getId());
        bundle.putString("class_id", "");//无二级
        bundle.putString("cat_name", bene.getTitle());
        bundle.putInt("number", number);
        bundle.putSerializable("date", PratGetUtil.getModule(Integer.parseInt(ModleInfo.BUSINESS)));
        intent.putExtra("budle", bundle);
        context.startActivity(intent);

    }
}
