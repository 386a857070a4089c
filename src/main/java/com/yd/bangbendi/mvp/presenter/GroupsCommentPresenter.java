/*
 * Backs a group detail screen with three requests: fetching detail content, adding a collection
 * entry and posting a comment. Each request goes through its own business object, with this
 * presenter as the callback and the shared ConstansYdt token. onSuccess forwards a result only
 * when it is a GroupsDetailBean. Any other outcome reaches the view only as an error, through
 * onResult with a status and message. This presenter never shows or hides a loading indicator.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.GroupsDetailBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.ICollectionBiz;
import com.yd.bangbendi.mvp.biz.IGroupGetBiz;
import com.yd.bangbendi.mvp.biz.IGroupsPostBiz;
import com.yd.bangbendi.mvp.impl.CollectionImpl;
import com.yd.bangbendi.mvp.impl.GroupGetImpl;
import com.yd.bangbendi.mvp.impl.PostGroupsImpl;
import com.yd.bangbendi.mvp.view.IGroupDetailView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class GroupsCommentPresenter extends INetWorkCallBack {
    private Context mContext;
    private IGroupGetBiz riImpl;
    private IGroupDetailView iGDView;
    private ICollectionBiz iCollectionBiz;
    private IGroupsPostBiz iGroupsPostBiz;

    public GroupsCommentPresenter(Context mContext, IGroupDetailView iGDView) {
        this.mContext = mContext;
        riImpl = new GroupGetImpl();
        this.iGDView = iGDView;
        iCollectionBiz = new CollectionImpl();
        iGroupsPostBiz = new PostGroupsImpl();
    }

    /**
     * When there is no network, nothing reaches the view from this presenter.
     */
    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        // Only a GroupsDetailBean result is passed on to the view as detail content.
        if (t instanceof GroupsDetailBean) {
            iGDView.getDetailContent((GroupsDetailBean) t);
        }
    }

    /**
     * Every error, whatever request produced it, goes to the single onResult method with its
     * status and message.
     */
    @Override
    public void onError(int status, String str, Class cla) {
        iGDView.onResult(status, str);
    }

    /**
     * 获取详情内容
     */
    public void getCommentsDetail(OkhttpUtil.GetUrlMode modle, String uid, String eventid, String gid, String id, String region,
                                  String action, int pageIndex, String pageSize) {
        // pageIndex is an int while pageSize is a String; both are passed through unchanged after
        // the shared token, mode and callback.
        riImpl.getGroupList(GroupsDetailBean.class, mContext, ConstansYdt.tokenBean, modle, this, uid, eventid, gid, id,
                region, action, pageIndex, pageSize);
    }

    /**
     * 添加收藏
     *
     * @param modle
     * @param uid
     * @param ukey
     * @param title
     * @param url
     */
    public void postCollection(OkhttpUtil.GetUrlMode modle, String uid, String ukey, String title, String url) {
        // onSuccess forwards only GroupsDetailBean instances, so a successful result from this
        // request produces no view call unless it is one.
        iCollectionBiz.addCollect(mContext, ResultStateBean.class, ConstansYdt.tokenBean, modle, this, uid, ukey, title,
                url);
    }


    /**
     * 评论
     *
     * @param modle
     * @param uid
     * @param eventid
     * @param id
     * @param content
     * @param title
     * @param cid
     * @param upload1
     * @param upload2
     * @param upload3
     * @param upload4
     * @param region
     */
    public void postComment(OkhttpUtil.GetUrlMode modle, String uid, String eventid, String id, String content, String title, String cid,
                            String upload1, String upload2, String upload3, String upload4, String region) {
        // upload1 to upload4 are four separate slots passed in order, as given by the caller.
        iGroupsPostBiz.postGroups(mContext, modle, this, ConstansYdt.tokenBean, uid, eventid, id, content, title, cid, upload1, upload2, upload3, upload4, region);
    }


}
