/*
 * Lists the items of one business inside a business row, tracks which items are checked and turns
 * the checked ones into a total. Each selection change goes through mWanted, which collects the
 * checked items and calls setMoney. setMoney overwrites the shared money label and the shared
 * WantedDate list. Item clicks also update the sibling adapters in arrayAdapter, the business
 * checkbox and the hosting IDeleteShopsCar context. In delete mode, quantity buttons change
 * counts, save them through ShoppingCartSqliteImpl and recompute the total.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.ShoppingCartBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.intInterface.IDeleteShopsCar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import utils.ShoppingCartSqliteImpl;

/**
 * 商家内部布局填充
 *
 */

public class ShoppingCartShopAdapter extends BaseAdapter {
    /**
     * List of all business adapters, shared with the outer adapter; parentPos is this adapter's
     * index in it.
     */
    private ArrayList<ShoppingCartShopAdapter>arrayAdapter;
    private Context context;
    private ArrayList<ShoppingCartBean> beans;
    private Map<Integer, Boolean> isSelected;
    CheckBox checkBox;//全选按钮
    TextView money;//计算总金额
    ArrayList<ShoppingCartBean> WantedDate;//装选中商品
    private boolean isSelecte = false;//是否选中商品
    private String TAG = this.getClass().getSimpleName();
    boolean isDelete;//是否是状态删除
    private int olderPosition;
    private int parentPos;

    public ShoppingCartShopAdapter(ArrayList<ShoppingCartBean>beans, Context context,
                                   CheckBox checkBox,
                                   TextView money,
                                   ArrayList<ShoppingCartBean> WantedDate,
                                   boolean isDelete,
                                   int parentPos,
                                   ArrayList<ShoppingCartShopAdapter> arrayAdapter) {
        this.beans = beans;
        this.checkBox = checkBox;
        this.WantedDate = WantedDate;
        this.context = context;
        this.isDelete = isDelete;
        this.parentPos=parentPos;
        this.arrayAdapter=arrayAdapter;
        //储存每个item条目是否选中
        isSelected = new HashMap<Integer, Boolean>();
        // Every item starts unchecked. mWanted and getView unbox these entries, so each index
        // below beans.size() needs one.
        for (int i = 0; i < beans.size(); i++) {
            isSelected.put(i, false);
        }
        //清空选中列表
        checkBeans.clear();
        // checkBeans is already set here, because field initializers run before the constructor
        // body. Each new inner adapter also resets the shared total label.
        money.setText("￥0.0");
        this.money = money;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    /**
     * The map is updated before mWanted so the total reflects the new state; notifyDataSetChanged
     * then redraws the item checkboxes.
     */
    public void setSelecte(boolean selecte) {
        isSelecte = selecte;
        for (int i = 0; i < beans.size(); i++) {
            isSelected.put(i, selecte);
        }
        mWanted();
        notifyDataSetChanged();
    }
    //选中计算比较计算金额
    double moneys = 0.0;//商品总额
    private ArrayList<ShoppingCartBean> checkBeans = new ArrayList<>();//记录选中商品
    /**
     * The shared WantedDate and money hold only the result of the latest mWanted call among all
     * inner adapters, because setMoney clears the list before filling it.
     */
    public void mWanted() {
        checkBeans.clear();
        for (int i = 0; i < beans.size(); i++) {
            boolean checked = isSelected.get(i);
            if (checked) {
                checkBeans.add(beans.get(i));
            }
        }
        setMoney(checkBeans);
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
        final ShoppingCartBean bean = beans.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.shopping_cart_shop_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        ViewHolder finalHolder = holder;
        holder.shopSpec.setText("规格: " + bean.getShopname());
        holder.numEt.setText(bean.getNum() + "");
        // Quantity buttons appear only in delete mode. The listeners are set on each bind, so a
        // recycled row acts on its current bean.
        if (isDelete) {
            holder.add.setVisibility(View.VISIBLE);
            holder.subtract.setVisibility(View.VISIBLE);
            holder.add.setOnClickListener(new View.OnClickListener() {
                //向db更新商品数量和计算表中商品总金额
                @Override
                public void onClick(View v) {
                    // Reads the stored count, raises it and shows it. It then saves the bean and
                    // recomputes the total, since price times count has changed.
                    num = bean.getNum();
                    num++;
                    finalHolder.numEt.setText(num + "");
                    bean.setNum(num);
                    upDbDate(bean, num);
                    mWanted();
                }
            });
            holder.subtract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    num = bean.getNum();
                    // The count never drops below 1: at 1, a tap keeps 1 but still saves the bean
                    // and recomputes.
                    if (num > 1) {
                        num--;
                    }
                    finalHolder.numEt.setText(num + "");
                    bean.setNum(num);
                    upDbDate(bean, num);
                    mWanted();
                }
            });
        } else {
            holder.add.setVisibility(View.GONE);
            holder.subtract.setVisibility(View.GONE);
        }
        Boolean aBoolean = isSelected.get(position);
        olderPosition = position;
        holder.shopCb.setChecked(aBoolean);
        holder.shopCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside delete mode, this clears every other adapter in arrayAdapter (items and
                // business checkbox), confining the selection to this business.
                if (!isDelete){
                    //只能选择一条item
                    for (int i=0;i<arrayAdapter.size();i++){
                        if (i!=parentPos){
                            ShoppingCartShopAdapter shopAdapter=arrayAdapter.get(i);
                            shopAdapter.setSelecte(false);
                            shopAdapter.checkBox.setChecked(false);
                        }
                    }
                }

                //切换是否选中该条
                boolean isChecked = finalHolder.shopCb.isChecked();
                isSelected.put(position, finalHolder.shopCb.isChecked());
                // Delete mode reports the single item click, with its position, before any
                // business-level report.
                if (isDelete){
                    //通知点击
                    ((IDeleteShopsCar) context).getChooseShops(parentPos,false,isChecked,position,isSelected);
                }

                mWanted();
                //判断条目是否全部选中来确定商家是否全选中和未全选中
                for (int i = 0; i < beans.size(); i++) {
                    boolean sl = isSelected.get(i);
                    if (isChecked != sl) {
                        checkBox.setChecked(false);
                        return;
                    }
                }
                ((IDeleteShopsCar) context).getChooseShops(parentPos, isChecked,true,-1,isSelected);
                checkBox.setChecked(isChecked);

            }
        });
        holder.shopName.setText(bean.getShopclass());
        holder.shopMoney.setText("￥"+bean.getShopprice());
        ImageLoader.getInstance().displayImage(bean.getShopImageurl(),holder.shopImg);
        return convertView;
    }

    /**
     * Scratch count for the quantity handlers; each click reloads it from the bean first.
     */
    int num;

    //更新数据库单表数据
    private void upDbDate(ShoppingCartBean bean, int num) {
        // Saves the bean as it stands, so callers set the new count on the bean before calling.
        ShoppingCartSqliteImpl p = new ShoppingCartSqliteImpl(context);
        p.update(bean);
    }

    //合计所有商品价格，返加每个金额，返加全选列表和所有商品金额
    void setMoney(ArrayList<ShoppingCartBean> beans) {
        // Clearing first means the shared list holds only this adapter's checked items afterwards.
        WantedDate.clear();
        // BigDecimal keeps the sum exact. One item at "0.1" with count 3 gives 0.3 and shows ￥0.3,
        // where double multiplication would give 0.30000000000000004.
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < beans.size(); i++) {
            ShoppingCartBean shoppingCartBean = beans.get(i);
            // shopprice must parse as a number, or Double.parseDouble throws. The total is summed
            // as a decimal and printed as a double with its toString, so a whole amount shows as ￥28.0.
            total = total.add(BigDecimal.valueOf(Double.parseDouble(shoppingCartBean.getShopprice()))
                    .multiply(BigDecimal.valueOf(shoppingCartBean.getNum())));
        }
        moneys = total.doubleValue();
        money.setText("￥" + moneys);
        WantedDate.addAll(beans);
    }


    /**
     * Built once per inflated row and stored as its tag.
     */
    static class ViewHolder {
        @Bind(R.id.shop_cb)
        CheckBox shopCb;
        @Bind(R.id.shop_img)
        ImageView shopImg;
        @Bind(R.id.shop_name)
        TextView shopName;
        @Bind(R.id.shop_spec)
        TextView shopSpec;
        @Bind(R.id.shop_money)
        TextView shopMoney;
        @Bind(R.id.subtract)
        ImageButton subtract;
        @Bind(R.id.num_et)
        TextView numEt;
        @Bind(R.id.add)
        ImageButton add;
        @Bind(R.id.ll_choose_number)
        LinearLayout LlChooseNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
