/*
 * The view receives atlas beans through setAdapter.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.BusinessAtlasBean;

import java.util.ArrayList;

public interface IBusinessAtlasView extends IParentView {
    void setAdapter(ArrayList<BusinessAtlasBean> bean);
}
