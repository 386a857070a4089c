/*
 * Base callbacks for loading, hiding, no-network and error display. All but two of the view
 * interfaces here extend it, so every implementer of those must provide all five.
 */
package com.yd.bangbendi.mvp.view;

// 初始View 请求在父型中添加
public interface IParentView {
    void showLoading();

    void hideLoading();

    void noNetWork();

    /**
     * Carries a numeric code with the message, so receivers can branch on the code.
     */
    void showError(int code, String msg);

    void showNoNetWorkdate();


}
