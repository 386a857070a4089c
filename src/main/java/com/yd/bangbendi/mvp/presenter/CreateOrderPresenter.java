/*
 * Creates orders, fetches a new order number and deletes orders for an order screen. It passes the
 * shared ConstansYdt.tokenBean (or a caller-supplied token for deletion) and the stored user's uid
 * to the biz layer. Order-number replies arrive in onSuccess as a CreatOrderWithOrderNo. Creation
 * and deletion outcomes arrive in onError, where code 0 counts as success and msgClass separates a
 * deletion from a creation.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.CreatOrderWithOrderNo;
import com.yd.bangbendi.bean.DeleteOrderResultBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.ICreateOrderBiz;
import com.yd.bangbendi.mvp.impl.CreateOrderImpl;
import com.yd.bangbendi.mvp.view.ICreateOreaderView;

import utils.INetWorkCallBack;
import utils.MySharedData;

public class CreateOrderPresenter extends INetWorkCallBack {

    private ICreateOreaderView view;

    private ICreateOrderBiz biz;

    /**
     * When true, the next code-0 callback is reported as a completed payment instead of an order
     * creation. It is reset right away, so it affects one callback only.
     */
    private boolean isPay = false;

    public CreateOrderPresenter(ICreateOreaderView view) {
        this.view = view;
        biz = new CreateOrderImpl();
       }

    public void createOrder(Context context, String shopid, String pName, String price, String num, String shop_spec, String username,
                            String phone, String address, String lx, String pos, String message,
                            String invoice, String invoicetitle, String invoicememo, int usemoney, String usecoupon) {
        UserBean user = new UserBean();
        // Loads the saved user from shared data into a fresh UserBean so that its uid can be sent
        // with the order.
        user = MySharedData.getAllDate(context, user);
        // The same phone value fills two consecutive parameters of the biz call.
        biz.createOrder(context, ConstansYdt.tokenBean, shopid, pName, price, num, shop_spec, username, phone, phone,
                address, lx, pos, message, user.getUid(), invoice, invoicetitle, invoicememo, usemoney, usecoupon, this);
    }

    /**
    * 获取第一次获取订单号
     * isjoin 是否參加拼团
    */
    public void getOrderNo(Context context, String shopid, String pName, String price, String num, String shop_spec, String username,
                           String phone, String address, String lx, String pos, String message,
                           String invoice, String invoicetitle, String invoicememo, int usemoney, String usecoupon,int isjoin,String shopgroupid,String teamid) {
        view.showLoading();
        UserBean user = new UserBean();
        user = MySharedData.getAllDate(context, user);
        // Takes the same arguments as createOrder plus the group-buy fields isjoin, shopgroupid
        // and teamid. The reply comes back through onSuccess as a CreatOrderWithOrderNo, which
        // goes to view.getOrderNo.
        biz.CreateOrderWithOrderNo(context, ConstansYdt.tokenBean, shopid, pName, price, num, shop_spec, username, phone, phone,
                address, lx, pos, message, user.getUid(), invoice, invoicetitle, invoicememo, usemoney, usecoupon, isjoin,shopgroupid,teamid, this);
    }
    //刪除訂單
    public void DeleteOrderNo(Context context, TokenBean tokenBean, String sendtype ,String orderno){
        view.showLoading();
        // Unlike the other calls, this uses the tokenBean the caller passes in. The outcome is
        // delivered to onError tagged with DeleteOrderResultBean.
        biz.deleteOrderNo(context, tokenBean, sendtype, orderno, this);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T result, Class clazz) {
        view.hideLoading();
        // Only order-number replies are passed on; any other success type just hides the loading
        // indicator.
        if (clazz == CreatOrderWithOrderNo.class) {
            CreatOrderWithOrderNo beans = (CreatOrderWithOrderNo) result;
            view.getOrderNo(beans);
        }
    }


    @Override
    public void onError(int code, String msg, Class msgClass) {
        // Code 0 is checked in this order: the isPay flag first, then the deletion class, and
        // otherwise the call counts as an order creation. On these success paths the loading
        // indicator is left to the view; only the failure branch hides it here.
        if (code == 0) {
            if (isPay) {//调用了创建订单需要支付
                isPay = false;
                view.paySuccess();
            } else {
                if (msgClass == DeleteOrderResultBean.class) {
                    view.DeleteOrder();
                } else {
                    view.createOreaderSuccess();
                }
            }
        } else {
            view.hideLoading();
            view.showError(code, msg);
        }
    }
}
