/*
 * Presenter for the gold coin store that loads point-store commodities and shop categories and
 * shows them through IGoldCoinStoreView. Each request method saves the Context, and onSuccess
 * later uses that Context to persist a TokenBean result via MySharedData, so a request method must
 * run before any token result arrives. onSuccess checks the runtime class of the result for tokens
 * and the class token for everything else. A pull-down result replaces the commodity list, while a
 * pull-up result is appended to the list the view already holds.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.CatalogBean;
import com.yd.bangbendi.bean.IntergralCommodityBean;
import com.yd.bangbendi.bean.ShopCatBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.biz.IGoldCoinStoreBiz;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.impl.GoldCoinStoreImpl;
import com.yd.bangbendi.mvp.view.IGoldCoinStoreView;

import java.util.ArrayList;
import java.util.List;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

public class GoldCoinStorePresenter extends INetWorkCallBack {
    private IGoldCoinStoreView view;
    private IGoldCoinStoreBiz biz;
    private IGetTokenYdtBiz tokenBiz;
    private Context context;
    /**
     * Holds the catalog of the category titled "积分商品". It starts empty and keeps its last value
     * when a later response has no category with that title.
     */
    List<CatalogBean> list = new ArrayList<>();
    public GoldCoinStorePresenter(IGoldCoinStoreView view) {
        this.view = view;
        biz = new GoldCoinStoreImpl();
        tokenBiz = new GetTokenYdtImpl();
    }

    public void getIntegralCommodityDate(Context context, TokenBean tokenBean,int pageindex, int pagesize, String region, String classId, OkhttpUtil.GetUrlMode gum){
        this.context = context;
        biz.getIntegralCommodityDate(context, IntergralCommodityBean.class, tokenBean, pageindex, pagesize, ConstansYdt.city,region,classId,gum,this);
    }
    public void getShopCatDate(Context context, TokenBean tokenBean,String cityId ,String commend,OkhttpUtil.GetUrlMode gum){
        this.context = context;
        biz.getShopCatDate(context,tokenBean,cityId,commend,gum,this);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
        view.hideLoading();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        // Token detection uses the runtime class of t, not cla. A token result updates the view,
        // the global ConstansYdt.tokenBean and shared storage, and does not hide loading.
        if(t.getClass()== TokenBean.class){
            view.setTokenBean((TokenBean)t);
            ConstansYdt.tokenBean = (TokenBean) t;
            MySharedData.putAllDate(context, ConstansYdt.tokenBean);
        }else{
            if(cla== IntergralCommodityBean.class){
                view.setGoldMallInteralCommodityAdapter((ArrayList<IntergralCommodityBean>)t);
            }
            if(cla== ShopCatBean.class){
                List<ShopCatBean> date = (ArrayList<ShopCatBean>) t;
                // Every entry is scanned, so if several carry the title, the last one wins. If
                // none carries it, the previous list is sent to the view.
                for (int i=0;i<date.size();i++){
                    if(date.get(i).getTitle().equals("积分商品")){
                       list =((ArrayList<ShopCatBean>) t).get(i).getCatalog();
                    }
                }
                view.setShopCatAdapter((ArrayList<CatalogBean>)list);
            }
            view.hideLoading();
        }
    }

    @Override
    public void onError(int status, String str, Class cla) {
        view.hideLoading();
        view.showError(status, str);
        // After an error, the view's change notifier receives null, so that notifier has to accept
        // a null list.
        view.notifysetDateChangeAdapter(null);

    }

    @Override
    public <T> void onPullDownSuccess(T t, Class cla) {
        view.setGoldMallInteralCommodityAdapter((ArrayList<IntergralCommodityBean>)t);
    }

    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        ArrayList<IntergralCommodityBean> ICbean =(ArrayList<IntergralCommodityBean>)t;
        // For an empty page, the view is told and notified with the empty list. The method then
        // continues, so the notifier runs a second time below.
        if(ICbean.size()==0){
            view.showNoNetWorkdate();
            view.notifysetDateChangeAdapter(ICbean);
        }
        ArrayList<IntergralCommodityBean> date = view.getintergralCommoditys();
        // With no data on screen, the page becomes the list. Otherwise each new bean is appended
        // in place to the view's own list, so 10 shown plus 10 loaded gives 20.
        if(date==null||date.size()==0){
            date = (ArrayList<IntergralCommodityBean>) t;
        }else{
            if(date.size()>0){
                for (IntergralCommodityBean StoreBean : ICbean) {
                    date.add(StoreBean);
                }
            }
        }
        view.notifysetDateChangeAdapter(date);
    }


}
