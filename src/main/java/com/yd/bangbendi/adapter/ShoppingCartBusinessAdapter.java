/*
 * Lists the businesses in the cart, one row per inner list of ShoppingCartBean, and nests a
 * ShoppingCartShopAdapter for that business's items in each row. It keeps one checked flag per
 * business in isSelected and one inner adapter per business in arrayAdapter. It shares money and
 * the WantedDate list with every inner adapter, and those adapters rewrite both whenever their
 * selection changes. Business checkbox clicks update the flags, push the state down to the items
 * and report to the hosting context, which must implement IDeleteShopsCar.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.ShoppingCartBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.BusinessDetailActivity;
import com.yd.bangbendi.intInterface.IDeleteShopsCar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import view.MyListView;

/**
 * 购物车右边数据
 */

public class ShoppingCartBusinessAdapter extends BaseAdapter {
    private boolean isDelete;
    private ArrayList<ArrayList<ShoppingCartBean>> TBean = new ArrayList<>();
    private ArrayList<ShoppingCartBean> beans;
    private Context context;
    private Map<Integer, Boolean> isSelected;
    TextView money;//计算每个商家总金额
    /**
     * The same list is handed to each inner adapter so that an item click can clear the other
     * businesses.
     */
    private ArrayList<ShoppingCartShopAdapter> arrayAdapter = new ArrayList<ShoppingCartShopAdapter>();//储存每个商家的adapter

    /**
     * @param TBean        数据源
     * @param context
     * @param money        计算类型总额
     * @param WantedDate   计算全部总额
     * @param isDelete     区别是否从删除按钮进入
     */
    public ShoppingCartBusinessAdapter(ArrayList<ArrayList<ShoppingCartBean>> TBean, Context context, TextView money, ArrayList<ShoppingCartBean> WantedDate, boolean isDelete) {
        this.beans = WantedDate;
        this.TBean = TBean;
        this.money = money;
        this.context = context;
        this.isDelete = isDelete;
        isSelected = new HashMap<Integer, Boolean>();
        // Starts with no business checked and pushes nothing to any items.
        initSelectedMap(false,false);
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
        // The redraw makes getView pass the new mode to every inner adapter already created.
        notifyDataSetChanged();
    }

    public ArrayList<ShoppingCartShopAdapter> getDeleteAdapter() {
        return arrayAdapter;
    }

    public Map<Integer, Boolean> getDeleteSeclect() {
        return isSelected;
    }

    /**
     * @param b 表示是否全选
     * @param clickAllSelect   区分点击事件引起的选择全部
     */
    private boolean clickAllSelect;
    /**
     * Sets every known business to b. While clickAllSelect is true, each later getView also calls
     * setSelecte on that business's inner adapter, so all its items follow the flag; the flag
     * stays as set until the next call.
     */
    public void initSelectedMap(boolean b,boolean clickAllSelect) {
        this.clickAllSelect=clickAllSelect;
        for (int i = 0; i < TBean.size(); i++) {
            isSelected.put(i, b);
        }
    }

    @Override
    public int getCount() {
        return TBean.size();
    }

    @Override
    public Object getItem(int position) {
        return TBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ArrayList<ShoppingCartBean> shoppingCartBeen = TBean.get(position);
        ShoppingCartBean bean = null;
        // The first item of a business supplies its name and id. An empty list leaves bean null,
        // and the name view then keeps whatever text it had.
        if (shoppingCartBeen.size() > 0) {
            bean = shoppingCartBeen.get(0);
        }

        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.shopping_cart_business_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (bean != null) {
            holder.businessName.setText(bean.getBusinessname());
        }

        // Reuse by index assumes rows are first bound in ascending order, so that
        // arrayAdapter.get(i) belongs to business i. A recycled row brings its own checkbox: the
        // business bound now takes it over, and the one the row showed before gets a detached one.
        ShoppingCartShopAdapter shown = (ShoppingCartShopAdapter) holder.shopList.getAdapter();
        if (arrayAdapter.size()>position){
            adapter=arrayAdapter.get(position);
            adapter.checkBox = holder.businessCb;
            // The outer setDelete only redraws, so this is where the mode reaches existing inner
            // adapters.
            adapter.setDelete(isDelete);
        }else {
            //商家信息点击全选后带动店铺全选
            adapter = new ShoppingCartShopAdapter(TBean.get(position), context, holder.businessCb,
                    money, beans, isDelete,position,arrayAdapter);
            arrayAdapter.add(adapter);
        }
        if (shown != null && shown != adapter) {
            shown.checkBox = new CheckBox(context);
        }
        // The shared adapter field is rewritten on every getView, so the listeners capture this
        // copy to keep their own business's adapter.
        final ShoppingCartShopAdapter finalAdapter = adapter;
        holder.shopList.setAdapter(finalAdapter);
        Boolean aBoolean = isSelected.get(position);
        // position must have an entry in isSelected; a missing one unboxes null and throws.
        holder.businessCb.setChecked(aBoolean);
        //居于保存的每个集合的选择判断全选状态
        if(clickAllSelect){
            finalAdapter.setSelecte(aBoolean);
        }

        final ViewHolder finalHolder = holder;
        holder.businessCb.setOnClickListener(new View.OnClickListener() {
            //切换是选中此条
            @Override
            public void onClick(View v) {
                // Outside delete mode, the click first clears every other adapter in arrayAdapter
                // (items and checkbox) and every other flag, leaving this business the only
                // selected one.
                if (!isDelete){
                    for (int i=0;i<arrayAdapter.size();i++){
                        if (i!=position){
                            ShoppingCartShopAdapter shopAdapter=arrayAdapter.get(i);
                            shopAdapter.setSelecte(false);
                            shopAdapter.checkBox.setChecked(false);
                        }
                    }
                    for (int i=0;i<TBean.size();i++){
                        if (i!=position){
                            isSelected.put(i, false);
                        }
                    }
                }
               // CheckBox toggles itself before onClick runs, so this is the state after the
               // click.
               Boolean isChecked = finalHolder.businessCb.isChecked();
                isSelected.put(position, isChecked);
                // Pushing this business last matters because each setSelecte above rewrote money
                // and WantedDate. With businesses 0 and 1 and a click on 0, business 1 first
                // empties them, and business 0 then fills them with its own items and total.
                finalAdapter.setSelecte(isSelected.get(position));
                //选中商家间的部分选中全选状态
                ((IDeleteShopsCar) context).getChooseShops(position, isChecked,true,-1,isSelected);
            }
        });

        // finalBean is null when this business's list is empty, and tapping next then does nothing.
        final ShoppingCartBean finalBean = bean;
        holder.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalBean == null) {
                    return;
                }
                // Opens BusinessDetailActivity with the first item's business id as a string;
                // evendid is always "3" from this screen.
                Intent intent=new Intent(context,BusinessDetailActivity.class);
                intent.putExtra("companyid", "" + finalBean.getBusinessid());
                intent.putExtra("evendid", "3");
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Built once per inflated row and kept as the row's tag, so recycled rows reuse the views
     * already looked up.
     */
    static class ViewHolder {
        @Bind(R.id.business_cb)
        CheckBox businessCb;
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.business_name)
        TextView businessName;
        @Bind(R.id.next_tv)
        TextView nextTv;
        @Bind(R.id.shop_list)
        MyListView shopList;
        @Bind(R.id.all_item)
        LinearLayout allItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Written on each getView call; afterwards it holds the adapter of the row just bound.
     */
    ShoppingCartShopAdapter adapter = null;

}
