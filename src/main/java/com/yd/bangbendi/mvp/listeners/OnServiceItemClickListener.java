/*
 * Handles clicks in the two-pane service picker of ToSubscribeActivity. A click in a left list
 * tells the activity to refresh both panes with the chosen group's children, and local and
 * national lists hold different bean types. A click in a right list either stores the item as a
 * subscription in a local SQLite table, when the adapter is in add mode, or opens the item's link
 * in MyWebActivity.
 */
package com.yd.bangbendi.mvp.listeners;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.AdapterView;

import bean.LocalSubscriberBean;

import com.yd.bangbendi.activity.ToSubscribeActivity;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.adapter.LocalServiceRightAdapter;
import com.yd.bangbendi.bean.ParentServiceBean;

import db.DBHelper;

import utils.DbUtil;

import view.FinalToast;

public class OnServiceItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * 左边ListView
     */
    public static int LEFT = 0;

    /**
     * 右边ListView
     */
    public static int RIGHT = 1;
    /**
     * 本地服务，国家服务
     */
    public static int LOCAL = 0,NATIONAL = 1;


    private Context            mContext;
    /**
     * tag picks local or national and tag_two picks left or right; any value other than LOCAL or
     * LEFT takes the other branch.
     */
    private int tag = 0;
    private int tag_two = 0;
    private boolean isADD = false;

    /**
     * For left-list clicks mContext must be a ToSubscribeActivity, since it is cast to that type.
     */
    public OnServiceItemClickListener(Context mContext, int tag ,int tag_two) {
        this.mContext = mContext;
        this.tag = tag;
        this.tag_two = tag_two;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //本地服务
        if (tag == LOCAL) {
            if (tag_two == LEFT){
                // Local groups are ServiceBean items, and their getList supplies the right pane.
                ParentServiceBean.ServiceBean mServiceBean = (ParentServiceBean.ServiceBean) parent.getAdapter().getItem(position);
                ((ToSubscribeActivity) mContext).notifiLocalLeftAndRight(position,mServiceBean.getList());
            } else {
                setOnRightItemClick(parent,position);
            }
        }
        // 国家服务
        else{
            if (tag_two == LEFT){
                // National groups are whole ParentServiceBean items, and their getService supplies
                // the right pane.
                ParentServiceBean mServiceBean = (ParentServiceBean) parent.getAdapter().getItem(position);
                ((ToSubscribeActivity) mContext).notifiNationalLeftAndRight(position,mServiceBean.getService());
            } else {
                setOnRightItemClick(parent,position);
            }
        }
    }

    /**
     * the listener of right clicked
     */
    private void setOnRightItemClick(AdapterView<?> parent, int position) {
        // For both local and national right lists, the adapter must be a LocalServiceRightAdapter
        // holding ListBean items; its isAdd flag decides between subscribing and opening the page.
        LocalServiceRightAdapter mAdapter = (LocalServiceRightAdapter) parent.getAdapter();
        ParentServiceBean.ServiceBean.ListBean mBean = (ParentServiceBean.ServiceBean.ListBean) parent.getAdapter().getItem(position);
        if (mAdapter.isAdd()) {
            DbUtil dbUtil = DbUtil.factory();
            // A new helper and writable database are opened on each click and closed on each
            // return path out of the add branch.
            DBHelper mDBHelper = new DBHelper(mContext, "zct_date", null, DBHelper.VERSION);
            SQLiteDatabase mSqLiteDatabase = mDBHelper.getWritableDatabase();
            // A duplicate id_N is rejected before the count is read, so an item already subscribed
            // shows a message and is not inserted again.
            if (dbUtil.isExistenceId_N(mSqLiteDatabase,mBean.getId_N())) {
                FinalToast.ErrorContext(mContext,"已订阅");
                mSqLiteDatabase.close();
                return;
            }
            //查询目前表的行数
            int length = dbUtil.IndexLocalCount(mSqLiteDatabase);
            // A count of exactly 23 stops the insert and shows the limit message.
            if (length==23){
                FinalToast.ErrorContext(mContext,"订阅已经达到限制");
                mSqLiteDatabase.close();
                return;
            }
            ContentValues mContentValues = new ContentValues();
            mContentValues.put("id_N",mBean.getId_N());
            mContentValues.put("imgurl",mBean.getImgurl());
            mContentValues.put("tag",mBean.getTag());
            mContentValues.put("title",mBean.getTitle());
            mContentValues.put("link",mBean.getLink());
            // The new row's position is the row count before the insert, e.g. with 5 rows already
            // stored the new row gets position 5.
            mContentValues.put("position",length);

            //插入表中
            dbUtil.insert(mSqLiteDatabase, LocalSubscriberBean.class.getSimpleName(), mContentValues);
            mSqLiteDatabase.close();
            FinalToast.ErrorContext(mContext,"订阅成功");
        } else {
            // Outside add mode the click opens the item's link, with its title, in MyWebActivity.
            Intent mIntent = new Intent(mContext,MyWebActivity.class);
            mIntent.putExtra(MyWebActivity.WEB_URL,mBean.getLink());
            mIntent.putExtra(MyWebActivity.WEB_TITLE,mBean.getTitle());
            mContext.startActivity(mIntent);
        }
    }
}
