package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface IShopGroupBiz {
     /**
      * shownum is an int while sendtype and productid are strings.
      */
     void getShopGroupListData(Context context, TokenBean tokenBean, String sendtype, String productid,// 获得界面填充的数据
                              int shownum, INetWorkCallBack callBack);

     /**
      * isjoin is an int here, and uid, teamid and shopgroupid are strings.
      */
     void IsGroupOrNo(Context context, TokenBean tokenBean, String sendtype, int isjoin,
                      String uid, String teamid, String shopgroupid, INetWorkCallBack callBack);// 根据条件选择进行列表填充
}
