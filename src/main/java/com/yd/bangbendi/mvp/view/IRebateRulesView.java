/*
 * Two-way contract for rebate rules. Getters supply the key, uuid and money amount as Strings.
 * Callbacks deliver the rules list, the points bean and the rule info.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.RebateRulesBean;
import com.yd.bangbendi.bean.RuleInfoBean;

import java.util.ArrayList;

public interface IRebateRulesView extends IParentView {

    String getUkey();
    String getUuid();
    /**
     * Money comes back as a String, so parsing and range checks are left to the caller.
     */
    String getMoney();
    void setRulesDate(ArrayList<RebateRulesBean.RulesBean> mRulesBeenList);

    void setPoints(RebateRulesBean.PointsBean points);

    void setRuleInfo(RuleInfoBean ruleInfo);
}
