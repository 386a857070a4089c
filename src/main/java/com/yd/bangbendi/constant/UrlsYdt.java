/*
 * A second endpoint table on the same base address as Urls.URL, but with its own copy of that
 * string, so changing one base does not change the other. URLToken resolves to the same address as
 * Urls.UrlGetToken.
 */
package com.yd.bangbendi.constant;

public class UrlsYdt {
    //生产环境
    public static final String URL = "http://api.localhub.example/";
    /**
     * 同步Token
     */
    public static final String URLToken = URL + "token.json";
    /**
     * 开机启动
     */
    public static final String URLAppGet = URL + "app_get.json";
    /**
     * 搜索
     */
    public static final String URLApiFindGet = URL + "api_find_get.json";

    /**
     * 模块
     */
    public static final String URLPartGet = URL + "part_get.json";

    /**
     * 登录
     */
    public static final String URLLogin = URL + "login_get.json";


}
