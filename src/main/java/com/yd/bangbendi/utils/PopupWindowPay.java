/*
 * Builds bottom-anchored popup windows that dim the host activity, and a payment sheet built on
 * them. The two entry methods supply the payment rows (a fixed list of three, or the caller's own)
 * and both hand off to getPayPopupWindow. That method inflates the sheet, lets the user pick a
 * row, and when the pay button is pressed routes the order to the Alipay or WeChat manager
 * according to the row's label. Opening a window sets the activity window alpha to 0.4, and every
 * dismiss listener here sets it back to 1.
 */
package com.yd.bangbendi.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yd.bangbendi.Enum.NotifyServiceMode;
import com.yd.bangbendi.R;
import com.yd.bangbendi.adapter.PayStatusAdapter;
import com.yd.bangbendi.alipayinfos.OnAliPayResultListener;
import com.yd.bangbendi.alipayinfos.YDAlipayManager;
import com.yd.bangbendi.bean.PayBean;
import com.yd.bangbendi.intInterface.IWeChatResultLisetener;
import com.yd.bangbendi.wechatpayinfos.WeChatPayManager;

import java.util.ArrayList;

import utils.CodeUtil;

import view.FinalToast;

public class PopupWindowPay {
    /**
     * 订单支付
     * @param context
     * @param orderNo 订单号
     * @param goodName 商品名称
     * @param shopInfo 商品描述
     * @param price 总价
     * @param view
     * @param aliPayResultListener
     * @param weChatResultLisetener
     * @param mode
     * @return
     */
    public static PopupWindow setPop(final Context context,final String orderNo, final String goodName,final String shopInfo,final String price, final View view, final OnAliPayResultListener aliPayResultListener
            , final IWeChatResultLisetener weChatResultLisetener,final NotifyServiceMode mode) {
        // These labels are matched literally when the pay button is pressed, so renaming one
        // changes which payment path it takes; the wallet row falls through to the error toast.
        ArrayList<PayBean> pays = new ArrayList<PayBean>();
        pays.add(new PayBean("支付宝支付","支付更快捷",R.drawable.paytreasure));
        pays.add(new PayBean("微信支付","支付更快捷",R.drawable.wechat));
        pays.add(new PayBean("钱包支付","支付更快捷",R.drawable.thewallet));
        // Type -1 marks ordinary order payment; view is re-enabled when the sheet is dismissed.
        PopupWindow popupWindow = getPayPopupWindow(context,orderNo,goodName,shopInfo,price,pays,-1,aliPayResultListener,weChatResultLisetener,mode,view);
        return popupWindow;
    }
    /**
     * 商家代付
     * @param context
     * @param orderNo 订单号
     * @param goodName 商品名称
     * @param shopInfo 商品描述
     * @param realPrice 应付价格
     * @param aliPayResultListener
     * @param weChatResultListener
     * @param mode
     * @return
     */
    public static PopupWindow setPopBusinessPay(final Context context,final String orderNo, final String goodName,final String shopInfo,final String realPrice,
                                                ArrayList<PayBean> pays,final int type, final OnAliPayResultListener aliPayResultListener
            , final IWeChatResultLisetener weChatResultListener,final NotifyServiceMode mode) {
        // No parent view is passed, so nothing is re-enabled on dismiss; the caller chooses the
        // rows and the type handed to the adapter.
        PopupWindow popupWindow = getPayPopupWindow(context,orderNo,goodName,shopInfo,realPrice,pays,type,aliPayResultListener,weChatResultListener,mode,null);
        return popupWindow;
    }
    /**
     * @param context
     * @param orderNo 订单号
     * @param goodName 商品名称
     * @param shopInfo 商品描述
     * @param realPrice 应付价格
     * @param pays
     * @param type 为订单支付类型(商家代付)
     * @param aliPayResultListener
     * @param weChatResultLisetener
     * @param mode
     * @param view 父控件,关闭弹窗时设置Enable为True
     * @return
     */
    @NonNull
    public static PopupWindow getPayPopupWindow(final Context context, final String orderNo, final String goodName,final String shopInfo,
                                                final String realPrice, ArrayList<PayBean> pays,final int type, final OnAliPayResultListener aliPayResultListener, final IWeChatResultLisetener weChatResultLisetener,final NotifyServiceMode mode,final View view) {
        View contentView = View.inflate(context, R.layout.popupwindow_pay_layout, null);
        // Passing -1 skips the animation style. The helper already shows the window at the bottom
        // and installs a dismiss listener; the listener set below replaces it, which is why the
        // alpha reset is repeated there.
        final PopupWindow popupWindow = getPopupWindow(contentView, ((Activity) context), -1);
        TextView tvMoney = (TextView) contentView.findViewById(R.id.tv_pay_money);
        ListView lv = (ListView) contentView.findViewById(R.id.lv_pay_status);
        Button btnPay = (Button) contentView.findViewById(R.id.btn_pay);
        ImageView imgShutDown = (ImageView) contentView.findViewById(R.id.img_shutdown);
        imgShutDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (view != null){
                    view.setEnabled(true);
                }
            }
        });
        // Restores full window alpha and re-enables the parent view however the window closes,
        // including taps outside it.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1;
                ((Activity) context).getWindow().setAttributes(lp);
                if (view != null){
                    view.setEnabled(true);
                }
            }
        });
        final PayStatusAdapter adapter = new PayStatusAdapter(context, pays,type);
        lv.setAdapter(adapter);
        // The selection is kept in the adapter, and redrawing the list lets the adapter mark the
        // newly chosen row.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setItemSelectPosition(position);
                adapter.notifyDataSetChanged();
            }
        });
        tvMoney.setText("￥" + CodeUtil.priceDoubleNum(realPrice));
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads whichever row the adapter holds as selected. realPrice must parse as a
                // double, or parseDouble throws NumberFormatException before any payment starts.
                PayBean payBean = (PayBean) adapter.getItem(adapter.getItemSelectPosition());
                if (payBean.getName().equals("支付宝支付")){
                    // The button is disabled before the hand-off and is passed to the payment
                    // manager along with the order data.
                    v.setEnabled(false);
                    YDAlipayManager.getInstance(context).toPay(orderNo,goodName,shopInfo,Double.parseDouble(realPrice),aliPayResultListener,mode,v);
                }else if (payBean.getName().equals("微信支付")){
                    v.setEnabled(false);
                    // The WeChat result listener is registered on the shared manager before the
                    // payment call starts.
                    WeChatPayManager.getInstance(context).setWeChatResultLisetener(weChatResultLisetener);
                    WeChatPayManager.getInstance(context).toWeChatPay(goodName,shopInfo,"支付",Double.parseDouble(realPrice),orderNo,mode,v);
                }else{
                    FinalToast.ErrorContext(context,"此功能暂为开启");
                }
            }
        });
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }
    /**
     * Shows the window at the bottom of the screen, since no anchor view is given.
     */
    public static PopupWindow getPopupWindow(View contentView,Activity activity, int animatonStyle) {
        return getPopupWindow(contentView,activity,animatonStyle,null);
    }
    @NonNull
    public static PopupWindow getPopupWindow(View contentView,final Activity activity, int animatonStyle,View showAsDropDown) {
        // The window is full width and content height, and it is focusable from construction.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置背景颜色去掉默认主题背景
        ColorDrawable cd = new ColorDrawable(0);
        // A transparent drawable gives the window a non-null background, which older platform
        // versions need before outside taps or the back key will dismiss it.
        popupWindow.setBackgroundDrawable(cd);
        //设置背景变暗
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Window alpha 0.4 makes the whole activity translucent behind the popup until the dismiss
        // listener restores it to 1.
        lp.alpha = 0.4f;
        activity.getWindow().setAttributes(lp);
        popupWindow.setFocusable(true);// 使其聚集
        popupWindow.setTouchable(true); // 设置内容中空间的可触性
        popupWindow.setOutsideTouchable(true); // 设置是否可以touch对话框以外的区域
        //设置动画样式
        if (animatonStyle != -1){
            // Any value other than -1 applies this one fixed animation style. The argument's own
            // value is not otherwise used, so 0 and 5 behave alike.
            popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        }
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1;
                activity.getWindow().setAttributes(lp);
            }
        });
        // With an anchor, the window drops down directly below it at offset 0,0; otherwise it sits
        // at the bottom of the screen.
        if (showAsDropDown != null){
            popupWindow.showAsDropDown(showAsDropDown,0,0);
        }else{
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }
        return popupWindow;
    }
    @NonNull
    public static PopupWindow getPopupWindowFb(View contentView,final Activity activity, int animatonStyle) {
        // The setup matches getPopupWindow, except that the window fills the full screen height
        // and is always shown at the bottom.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //设置背景颜色去掉默认主题背景
        ColorDrawable cd = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(cd);
        //设置背景变暗
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().setAttributes(lp);
        popupWindow.setFocusable(true);// 使其聚集
        popupWindow.setTouchable(true); // 设置内容中空间的可触性
        popupWindow.setOutsideTouchable(true); // 设置是否可以touch对话框以外的区域
        //设置动画样式
        if (animatonStyle != -1){
            popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        }
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1;
                activity.getWindow().setAttributes(lp);
            }
        });
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }
}
