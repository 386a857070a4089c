/*
 * Single-field Serializable holder whose Qr value stays null until setQr is called.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 支付宝收款二维码 (qr_get.json)。
 */
public class AliPayQRCodeBean implements Serializable {

    private String Qr;

    public String getQr() {
        return Qr;
    }

    public void setQr(String Qr) {
        this.Qr = Qr;
    }
}
