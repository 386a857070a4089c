/*
 * Both achievements and agency merchants arrive through set methods. Paired add methods take the
 * same beans for adding to the shown data.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.AchievementBean;
import com.yd.bangbendi.bean.AgencyMerchantBean;

public interface IAchievementView extends IParentView  {
    void setAchievement(AchievementBean bean);
    void setAgencyMerchant(AgencyMerchantBean bean);
    void addAchievement(AchievementBean bean);
    void addAgencyMerchant(AgencyMerchantBean bean);
}
