/*
 * Receives reward and business record data, either as whole beans or as their LISTBean lists.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.BusinessRecordBean;
import com.yd.bangbendi.bean.RewardRecordBean;

import java.util.ArrayList;

public interface IRewardRecordView extends IParentView {

   /**
    * Despite the get prefix, both of these methods take a bean and return void.
    */
   void getBusinessDate(BusinessRecordBean bean);
   void getPersonalDate(RewardRecordBean bean);

   void setRRecordDate(ArrayList<RewardRecordBean.LISTBean> listBeans);
   void setBusinessRecord(ArrayList<BusinessRecordBean.LISTBean> listBeans);
}
