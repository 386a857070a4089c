/*
 * Loads and updates a merchant photo album through IMerchantAtlasBiz, with this object receiving
 * each reply. onSuccess passes a MerchantAtlasBean list to the photo adapter. onError hides
 * loading and routes status 0 to view.success() and status 106 to view.initObj().
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.MerchantAtlasBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.biz.IMerchantAtlasBiz;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.impl.MerchantAtlasImpl;
import com.yd.bangbendi.mvp.view.IMerchantAtlasView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

/**
 * 商家相册加载数据的前后
 */
public class MerchantAtlasPresenter extends INetWorkCallBack{

    private IMerchantAtlasView view;
    private IMerchantAtlasBiz biz;
    private IGetTokenYdtBiz tokenBiz;
    private Context context;

    public MerchantAtlasPresenter(IMerchantAtlasView view) {
        this.view = view;
        biz = new MerchantAtlasImpl();
        tokenBiz = new GetTokenYdtImpl();
    }

    //获取商家相册数据
    public void getPhotoDate(Context context, TokenBean tb, String action, String eventid,
                             OkhttpUtil.GetUrlMode gum) {
        // The caller supplies token and mode here, while lifeDiyPhoto uses the global token.
        biz.getPhotoDate(context, tb, action, eventid, gum,MerchantAtlasPresenter.this);
    }

    public void lifeDiyPhoto(Context context,int pics,String action,String idN,String upload){

        BusinessLoginBean busikess= new BusinessLoginBean();
        // The stored business session is loaded from shared data and sent with the picture count,
        // action, id and upload values.
        busikess=MySharedData.getAllDate(context,busikess);

        biz.setLifeDiyPhoto(context,ConstansYdt.tokenBean,busikess,pics,action,
                idN,upload,MerchantAtlasPresenter.this);

    }

    @Override
    public void noNetWork() {
        view.noNetWork();
        view.hideLoading();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        if (cla==MerchantAtlasBean.class){
            ArrayList<MerchantAtlasBean> merchantAtlasBeens = (ArrayList<MerchantAtlasBean>) t;
            view.setPhotoAdapter(merchantAtlasBeens);
        }
        // Loading is hidden for any success class.
        view.hideLoading();
    }

    /**
     * 获取数据错误回调
     */
    @Override
    public void onError(int status, String str, Class clz) {
        view.hideLoading(); //1.关闭对话框
        // This error path handles status 0 as success. Statuses other than 0 and 106 only hide
        // loading.
        if (status==0){
            view.success();
        }
        if(status==106){
            view.initObj();
        }
    }

}
