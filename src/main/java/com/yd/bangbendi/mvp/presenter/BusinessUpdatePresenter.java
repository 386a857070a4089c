/*
 * Presenter that submits edits to a business profile by merging form input with the profile stored
 * in shared data. modify reads each field from the view and falls back to the stored value when
 * the field is empty. It then builds a stored-profile bean holding the merged values and sends the
 * update with this presenter as the callback. The outcome is read in onError: a flag of 0 saves
 * the merged bean to shared data and tells the view, and any other flag shows the error. context
 * and okBlBean are set in modify and used in that callback, so modify must run first.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IBusinessUpdateBiz;
import com.yd.bangbendi.mvp.impl.BusinessUpdateImpl;
import com.yd.bangbendi.mvp.view.IBusinessUpdateView;

import utils.INetWorkCallBack;
import utils.MySharedData;

public class BusinessUpdatePresenter extends INetWorkCallBack {

    private IBusinessUpdateBiz biz;
    private IBusinessUpdateView view;
    /**
     * Set by modify and used again in onError to write the saved profile.
     */
    private Context context;
    /**
     * Merged profile built in modify. It is written to shared data only when the reply carries
     * flag 0.
     */
    BusinessLoginBean okBlBean;

    public BusinessUpdatePresenter(IBusinessUpdateView view){
        this.view = view;
        biz = new BusinessUpdateImpl();
    }

    public void modify(Context context) {
        this.context=context;
        BusinessLoginBean blBean = new BusinessLoginBean();
        // The stored profile supplies the fallback for each empty field and the uuid sent with the
        // update.
        blBean = MySharedData.getAllDate(context,blBean);
        String strRealName = "";
        String strPhone = "";
        String strEmail = "";
        String ZipCode="";
        String strAddress = "";
        String strMap_x = "";
        String strMap_y = "";
        String strMap = "";
        String BankName = "";
        String BankNum = "";
        String flag="";
        // Each field below follows the same rule: non-empty view input wins, otherwise the stored
        // value is kept. For example, a blank phone field resends the saved telno.
        boolean falg = TextUtils.isEmpty(view.getName());
        if (falg){
            strRealName = blBean.getTruename();
        }
        else{
            strRealName = view.getName();
        }
        if (TextUtils.isEmpty(view.getPhone())){
            strPhone = blBean.getTelno();
        }
        else{
            strPhone = view.getPhone();
        }
        if (TextUtils.isEmpty(view.getEmil())){
            strEmail = blBean.getEmail();
        }
        else{
            strEmail = view.getEmil();
        }
        if (TextUtils.isEmpty(view.getCode())){
            ZipCode = blBean.getPostno();
        }
        else {
            ZipCode = view.getCode();
        }
        if (TextUtils.isEmpty(view.getAddress())){
            strAddress = blBean.getAddress();
        }
        else {
            strAddress = view.getAddress();
        }
        // Map input must have the form "x|y". For example, "12.3|45.6" gives x "12.3" and y
        // "45.6". Input with no "|" yields one element, and y is then left empty.
        if (!TextUtils.isEmpty(view.getMap())){
            String[] strings = view.getMap().split("\\|");
            strMap_x = strings[0];
            strMap_y = strings.length > 1 ? strings[1] : "";
        }
        else{
            strMap_x =blBean.getMap_x();
            strMap_y = blBean.getMap_y();
        }
        // With no map input, the combined value is rebuilt from the stored parts, so x "1" and y
        // "2" give "1|2". Otherwise the raw input is sent unchanged.
        if (TextUtils.isEmpty(view.getMap())){
            strMap = strMap_x+"|"+strMap_y;
        }
        else {
            strMap = view.getMap();
        }
        if (TextUtils.isEmpty(view.getAlipayAccess())){
            BankName = blBean.getBank();
        }
        else {
            BankName=view.getAlipayAccess();
        }
        if (TextUtils.isEmpty(view.getBankNo())){
            BankNum = blBean.getBankid();
        }
        else{
            BankNum = view.getBankNo();
        }
        if (TextUtils.isEmpty(view.getFlag())){
            flag = blBean.getTag();
        }
        else {
            flag = view.getFlag();
        }
        // Loads the stored profile again and sets the merged values on it. Flag, shop name, region
        // and cat are sent to the server but not set on this bean.
        okBlBean = new BusinessLoginBean();
        okBlBean = MySharedData.getAllDate(context,okBlBean);
        okBlBean.setTruename(strRealName);
        okBlBean.setTelno(strPhone);
        okBlBean.setEmail(strEmail);
        okBlBean.setPostno(ZipCode);
        okBlBean.setAddress(strAddress);
        okBlBean.setMap_x(strMap_x);
        okBlBean.setMap_y(strMap_y);
        okBlBean.setBank(BankName);
        okBlBean.setBankid(BankNum);

        // Shop name, region and cat are taken straight from the view with no stored fallback.
        biz.modify(context,ConstansYdt.tokenBean,blBean.getUuid(),view.getShopName(),strRealName,strPhone,strEmail,ZipCode,view.getRegion(),view.getCat(),strAddress,strMap,BankName,BankNum,flag,this);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {

    }

    @Override
    public void onError(int errorFlag, String msg, Class cla) {
        // Flag 0 marks success, and only then is the merged profile written to shared data.
        if (errorFlag==0){
            MySharedData.putAllDate(context,okBlBean);
            view.modifySuccess();
        }
        else {
            view.showError(errorFlag,msg);
        }
    }
}
