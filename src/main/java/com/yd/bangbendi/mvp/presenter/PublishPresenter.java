/*
 * Submits a JSON payload through PublishImpl and reports the result to an IPublishActivityView.
 * noNetWork and onError post their view updates to the UI thread through TaskExecutor, while
 * onSuccess updates the view directly.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.PublishBean;
import com.yd.bangbendi.mvp.biz.IPublishBiz;
import com.yd.bangbendi.mvp.impl.PublishImpl;
import com.yd.bangbendi.mvp.view.IPublishActivityView;

import utils.INetWorkCallBack;
import utils.TaskExecutor;

public class PublishPresenter extends INetWorkCallBack {
    private IPublishActivityView view;
    private IPublishBiz biz;

    public PublishPresenter(IPublishActivityView view) {
        this.view = view;
        biz = new PublishImpl();
    }

    public void publish(Context context, String json) {
        view.showLoading();
        biz.commit(context, json, this);
    }

    @Override
    public void noNetWork() {
        TaskExecutor.runTaskOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.noNetWork();
            }
        });
    }

    @Override
    public <T> void onSuccess(T object, Class cla) {
        view.hideLoading();
        PublishBean publishBean = (PublishBean) object;
        // The server's state field decides the outcome. A state of 0 means success; any other
        // value is shown as an error, with the state as the code and the bean's message as the
        // text.
        if (publishBean.getState() == 0) {
            view.publishOnSuccess(publishBean);
        } else {
            view.showError(publishBean.getState(), publishBean.getMessage());
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg, Class cla) {
        super.onError(errorCode, errorMsg, cla);
        // The anonymous Runnable captures these final copies of the parameters.
        final int finalErrorCode = errorCode;
        final String finalErrorMsg = errorMsg;
        TaskExecutor.runTaskOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.hideLoading();
                view.showError(finalErrorCode, finalErrorMsg);

            }
        });

    }
}
