/*
 * setBc is overloaded, accepting either BusinessCardBean or BusinessCardBean1707 as the card data.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.BusinessCardBean;
import com.yd.bangbendi.bean.BusinessCardBean1707;

public interface IBusinessCardView extends IParentView {
    void setBc(BusinessCardBean bean);
    void setBc(BusinessCardBean1707 bean);
}
