/*
 * Gives the view a single callback for an achievement detail bean.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.AchievementDetailBean;

public interface IAchievementDetailView extends IParentView {
    void setDate(AchievementDetailBean bean);
}
