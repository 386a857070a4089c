/*
 * Single callback that hands over the user's collection list.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.MyCollectionaBean;

import java.util.ArrayList;

public interface IMyCollectionaView extends IParentView {
    void setDate(ArrayList<MyCollectionaBean> mCollections);
}
