/*
 * Shows the shopping cart stored in the local database, grouped by business, and lets the user
 * either check out the selected goods or switch to an edit mode that deletes them. setListDate
 * reads every cart row, splits the rows into one list per business id in first-seen order, and
 * hands these groups to ShoppingCartBusinessAdapter together with the money label and the
 * WantedDate list. The adapter reports each checkbox change through getChooseShops, which records
 * it in deleteShopscarList, one entry per business group. delete uses those records to remove rows
 * from the database and from allBean. Every mode switch or delete rebuilds the adapter and resets
 * the records through addShop.
 */
package com.yd.bangbendi.activity.business;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.ShoppingCartBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.adapter.ShoppingCartBusinessAdapter;
import com.yd.bangbendi.adapter.ShoppingCartShopAdapter;
import com.yd.bangbendi.bean.DeleteShopsCarTempBean;
import com.yd.bangbendi.intInterface.IDeleteShopsCar;
import com.yd.bangbendi.utils.ActivityManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import utils.ShoppingCartSqliteImpl;

import view.FinalToast;

public class ShoppingCartActivity extends ParentActivity implements IDeleteShopsCar {

    @Bind(R.id.iv_return)
    ImageView ivReturn;//左边的返回按钮
    @Bind(R.id.edt_search)
    TextView edtSearch;
    @Bind(R.id.top)
    RelativeLayout top;
    @Bind(R.id.date_list)
    ListView dateList;
    @Bind(R.id.hj)
    TextView hj;
    @Bind(R.id.money)
    TextView money;
    @Bind(R.id.next)
    TextView next;
    @Bind(R.id.btn_shoping)
    RelativeLayout btnShoping;
    @Bind(R.id.tv_car_edit)
    TextView tvCarEdit;
    @Bind(R.id.tv_delete)
    TextView tvDelete;
    @Bind(R.id.cb_choose)//全选按钮
            CheckBox cbChoose;

    private ShoppingCartBusinessAdapter businessAdapter;
    private Context context;
    /**
     * Distinct business ids in the order they first appear among the cart rows.
     */
    private ArrayList<Integer> IdBean=new ArrayList<Integer>();
    /**
     * The business id of every cart row, once per row, duplicates included.
     */
    private ArrayList<Integer> mIdBean=new ArrayList<Integer>();

    /**
     * One list of rows per business, in the same order as IdBean. Its indexes are the parent
     * positions used by the adapter and by deleteShopscarList.
     */
    ArrayList<ArrayList<ShoppingCartBean>> allBean=new ArrayList<>();

    /**
     * Passed to each adapter instance. next sends it to the order screen and uses the business id
     * of its first entry as the company id.
     */
    ArrayList<ShoppingCartBean> WantedDate=new ArrayList<>();//传递过去的数据

    /**
     * Read only when an adapter is built, so a change takes effect once the adapter is rebuilt, as
     * the edit toggle does.
     */
    private boolean isDelete=false;

    /**
     * Counts taps on the edit button. An even count means the next tap enters edit mode, and an
     * odd count means it leaves it.
     */
    private int ClickTag=0;

    /**
     * The map most recently passed in by getChooseShops, or null until the adapter reports a
     * choice. delete resets its entries to false after removing items from a group.
     */
    Map<Integer,Boolean> isSelected;

    /**
     * One selection record per business group, with parent position i at index i after addShop.
     * delete removes the records of fully chosen groups, but the remaining records keep their
     * original parent positions.
     */
    ArrayList<DeleteShopsCarTempBean> deleteShopscarList=new ArrayList<>();//已选择的商品



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        ButterKnife.bind(this);
        // setListDate must run after binding, because it uses dateList and money.
        setListDate();

        context=this;

        // A tap on select-all sets every group record to the checkbox's new state and has the
        // adapter redraw all groups as checked or unchecked.
        cbChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cbChoose.isChecked()){
                    addShop(true);
                    businessAdapter.initSelectedMap(true,true);
                    businessAdapter.notifyDataSetChanged();
                } else {
                    addShop(false);
                    businessAdapter.initSelectedMap(false,true);
                    businessAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Builds allBean from the database. For example, rows with business ids 5, 7, 5 give IdBean
     * [5, 7] and allBean [[row 1, row 3], [row 2]]. The grouping rescans all rows once for each
     * distinct id.
     */
    private void setListDate(){
        ShoppingCartSqliteImpl sqlite=new ShoppingCartSqliteImpl(this);
        List<ShoppingCartBean> tusers=sqlite.findAll();

        for (int i=0;i<tusers.size();i++){
            mIdBean.add(tusers.get(i).getBusinessid());
        }
        // Removes duplicate ids while keeping the order in which each id first appears.
        ArrayList temp=new ArrayList();
        Iterator it=mIdBean.listIterator();
        while(it.hasNext()){
            Object obj=it.next();
            if(!temp.contains(obj)){
                temp.add(obj);
            }
        }
        IdBean=temp;
        for (int i=0;i<IdBean.size();i++){
            int SubId=IdBean.get(i);
            ArrayList<ShoppingCartBean> YBean=new ArrayList<>();
            for (int j=0;j<tusers.size();j++){
                if (tusers.get(j).getBusinessid()==SubId){
                    YBean.add(tusers.get(j));
                }
            }
            allBean.add(YBean);
        }
        businessAdapter=new ShoppingCartBusinessAdapter(allBean,ShoppingCartActivity.this,money,WantedDate,isDelete);

        dateList.setAdapter(businessAdapter);

        // Creates one unchosen record per group, so getChooseShops can index deleteShopscarList by
        // parent position.
        addShop(false);
    }

    @OnClick({R.id.iv_return,R.id.next,R.id.tv_delete,R.id.tv_car_edit,R.id.btn_shoping})
    public void onClick(View view) {
        /**
         * 按钮监听事件
         */
        switch (view.getId()){
            // Closes the cart and reports RESULT_OK, with no data, to the caller.
            case R.id.iv_return:
                ActivityManager.finishSetResult(ShoppingCartActivity.this, Activity.RESULT_OK, null);

                break;
            // Opens the order form only when something is selected. It passes the selected rows
            // and the first row's business id, as a string, under companyid.
            case R.id.next:
                if(WantedDate.size()>0){
                    Intent intent=new Intent(ShoppingCartActivity.this,FillInOrderDetailActivity.class);
                    intent.putExtra("companyid",""+WantedDate.get(0).getBusinessid());
                    intent.putExtra("DATE",WantedDate);
                    startActivity(intent);
                }else {
                    FinalToast.ErrorContext(ShoppingCartActivity.this,"没有选择商品");
                }
                break;
            // After the delete, the adapter is rebuilt from the smaller allBean, the group records
            // are recreated unchosen, and the total and the select-all box are reset, so no
            // earlier selection carries over.
            case R.id.tv_delete:
                delete();

                businessAdapter=new ShoppingCartBusinessAdapter(allBean,ShoppingCartActivity.this,money,WantedDate,isDelete);
                dateList.setAdapter(businessAdapter);
                addShop(false);

                cbChoose.setChecked(false);
                money.setText("￥0.0");

                break;
            // Switches between browse mode, which shows the total and the checkout button, and
            // edit mode, which shows select-all and delete. Each switch rebuilds the adapter with
            // the new isDelete flag and clears all selections and the shown total.
            case R.id.tv_car_edit:
                if(ClickTag%2==0){
                    tvCarEdit.setText("完成");
                    cbChoose.setVisibility(View.VISIBLE);
                    tvDelete.setVisibility(View.VISIBLE);
                    hj.setVisibility(View.GONE);
                    money.setVisibility(View.GONE);
                    next.setVisibility(View.GONE);
                    isDelete=true;
                }else {
                    tvCarEdit.setText("编辑");
                    cbChoose.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.GONE);
                    hj.setVisibility(View.VISIBLE);
                    money.setVisibility(View.VISIBLE);
                    next.setVisibility(View.VISIBLE);
                    isDelete=false;
                }
                businessAdapter=new ShoppingCartBusinessAdapter(allBean,ShoppingCartActivity.this,money,WantedDate,isDelete);
                dateList.setAdapter(businessAdapter);
                money.setText("￥0.0");
                cbChoose.setChecked(false);

                addShop(false);

                // Incremented after the branch, so the parity flips for the next tap.
                ClickTag++;

                break;
        }
    }

    /**
     * Discards all selection records and creates one per current group, with parent position i,
     * the given group choice, no item choice and an empty list of item positions.
     */
    private void addShop(boolean parentIsChoose) {
        deleteShopscarList.clear();
        for (int i=0;i<allBean.size();i++){
            deleteShopscarList.add(new DeleteShopsCarTempBean(i,parentIsChoose,false,new ArrayList<String>()));
        }
    }
    //删除选中的商品，全选时删除所有
    private void delete(){
        ShoppingCartSqliteImpl deleSqlite=new ShoppingCartSqliteImpl(ShoppingCartActivity.this);
        // With select-all checked, every database row, every group and every record is removed,
        // together with the adapter's per-group adapters.
        if(cbChoose.isChecked()){
            deleSqlite.deleteAll();
            allBean.clear();
            deleteShopscarList.clear();

            businessAdapter.getDeleteAdapter().clear();

        } else {
            // cutDownParent counts the groups already removed and turns a record's original parent
            // position into its current index in allBean. For example, if groups 0 and 2 are fully
            // chosen, group 0 is removed first, and group 2 is then found at 2 - 1 = 1.
            int cutDownParent=0;
            for (int j=0;j<deleteShopscarList.size();j++){
                DeleteShopsCarTempBean bean = deleteShopscarList.get(j);
                if(bean.isParentIsChoose()){
                    ArrayList<ShoppingCartShopAdapter> deleteAdapter = businessAdapter.getDeleteAdapter();
                    // The adapter list is trimmed only when it has an entry at that index.
                    if(deleteAdapter.size()>bean.getParentPos()-cutDownParent)
                        deleteAdapter.remove(bean.getParentPos()-cutDownParent);//删除选中的适配器

                    ArrayList<ShoppingCartBean> removeParent = allBean.remove(bean.getParentPos()-cutDownParent);//删除该商家的全部数据

                    for(ShoppingCartBean ShoppingBean : removeParent){
                        deleSqlite.delete(ShoppingBean.getShopid());
                    }

                    // Removing the record and stepping j back keeps the loop on the record that
                    // moved into this index.
                    deleteShopscarList.remove(j);//删除选中对象

                    cutDownParent++;
                    j--;
                } else {
                    // Item positions are stored as strings in click order and are sorted ascending
                    // here. cutDownItem counts rows
                    // already removed from this group. For example, "1" then "3" removes index 1,
                    // then 3 - 1 = 2. A position lower than cutDownItem is used unchanged.
                    int cutDownItem=0;
                    ArrayList<String> itemPosList = bean.getItemPosList();
                    Collections.sort(itemPosList, new Comparator<String>() {
                        @Override
                        public int compare(String a, String b) {
                            return Integer.parseInt(a) - Integer.parseInt(b);
                        }
                    });
                    for(int i=0;i<itemPosList.size();i++){
                        String itemPosition = itemPosList.get(i);
                        if(!TextUtils.isEmpty(itemPosition)){
                            ArrayList<ShoppingCartBean> shoppingCartBeen = allBean.get(bean.getParentPos() - cutDownParent);
                            int removeItem = Integer.parseInt(itemPosition);
                            if (removeItem>=cutDownItem)
                                removeItem = removeItem - cutDownItem;
                            ShoppingCartBean removeCartBean = shoppingCartBeen.remove(removeItem);
                            deleSqlite.delete(removeCartBean.getShopid());

                            cutDownItem++;
                        }
                    }
                    // Clearing the positions stops a later delete from removing the same rows
                    // again.
                    bean.getItemPosList().clear();
                    // Resets selection flags from position 0 up to the number of rows the group
                    // still holds.
                    if(isSelected != null)
                        for (int i=0;i<allBean.get(bean.getParentPos() - cutDownParent).size();i++){
                            isSelected.put(i,false);
                        }

                }
                // Clears the adapter's check mark for this group under its original parent
                // position. This happens whether the whole group or only some of its items were
                // chosen.
                Map<Integer, Boolean> deleteSeclect = businessAdapter.getDeleteSeclect();
                deleteSeclect.put(bean.getParentPos(),false);
            }
        }
    }

    /**
     * Called by the adapter on each checkbox change. It stores the choice flags on the record for
     * parentPos. When the group itself is not chosen, item positions are added or removed as
     * strings, and -1 means no item is added. Select-all ends up checked only when every record
     * has its group chosen.
     */
    @Override
    public void getChooseShops(int parentPos, boolean parentIsChoose, boolean itemIsChoose, int itemPos,
                               Map<Integer,Boolean> isSelected) {

        this.isSelected = isSelected;

        deleteShopscarList.get(parentPos).setParentIsChoose(parentIsChoose);//获取选中的父Item

        deleteShopscarList.get(parentPos).setItemIsChoose(itemIsChoose);//获取选中子Item

        ArrayList<String> itemPosList = deleteShopscarList.get(parentPos).getItemPosList();
        if(!parentIsChoose){
            if(itemIsChoose){//选中子普通状态item
                if(itemPos != -1)
                    itemPosList.add(""+itemPos);
            } else {//取消子按钮选中Item状态
                // Removal matches by string value, so a stored "3" is removed when itemPos is 3.
                itemPosList.remove(""+itemPos);
            }
        }

        if(parentIsChoose){
            for(DeleteShopsCarTempBean deleteBean :deleteShopscarList){
                parentIsChoose = deleteBean.isParentIsChoose();
                if(!parentIsChoose)
                    break;
            }
            cbChoose.setChecked(parentIsChoose);
        } else {
            cbChoose.setChecked(parentIsChoose);
        }
    }
}
