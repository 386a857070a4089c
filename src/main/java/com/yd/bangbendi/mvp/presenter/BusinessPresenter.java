/*
 * Serves a business detail page through two biz objects. BusinessImpl handles detail, extra info,
 * WeChat sharing and company links, and BusinessFavPostImpl handles in-shop search and favourites.
 * All replies return to this presenter. onSuccess routes by class token: BusinessBean fills the
 * page, the five fragment bean types go to addFragment together with their class, and the shop
 * list, ad and company-link beans go to their own view methods. onError treats code 0 from any
 * request as success and calls view.distribution.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;
import android.content.Intent;

import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.bean.AdgetBean;
import com.yd.bangbendi.bean.BsActivityBean;
import com.yd.bangbendi.bean.BsCouponBean;
import com.yd.bangbendi.bean.BsGoodsBean;
import com.yd.bangbendi.bean.BsIntroductionBean;
import com.yd.bangbendi.bean.BsLinkedInfos;
import com.yd.bangbendi.bean.BusinessBean;
import com.yd.bangbendi.bean.BusinessShopListBean;
import com.yd.bangbendi.bean.CompanyLinkBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IBusinessBiz;
import com.yd.bangbendi.mvp.biz.IBusinessFavPostBiz;
import com.yd.bangbendi.mvp.impl.BusinessFavPostImpl;
import com.yd.bangbendi.mvp.impl.BusinessImpl;
import com.yd.bangbendi.mvp.view.IBusinessView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

public class BusinessPresenter extends INetWorkCallBack {
    private IBusinessView view;
    private IBusinessBiz biz;
    /**
     * Separate biz object used only by getSearch and postFav; both share this presenter's
     * callbacks with the BusinessImpl requests.
     */
    IBusinessFavPostBiz businessFavPostBiz;

    public BusinessPresenter(IBusinessView view) {
        this.view = view;
        biz = new BusinessImpl();
        businessFavPostBiz = new BusinessFavPostImpl();
    }

    public void getBsDetail(Context context, TokenBean tokenBean, String ction, String id) {
        view.showLoading();
        biz.getLifeDetail(context, tokenBean, ction, id, this);
    }

    public void getExtinfo(Context context, Class clas, TokenBean tokenBean, String t, String id) {
        view.showLoading();
        // clas is passed through to the biz; which onSuccess branch handles the reply depends on
        // the class token the biz returns.
        biz.getLifeExtinfo(context, clas, tokenBean, t, id, this);

    }

    public void getWinxin(Context context, String id) {
        UserBean user = new UserBean();
        user = MySharedData.getAllDate(context, user);
        // A stored uid is required: when it is empty, LoginActivity is started instead of
        // requesting, and loading is never shown. getUid must not return null, or isEmpty throws.
        if (!user.getUid().isEmpty()) {
            view.showLoading();
            // COM_FX is a fixed action string, and the stored uid is sent alongside the shop id.
            biz.getWeixin(context, ConstansYdt.tokenBean, "COM_FX", id, user.getUid(), this);
        } else {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    /**
     * 进入店铺首页搜索店铺内容
     *
     * @param context
     * @param keyword
     * @param tid
     * @param cid
     */
    public void getSearch(Context context, String keyword, String tid, String cid) {
        view.showLoading();
        // The literal noeventid is sent as the event id; results come back under
        // BusinessShopListBean and go to view.shopList.
        businessFavPostBiz.search(context, ConstansYdt.tokenBean, BusinessShopListBean.class, "noeventid", keyword, tid, cid, this);

    }


    public void getCompanyLink(Context context, String profileid) {
        view.showLoading();
        biz.getCompanyLink(context,ConstansYdt.tokenBean,profileid,this);

    }

    @Override
    public void noNetWork() {
        view.noNetWork();
        view.hideLoading();
    }

    @Override
    public <T> void onSuccess(T result, Class cla) {
        view.hideLoading();
        // Independent ifs, and each token matches at most one of them. BsIntroductionBean arrives
        // as a single bean, while the goods, coupon, activity and linked-info beans arrive as
        // lists. All of them go to addFragment with cla, so the view can tell them apart.
        if (cla == BusinessBean.class) {
            view.setDate((BusinessBean) result);
        }
        if (cla == BsIntroductionBean.class) {
            view.addFragment((BsIntroductionBean) result, cla);
        }
        if (cla == BsGoodsBean.class) {
            view.addFragment((ArrayList<BsGoodsBean>) result, cla);
        }
        if (cla == BsCouponBean.class) {
            view.addFragment((ArrayList<BsCouponBean>) result, cla);
        }
        if (cla == BsActivityBean.class) {
            view.addFragment((ArrayList<BsActivityBean>) result, cla);
        }
        if (cla == BsLinkedInfos.class) {
            view.addFragment((ArrayList<BsLinkedInfos>) result, cla);
        }

        if (cla == BusinessShopListBean.class) {
            view.shopList((ArrayList<BusinessShopListBean>) result);
        }
        if (cla == AdgetBean.class) {
            view.getADInfos((ArrayList<AdgetBean>) result);
        }
        if(cla==CompanyLinkBean.class){
            view.companyLink((CompanyLinkBean) result);
        }
    }

    @Override
    public void onError(int returnCode, String returnMsg, Class cla) {
        view.hideLoading();
        // The code-0 check applies to every request on this presenter, including search and
        // favourites, so any code-0 reply calls distribution.
        if (returnCode == 0) {
            view.distribution();
        } else {
            view.showError(returnCode, returnMsg);
        }
    }


    /*
     * 收藏
     */
    public void postFav(Context context, String action, String dataid, String biztype, String keyid) {
        // No loading is shown, and the mode is always NORMAL; the reply shares this presenter's
        // onSuccess and onError with every other request.
        businessFavPostBiz.postFav(context, this, ConstansYdt.tokenBean, OkhttpUtil.GetUrlMode.NORMAL,
                action, dataid, biztype, keyid);
    }
}
