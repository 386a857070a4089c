/*
 * A plain holder for one unified-order reply. Every value is kept as the string read from its XML
 * element, and an element missing from the reply leaves its field null. isSuccess combines the two
 * status codes into one flag. The class is Serializable, so an instance can travel through Java
 * serialization, for example as an Intent extra.
 */
package com.yd.bangbendi.wechatpayinfos;

import java.io.Serializable;

/**
 * 微信统一下单的返回 (unified-order reply). Field names are the XML element names of the reply;
 * WeChatPayManager fills it. code_url is set for trade type NATIVE (the QR content), prepay_id
 * for APP.
 */
public class WeChatBean implements Serializable {

    /**
     * return_code and return_msg describe the call itself; result_code, err_code and err_code_des
     * describe the outcome of the order.
     */
    private String return_code;
    private String return_msg;
    private String appid;
    private String mch_id;
    private String nonce_str;
    private String sign;
    private String result_code;
    private String err_code;
    private String err_code_des;
    /**
     * Only a successful reply is expected to carry prepay_id or code_url.
     */
    private String prepay_id;
    private String trade_type;
    private String code_url;

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public void setReturn_msg(String return_msg) {
        this.return_msg = return_msg;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public String getErr_code() {
        return err_code;
    }

    public void setErr_code(String err_code) {
        this.err_code = err_code;
    }

    public String getErr_code_des() {
        return err_code_des;
    }

    public void setErr_code_des(String err_code_des) {
        this.err_code_des = err_code_des;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }

    /** 通信和业务都成功: return_code and result_code are both SUCCESS. */
    public boolean isSuccess() {
        // Putting the constant first turns a null code (an absent element) into false instead of
        // an exception. For example, return_code SUCCESS with result_code FAIL gives false.
        return "SUCCESS".equals(return_code) && "SUCCESS".equals(result_code);
    }
}
