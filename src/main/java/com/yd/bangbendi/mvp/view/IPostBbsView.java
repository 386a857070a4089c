/*
 * Getters supply the fields of a forum post: user, category, ids, region, title, content and four
 * upload slots. receiveSuccess reports a completed post, and setTopCatAdapter delivers the
 * categories to choose from.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.BBSCatBean;

import java.util.ArrayList;

public interface IPostBbsView extends IParentView {
    String getUid();
    String getCid();
    String getId();
    String getEventid();
    String getRegion();
    String getbbsTitle();
    String getContent();
    /**
     * The four upload getters are fixed slots, so a post can carry at most four uploads through
     * this contract.
     */
    String getUpload1();
    String getUpload2();
    String getUpload3();
    String getUpload4();
    void receiveSuccess();


    void setTopCatAdapter(ArrayList<BBSCatBean> mBBSCatList);
}
