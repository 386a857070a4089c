/*
 * Posts an extra info item (title, link, tag, upload and ids) through LifeExtinfoImpl using the
 * shared token. Only onError forwards anything to the view, passing the status and message to
 * onResultState. onSuccess and noNetWork leave the view untouched, and no loading indicator is
 * used.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.ILifeExtinfoBiz;
import com.yd.bangbendi.mvp.impl.LifeExtinfoImpl;
import com.yd.bangbendi.mvp.view.ILifeExtInfoView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class LifeExtInfoPresenter extends INetWorkCallBack {

    private ILifeExtinfoBiz iBiz;
    private ILifeExtInfoView iView;


    public LifeExtInfoPresenter(ILifeExtInfoView iView) {
        iBiz = new LifeExtinfoImpl();
        this.iView = iView;
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t, Class cla) {

    }

    @Override
    public void onError(int status, String str, Class cla) {
        iView.onResultState(status, str);
    }

    public void postExitInfo(Context mContext, OkhttpUtil.GetUrlMode modle, String title, String link, String tag,
                             String id, String action, String uid, String ukey, String upload) {
        // The context comes with each call rather than being stored. The biz takes the callback
        // and mode first, then the token, so the order differs from this method's own parameter
        // list.
        iBiz.postExtInfo(mContext, this, modle, ConstansYdt.tokenBean, title, link, tag, id, action, uid,
                ukey, upload);
    }
}
