/*
 * Provides three school requests that share one callback: the school content, the category
 * catalogue and a filtered list. Each get method passes its own bean class to the business layer.
 * onSuccess uses that class to decide which view method receives the payload. Only the success
 * path hides the loading indicator.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.MerchantSchoolBean;
import com.yd.bangbendi.bean.MerchantSchoolCatBean;
import com.yd.bangbendi.bean.MerchantSchoolListBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.biz.IMerchantSchoolBiz;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.impl.MerchantSchoolImpl;
import com.yd.bangbendi.mvp.view.IMerchantSchoolView;

import java.util.ArrayList;
import java.util.List;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 商家学院
 */
public class MerchantSchoolPresenter extends INetWorkCallBack {
    private IMerchantSchoolView view;
    private IMerchantSchoolBiz biz;
    private Context context;
    private IGetTokenYdtBiz tokenBiz;
    public MerchantSchoolPresenter(IMerchantSchoolView view){
        this.view = view;
        biz = new MerchantSchoolImpl();
        tokenBiz = new GetTokenYdtImpl();
    }

    public void getSchoolList(final Context context, TokenBean tokenBean, final String eventid){
        biz.getSchoolDate(context,MerchantSchoolBean.class,tokenBean,eventid, OkhttpUtil.GetUrlMode.NORMAL ,this);
    }

    public void getSchoolCat(final Context context, TokenBean tokenBean, final String eventid){
        biz.getSchoolCat(context, MerchantSchoolCatBean.class,tokenBean,eventid, OkhttpUtil.GetUrlMode.NORMAL,this);
    }
    /**
     * The parameters are passed to the business layer in a different order: the callback comes
     * before sortid, classid and uid. The caller supplies the URL mode instead of the fixed NORMAL
     * used by the other two requests.
     */
    public void getNewDate(final Context context,String eventid,TokenBean tokenBean, OkhttpUtil.GetUrlMode mode,String sortid,String classid,String uid){
        biz.getNewsNDate(context, MerchantSchoolListBean.class,eventid,tokenBean,mode,this,sortid,classid,uid);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    /**
     * Each request class is compared by identity in a separate if, so one reply matches at most
     * one branch.
     */
    @Override
    public <T> void onSuccess(T t, Class cla) {
        if(cla == MerchantSchoolBean.class){
            ArrayList<MerchantSchoolBean> mDatas = (ArrayList<MerchantSchoolBean>)t;
            view.getDatas(mDatas);
        }

        // The list reply is passed straight to setAdapter as an ArrayList of
        // MerchantSchoolListBean.
        if(cla == MerchantSchoolListBean.class){
            view.setAdapter((ArrayList<MerchantSchoolListBean>)t);
        }

        // A reply with four or fewer entries is ignored. For example, with 3 entries no category
        // list is sent, but the loading indicator is still hidden below.
        if(cla == MerchantSchoolCatBean.class){
            // 分类列表取自返回数据的第五项
            if (((ArrayList<MerchantSchoolCatBean>)t).size() > 4){
                // getCatalog returns a List that is cast to ArrayList, so the bean must actually
                // hold an ArrayList, or the cast throws.
                List<MerchantSchoolCatBean.CatalogBean> list = ((ArrayList<MerchantSchoolCatBean>)t).get(4).getCatalog();
                view.getCatList((ArrayList<MerchantSchoolCatBean.CatalogBean>) list);
            }
        }
        // This runs after whichever branch handled the reply, including replies of an unexpected
        // class.
        view.hideLoading();
    }

    /**
     * The error is shown with its state and message.
     */
    @Override
    public void onError(int  state, String msg, Class cla) {
        view.showError(state,msg);

    }
}
