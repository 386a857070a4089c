/*
 * Reports a successful evaluation with a message string.
 */
package com.yd.bangbendi.mvp.view;

public interface ICommodityEvaluationView extends IParentView {
    void evaluationSuccess(String message);
}
