/*
 * Business center callbacks for issuing with a status, sharing a URL and shop name, opening a web
 * preview, and init.
 */
package com.yd.bangbendi.mvp.view;

public interface IBusinessCenterView extends IParentView {
    void issue(String status);
    void extension(String shearUrl,String shopname);
    void previewToWeb(String url,String title);

    void init();
}
