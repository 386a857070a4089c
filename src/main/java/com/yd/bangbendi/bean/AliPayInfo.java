/*
 * Serializable holder of sixteen String fields, each with a plain getter and setter that store or
 * return the value unchanged. Names that look alike, such as wxpid and wx_pid or wxkey and wx_key,
 * belong to separate fields. Setting one leaves the other as it was, null if never set, so callers
 * must read the one that was actually filled. Suffixed fields such as id_N and the two _B fields
 * are also plain Strings, so no number or flag parsing happens here.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

public class AliPayInfo implements  Serializable {

    private String id_N;
    private String alipay;
    private String alipaypid;
    /**
     * alipaykey, alipaykey1 and alipaykey2 are three distinct fields; no setter copies a value
     * into another.
     */
    private String alipaykey;
    private String alipaykey1;
    private String alipaykey2;
    /**
     * The wx fields without underscores and those with underscores form two groups of four; the
     * class neither merges them nor prefers one group over the other.
     */
    private String wxpid;
    private String wxappid;
    private String wxsecret;
    private String wxkey;
    private String wx_pid;
    private String wx_appid;
    private String wx_secret;
    private String wx_key;
    /**
     * Both _B fields are Strings, so a value such as "true" stays text, and any test on it needs
     * parsing by the caller.
     */
    private String alipaycallbackway_B;
    private String wxcallbackway_B;

    public String getId_N() {
        return id_N;
    }

    public void setId_N(String id_N) {
        this.id_N = id_N;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getAlipaypid() {
        return alipaypid;
    }

    public void setAlipaypid(String alipaypid) {
        this.alipaypid = alipaypid;
    }

    public String getAlipaykey() {
        return alipaykey;
    }

    public void setAlipaykey(String alipaykey) {
        this.alipaykey = alipaykey;
    }

    public String getAlipaykey1() {
        return alipaykey1;
    }

    public void setAlipaykey1(String alipaykey1) {
        this.alipaykey1 = alipaykey1;
    }

    public String getAlipaykey2() {
        return alipaykey2;
    }

    public void setAlipaykey2(String alipaykey2) {
        this.alipaykey2 = alipaykey2;
    }

    public String getWxpid() {
        return wxpid;
    }

    public void setWxpid(String wxpid) {
        this.wxpid = wxpid;
    }

    public String getWxappid() {
        return wxappid;
    }

    public void setWxappid(String wxappid) {
        this.wxappid = wxappid;
    }

    public String getWxsecret() {
        return wxsecret;
    }

    public void setWxsecret(String wxsecret) {
        this.wxsecret = wxsecret;
    }

    public String getWxkey() {
        return wxkey;
    }

    public void setWxkey(String wxkey) {
        this.wxkey = wxkey;
    }

    public String getWx_pid() {
        return wx_pid;
    }

    public void setWx_pid(String wx_pid) {
        this.wx_pid = wx_pid;
    }

    public String getWx_appid() {
        return wx_appid;
    }

    public void setWx_appid(String wx_appid) {
        this.wx_appid = wx_appid;
    }

    public String getWx_secret() {
        return wx_secret;
    }

    public void setWx_secret(String wx_secret) {
        this.wx_secret = wx_secret;
    }

    public String getWx_key() {
        return wx_key;
    }

    public void setWx_key(String wx_key) {
        this.wx_key = wx_key;
    }

    public String getAlipaycallbackway_B() {
        return alipaycallbackway_B;
    }

    public void setAlipaycallbackway_B(String alipaycallbackway_B) {
        this.alipaycallbackway_B = alipaycallbackway_B;
    }

    public String getWxcallbackway_B() {
        return wxcallbackway_B;
    }

    public void setWxcallbackway_B(String wxcallbackway_B) {
        this.wxcallbackway_B = wxcallbackway_B;
    }
}
