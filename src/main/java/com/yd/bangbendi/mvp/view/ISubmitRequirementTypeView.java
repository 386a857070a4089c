/*
 * Has one callback that receives a list of requirement type beans.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.SubmitRequirementTypeBean;

import java.util.ArrayList;

public interface ISubmitRequirementTypeView extends IParentView{
    void getTypeData(ArrayList<SubmitRequirementTypeBean> submitRequirementTypeBeans);
}
