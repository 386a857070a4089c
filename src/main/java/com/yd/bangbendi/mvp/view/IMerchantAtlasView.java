/*
 * Callbacks that ask the view to init its objects, hand over a merchant photo list, and signal
 * success.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.MerchantAtlasBean;

import java.util.ArrayList;

public interface IMerchantAtlasView extends IParentView {

    void initObj();
    void setPhotoAdapter(ArrayList<MerchantAtlasBean> list);
    void success();

}
