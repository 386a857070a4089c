/*
 * Inherits all row binding from MyCollectionaAdapter and overrides detail to open
 * GroupsDetailActivity. The event id, the bookmark's cid as group id and the info id as post id
 * are each passed as String extras, using the activity's key constants.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;

import com.yd.bangbendi.activity.GroupsLists.GroupsDetailActivity;
import com.yd.bangbendi.bean.MyCollectionaBean;

import java.util.ArrayList;

/**
 * 我的收藏 - 论坛帖子：图片、标题、收藏时间。点击按 id 打开帖子详情。
 */
public class MyCForumAdapter extends MyCollectionaAdapter {

    public MyCForumAdapter(ArrayList<MyCollectionaBean> beans, Context context) {
        super(beans, context);
    }

    @Override
    protected Intent detail(MyCollectionaBean bean) {
        Intent intent = new Intent(context, GroupsDetailActivity.class);
        intent.putExtra(GroupsDetailActivity.EVENTID, bean.getEventid_N() + "");
        intent.putExtra(GroupsDetailActivity.GID, bean.getCid() + "");
        intent.putExtra(GroupsDetailActivity.ID_N, bean.getInfoid_N() + "");
        return intent;
    }
}
