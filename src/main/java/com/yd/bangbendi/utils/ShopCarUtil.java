/*
 * Adds a product specification to the local SQLite shopping cart, but only for a logged-in user;
 * otherwise it opens the login screen and stores nothing. Both public overloads flatten their
 * product bean into one set of fields and call the private addCar. That method either updates a
 * stored cart row for the product or saves a new one, and confirms each outcome with a toast.
 */
package com.yd.bangbendi.utils;

import android.content.Context;
import android.content.Intent;

import bean.ShoppingCartBean;

import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.bean.BsGoodsBean;
import com.yd.bangbendi.bean.LifeShopBean;
import com.yd.bangbendi.bean.UserBean;

import java.util.List;

import utils.MySharedData;
import utils.ShoppingCartSqliteImpl;

import view.FinalToast;

public class ShopCarUtil {
    static ShopCarUtil shopCarUtil;
    /**
     * Lazily creates one shared instance; the class keeps no other state.
     */
    public static ShopCarUtil factory(){
        if (shopCarUtil == null){
            shopCarUtil = new ShopCarUtil();
        }
        return shopCarUtil;
    }
    public void addCar(Context context,LifeShopBean shopBean,int addNum,int selectSpec){
        // selectSpec indexes the product's spec list, so it must be within bounds. The spec value
        // is turned into a string so it can be compared with stored rows.
        addCar(context,shopBean.getId_N(),shopBean.getSpec().get(selectSpec).getShop_spec()+"",
                shopBean.getSpec().get(selectSpec).getShop_name(),
                shopBean.getSpec().get(selectSpec).getShop_price(),shopBean.getCompanyid(),
                shopBean.getCname(),shopBean.getPname(),shopBean.getImgurl(),addNum);
    }
    public void addCar(Context context,BsGoodsBean goodsBean,String businessId,String businessName, int addNum,int selectSpec){
        addCar(context,goodsBean.getProductid(),goodsBean.getSpec().get(selectSpec).getShop_spec()+"",
                goodsBean.getSpec().get(selectSpec).getShop_name(),
                goodsBean.getSpec().get(selectSpec).getShop_price(),Integer.parseInt(businessId),
                businessName,goodsBean.getName(),goodsBean.getImgurl(),addNum);
    }
    private void addCar(Context context,String shopId,String spec,String shopName,String specPrice,int businessId,String businessName,String goodName,String imgUrl,int addNum){
        if (islogin(context)){
            ShoppingCartSqliteImpl p = new ShoppingCartSqliteImpl(context);
            // A null or empty result skips the loop and goes straight to saving a new row.
            List<ShoppingCartBean> shoppingCartBeen = p.find(shopId);
            if (shoppingCartBeen!=null){
                // Only the first row returned decides the outcome, since both branches return. A
                // matching spec adds addNum to its quantity, so 2 stored plus 3 added gives 5.
                // Otherwise the store's update is called with the new spec, price and name, and no
                // new row is saved.
                for (ShoppingCartBean shoppingCartBean : shoppingCartBeen){
                    if (shoppingCartBean.getShopspec().equals(spec)){
                        int number = shoppingCartBean.getNum();
                        number+=addNum;
                        shoppingCartBean.setNum(number);
                        p.update(shoppingCartBean);
                        FinalToast.ErrorContext(context, "同一商品加入");
                        return;
                    }else{
                        p.update(addNum, spec, specPrice, shopName, shopId);
                        FinalToast.ErrorContext(context, "加入购物车成功");
                        return;
                    }
                }
            }
            ShoppingCartBean tuser = new ShoppingCartBean();
            // shopId must be numeric, because the row stores an integer id.
            tuser.setShopid(Integer.parseInt(shopId));
            tuser.setShopname(shopName);
            tuser.setShopprice(specPrice);
            tuser.setShopspec(spec);
            tuser.setBusinessid(businessId);
            tuser.setBusinessname(businessName);
            tuser.setShopclass(goodName);
            tuser.setShopImageurl(imgUrl);
            tuser.setNum(addNum);
            p.save(tuser);
            FinalToast.ErrorContext(context,"加入购物车成功");
        }
    }

    private boolean islogin(Context context) {
        UserBean user = new UserBean();
        UserBean userBean = MySharedData.getAllDate(context,user );
        if (userBean==null||userBean.getUid().isEmpty()){
            //未登录则跳转登录界面
            Intent intentLogin = new Intent(context, LoginActivity.class);
            // Starts the login activity from the given context and returns false, so the caller
            // stores nothing.
            context.startActivity(intentLogin);
            return false;
        }
        return true;
    }
}
