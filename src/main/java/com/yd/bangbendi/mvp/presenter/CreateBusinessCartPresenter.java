/*
 * Handles the business-card screen. It deletes a batch of images one request at a time, submits
 * the card, and relays each outcome to the view. deleteImg keeps the caller's list in phoneIds and
 * sends one id per request. When onError reports code 0, it feeds the shortened list back into
 * deleteImg until the list is empty, then tells the view the deletions are done. onSuccess reacts
 * only to a CreateBusinessCartSuccessBean result.
 */
package com.yd.bangbendi.mvp.presenter;

import com.yd.bangbendi.bean.BusinessCardBean;
import com.yd.bangbendi.bean.CreateBusinessCartSuccessBean;
import com.yd.bangbendi.mvp.biz.ICreateBusinessCartBiz;
import com.yd.bangbendi.mvp.impl.CreateBusinessCartImpl;
import com.yd.bangbendi.mvp.view.ICreateBusinessCardView;

import java.util.List;

import utils.INetWorkCallBack;

/**
 * 名片presenter
 */

public class CreateBusinessCartPresenter extends INetWorkCallBack {

    private ICreateBusinessCardView view;
    private ICreateBusinessCartBiz biz;
    /**
     * Holds the same list object the caller passed to deleteImg, so onError can continue the
     * deletion chain where it stopped.
     */
    private List<Integer> phoneIds;

    public CreateBusinessCartPresenter(ICreateBusinessCardView view) {
        this.view = view;
        biz = new CreateBusinessCartImpl();
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    public void deleteImg(List<Integer> deleteList) {
        view.showLoading();
        phoneIds = deleteList;
        // The list is used up in place: each call removes its head, so the caller's list shrinks
        // too. For [5, 7], the first call requests 5 and leaves [7]; the code-0 callback then
        // requests 7 and leaves [].
        if (deleteList.size() > 0) {
            Integer imgId = deleteList.remove(0);
            biz.deleteImg(imgId, this);
        }
    }

    public void commit(BusinessCardBean bc, String token) {
        view.showLoading();
        biz.commitBC(token, bc, this);
    }

    @Override
    public void onError(int code, String msg, Class msgClass) {
        super.onError(code, msg, msgClass);
        view.hideLoading();
        // Code 0 means one delete finished. The chain continues while ids remain; otherwise the
        // view hears that all deletions succeeded. Any other code ends the chain after hiding the
        // loading indicator.
        if (code == 0) {
            if (phoneIds.size() > 0) {
                deleteImg(phoneIds);
            } else {
                view.deleteImgSuccess();
            }
        }
    }

    @Override
    public <T> void onSuccess(T result, Class clazz) {
        view.hideLoading();
        // A commit is recognised by the result class alone; other success results only hide the
        // loading indicator.
        if (clazz == CreateBusinessCartSuccessBean.class) {
            view.commitSuccess();
        }
    }
}
