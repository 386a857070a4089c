/*
 * Endpoint address table. Each constant is built by appending a path to one of two base addresses:
 * URL for the .json and .php paths, URLS for the .ashx paths. Two page addresses are written out
 * in full. Every value is a compile-time constant, so the Java compiler copies it into each class
 * that reads it, and editing a base address means rebuilding those classes too. Several names
 * resolve to the same address, such as UrlCustomerPost and UrlCustomerManage, or UrlGroupsGet and
 * UrlGroups_Get, so changing one leaves its twin as it was.
 */
package com.yd.bangbendi.constant;

/**
 *保存请求地址
 */
public class Urls {
   //生产环境
         public static final String URL = "http://api.localhub.example/";
         public static final String URLS = "http://manage.localhub.example/API/";
    /**
     * 同步Token
     */
    public static final String UrlGetToken = URL + "token.json";
    /**
     * 用户信息
     */
    public static final String UrlUserInfo = URL + "userinfo.json";
    /**
     * 获得用户列表
     */
    public static final String UrlUserGet = URL + "user_get.json";
    /**
     * 用户注册
     */
    public static final String UrlRegPost = URL + "reg_post.json";
    /**
     * 用户分享
     */
    public static final String UrlShare_Post = URL + "share.json";
    /**
     * 获取注册验证码
     */
    public static final String UrlRegVcode = URL + "reg_vcode.json";
    /**
     * 验证密码
     */
    public static final String UrlUserPassWord = URL + "userpassword.json";
    /**
     * 验证手机号和验证码
     */
    public static final String UrlUserPhone = URL + "userphone.json";
    /**
     * 用户推荐
     */
    public static final String UrlUserRecommendGet = URL + "userrecommend_get.json";
    /**
     * 系统消息推送消息记录
     */
    public static final String UrlSysfeedPost = URL + "sysfeed_post.json";
    /**
     * 版本升级
     */
    public static final String UrlVision_get = URL + "upgrade_get.json";
    /**
     * 获得推广关系分销链接
     */
    public static final String UrlFenXiaoGet = URL + "fenxiao_get.json";
    /**
     * 获取商家信息
     */
    public static final String UrlStoreGet = URL + "store_get.json";


    /**
     * 获取所有新闻分类父级列表
     */
    public static final String UrlNewsCatGet = URL + "news_cat_get.json";
    /**
     * 获取新闻分类对应的列表
     */
    public static final String UrlNewsGet = URL + "news_get.json";
    /**
     * 发表评论
     */
    public static final String UrlReviewPost = URL + "review_post.json";
    /**
     * 我的评论列表
     */
    public static final String UrlReviewUserGet = URL + "review_user_get.json";
    /**
     * 根据条件获取评论点赞列表
     */
    public static final String UrlReviewGet = URL + "review_get.json";
    /**
     * 理财接口
     * 分销列表
     */
    public static final String UrlDistribution = URL + "home_fenxiao_list201708.json";

    /**
     * 人脉客户
     * 获取客户列表
     */
    public static final String UrlCustomerPost = URLS + "Customer.ashx";
    /**
     * 人脉客户
     * 获取客户信息列表
     */
    public static final String UrlCustomerManage = URLS + "Customer.ashx";
    /**
     * 获取本地域数据
     */
    public static final String UrlLocalRegionGet = URL + "region_local_get.json";
    /**
     * 获取域级列表
     */
    public static final String UrlRegionLocalGet = URL + "region_local_get.json";
    /**
     * 获取区域列表
     */
    public static final String UrlRegionGet = URL + "api_region_get.json";
    /**
     * 手机快捷登陆获取TK
     */
    public static final String UrlUserQuickPhone = URL + "user_quick_phone.json";
    /**
     * 上传图片流
     */
    public static final String UrlStreamfilePostJpg = URL + "jpg_streamfile_post.php";
    /**
     * 上传图片流
     */
    public static final String UrlStreamfilePostGif = URL + "gif_streamfile_post.php";
    /**
     * 上传图片流
     */
    public static final String UrlStreamfilePostPng = URL + "png_streamfile_post.php";
    /**
     * 发布信息
     */
    public static final String UrlPublishrequire = URL + "task_order.json";
    /**
     * 获取终端APP备案获取TK
     */
    public static final String Urlapi_assid_get = URL + "api_token_get.json";
    /**
     * 发布广告信息  广告牌使用
     */
    public static final String UrlAdPost = URL + "ad_post.json";
    /**
     * 获取广告信息
     */
    public static final String UrlAdGet = URL + "ad_get.json";

    /**
     * 获取我的订单列表
     */
    public static final String UrlMyGraborder = URLS + "TaskOrder.ashx";

    /**
     * 我的提交成功反馈接口
     */
    public static final String UrlPUBLISHSUCESSCOMMOND = URLS + "UserCompany.ashx";

    /**
     * 开通请求短信验证码
     */
    public static final String UrlRegVcodeHehuo = URL + "reg_vcode_hehuo.json";
    /**
     * 验证密码注册合伙人
     **/
    public static final String UrlRegPhoneHehuo = URL + "reg_phone_hehuo.json";

    /**
     * 获得佣金列表（团队）
     **/
    public static final String UrlMoneyGet = URL + "money_get.json";
    /**
     * 开票
     **/
    public static final String UrlInvoicing = URLS + "Invoicing.ashx";
    /**
     * 获得邮包SubscribleList列表
     **/
    public static final String UrlGroupsISSUBSCRIBLEIS = URL + "groupslist_get.json";

    /**
     * 获取群组用户信息
     **/
    public static final String UrlGroupsUserinfoGet = URL + "groups_userinfo_get.json";

    /**
     * 获取群组列表
     **/
    public static final String UrlGroupsGet = URL + "groups_get.json";

    /**
     * 小程序扫码登录
     **/
    public static final String UrlQR_Get = URL + "qr_get.json";
    /**
     * 发表/取消点赞
     **/
    public static final String UrlFav_Post = URL + "fav_post.json";
    /**
     * 系统消息主题push
     */
    public static final String UrlPushPost = URL + "push_post.json";
    /**
     * 第三方平台注册获取TK
     */
    public static final String UrlUserBind_Post = URL + "user_bind1707.json";
    /**
     * 获得父级list
     */
    public static final String UrlGroupsCatGet = URL + "groups_cat_get.json";
    /**
     * 获得推广关系链接
     */
    public static final String UrllifeFenxiao = URL + "life_fenxiao.json";
    /**
     * 活动订单提交
     */
    public static final String UrlLifeActivePost = URL + "life_active_post.json";
    /**
     * 商家团购提交
     */
    public static final String UrlLifeDiyLinkPost = URL + "life_diy_link.json";
    /**
     * 获得一页邮包列表
     */
    public static final String UrlGroupsIndexGet = URL + "groups_index_get.json";
    /**
     * 获得所有团队列表
     **/
    public static final String UrlUserrecommendGet = URL + "userrecommend_get.json";
    /**
     * 获取推广信息接口(含付款二维码)
     */
    public static final String UrlPayGet = URL + "wxnews/pay_get.json";
    /**
     * 获取邀请列表
     */
    public static final String UrlUserInviteGet = URL + "userinvite_get.json";

    /**
     * 生成推广内容并自动分享
     */
    public static final String UrlWXnews = URL + "wxnews/wxnews.json";
    /**
     * 推广支付返回
     */
    public static final String UrlWxnewsPayGet = URL + "wxnews/pay_return.json";
    /**
     * 获取推广文章列表(公众号)WXNews
     */
    public static final String UrlWXnewsGet = URL + "wxnews/wxnews_get.json";
    /**
     * 信息审批
     */
    public static final String UrlWXnewsPost = URL + "wxnews201709/wxnews_post.json";
    /**
     * 获取天气信息
     */
    public static final String UrlWeatherGet = URL + "weather_get.json";
    /**
     * 粉丝名单记录
     */
    public static final String Urluserinvite_Get = URL + "userinvite_get.json";
    /**
     * 生成公众号推广图片
     */
    public static final String UrlWeiXinGet = URL + "weixin_get.json";
    /**
     * 订阅提交
     */
    public static final String UrlSubscribe_Post = URL + "subscribe_post.json";

    /**
     * 获取群组用户
     */
    public static final String UrlGroupsUserGet = URL + "groups_user_get.json";
    /**
     * 获得服务商列表
     */
    public static final String UrlService_Get = URL + "service_get.json";
    /**
     * 发布邮包
     */
    public static final String UrlGroups_Post = URL + "groups_post.json";
    /**
     * 获取邮包
     */
    public static final String UrlGroups_Get = URL + "groups_get.json";
    /**
     * 商家团购
     */
    public static final String UrlSHOPGROUP = URLS + "ShopGroup.ashx";
    /**
     * Receipt 接口
     */
    public static final String UrlLOG_GET = URLS + "Receipt.ashx";
    /**
     * 团购产品
     */
    public static final String UrlGROUPPURCHASE = URLS + "Product.ashx";
    /**
     * This is the same address as UrlInvoicing above; the two names differ only by the s.
     */
    public static final String UrlsInvoicing = URLS + "Invoicing.ashx";

    /**
     * 用户地址
     */
    public static final String URLUSERADDRESSLIST = URL + "user_address_list.json";
    /**
     * Listing, adding and deleting addresses use three unrelated paths (user_address_list,
     * userinfo_address and user_address_cont), so none of them can be derived from another.
     */
    public static final String URLADDUSERADDRESSLIST = URL + "userinfo_address.json";
    public static final String URLDELETEUSERADDRESSLIST = URL + "user_address_cont.json";

    /**
     * 入驻及申请说明页面
     */
    public static final String URL_RuZhu = "http://api.cityportal.example/H5WAP/portal/docruzhu.html";
    /**
     * Like URL_RuZhu, this is a full address on its own host and is not built from URL, so
     * changing the base leaves both pages where they are.
     */
    public static final String URL_ShenQing = "http://api.cityportal.example/H5WAP/portal/docshenqing.html";

    public static final String UrlActiveGet = URL + "active_get.json";
    public static final String UrlActiveJoinGet = URL + "active_join_get.json";
    public static final String UrlArticleGet = URL + "article_get.json";
    /**
     * 名片
     */
    public static final String UrlBusinessCart = URL + "mingpian_get1707.json";
    /**
     * The read and write paths differ only in get and post before their shared 1707 suffix. Paths
     * without that suffix are different addresses, not aliases.
     */
    public static final String UrlBusinessCartEdit = URL + "mingpian_post1707.json";
    public static final String UrlCashBackGet = URL + "cashback_get.json";
    /**
     * The cashback get and post constants share a stem but are separate addresses, one for each
     * direction.
     */
    public static final String UrlCashBackPost = URL + "cashback_post.json";
    public static final String UrlCashpayGet = URL + "cashpay_get.json";
    public static final String UrlCashruleGet = URL + "cashrule_get.json";
    public static final String UrlCompanyHehuo = URL + "company_hehuo.json";
    /**
     * This path extends UrlCompanyHehuo's path with _ticheng, giving company_hehuo_ticheng.json;
     * the two are separate endpoints.
     */
    public static final String UrlCompanyHehuoTC = URL + "company_hehuo_ticheng.json";
    public static final String UrlCompanyLink = URL + "company_link.json";
    public static final String UrlCompanyPinglun = URL + "company_pinglun.json";
    public static final String UrlConsumeGet = URL + "consume_get.json";
    public static final String UrlCouponGet = URL + "coupon_get.json";
    public static final String UrlCouponPost = URL + "coupon_post.json";
    /**
     * coupon_get, coupon_post and coupon_use_get are three separate addresses. UrlLifeCouponPost
     * below is a fourth, under the life_ prefix.
     */
    public static final String UrlCouponUseGet = URL + "coupon_use_get.json";
    /**
     * The name's word order differs from its path: UrlExt_Info_Post points at
     * life_extinfo_post.json, the post counterpart of UrlLifeExtinfoGet below.
     */
    public static final String UrlExt_Info_Post = URL + "life_extinfo_post.json";
    public static final String UrlFavGet = URL + "fav_get.json";
    public static final String UrlFindGet = URL + "find_get.json";
    public static final String UrlJoinPost = URL + "join_post.json";
    public static final String UrlLifeCatGet = URL + "life_cat_get.json";
    public static final String UrlLifeCouponPost = URL + "life_coupon_post.json";
    public static final String UrlLifeCustomerInfo = URL + "life_customer_info.json";
    public static final String UrlLifeDiyPhoto = URL + "life_diy_photo.json";
    public static final String UrlLifeExtinfoGet = URL + "life_extinfo_get.json";
    /**
     * This reads life_fav_get.json, which is separate from UrlFavGet's fav_get.json just above.
     */
    public static final String UrlLifeFavGet = URL + "life_fav_get.json";
    public static final String UrlLifeGet = URL + "life_get.json";
    public static final String UrlLifeHeHuo = URL + "life_hehuo.json";
    public static final String UrlLifeInfo = URL + "life_info.json";
    public static final String UrlLifeJoin = URL + "life_join.json";
    public static final String UrlLifeJoinInfo = URL + "life_join_info.json";
    public static final String UrlLifeJoinPay = URL + "life_join_pay.json";
    public static final String UrlLifeList = URL + "life_list.json";
    /**
     * life_list.json and life_list_join.json are two addresses; the join variant is its own path,
     * not a parameter added to the plain list.
     */
    public static final String UrlLifeListJoin = URL + "life_list_join.json";
    public static final String UrlLifeLogin = URL + "life_login.json";
    public static final String UrlLifeOrderGet = URL + "life_order_get.json";
    public static final String UrlLifePassWord = URL + "life_password.json";
    public static final String UrlLifeProductPost = URL + "life_product_post.json";
    /**
     * life_password.json and life_resetpassword.json are separate addresses despite their similar
     * names.
     */
    public static final String UrlLifeResetpassword = URL + "life_resetpassword.json";
    /**
     * UrlLifeShopCat has no Get in its name yet points at life_shop_cat_get.json. It differs from
     * UrlShopCatGet's shop_cat_get.json only by the life_ prefix.
     */
    public static final String UrlLifeShopCat = URL + "life_shop_cat_get.json";
    public static final String UrlLifeShopGet = URL + "life_shop_get.json";
    public static final String UrlMemberservice = URL + "memberservice.json";
    public static final String UrlMemberserviceOrder = URL + "memberservice_order.json";
    /**
     * This is the same address as UrlNewsCatGet, news_cat_get.json.
     */
    public static final String UrlNewCat_Get = URL + "news_cat_get.json";
    public static final String UrlPhotoGet = URL + "photo_get.json";
    public static final String UrlPointGet = URL + "point_get.json";
    public static final String UrlRegPhone = URL + "reg_phone.json";
    /**
     * UrlRegPhone and UrlRegPhone1707 are distinct paths, reg_phone.json and reg_phone1707.json,
     * and so are UrlRegVcode and UrlRegVcode1707. The plain names are not aliases of the suffixed
     * ones.
     */
    public static final String UrlRegPhone1707 = URL + "reg_phone1707.json";
    public static final String UrlRegVcode1707 = URL + "reg_vcode1707.json";
    /**
     * This uses the plural reviews_get.json, not the review_get.json behind UrlReviewGet.
     */
    public static final String UrlReviewsGet = URL + "reviews_get.json";
    public static final String UrlRuleInfoGet = URL + "ruleinfo_get.json";
    public static final String UrlShopBuy = URL + "shop_buy.json";
    public static final String UrlShopCanelOrder = URL + "shop_cancelorder.json";
    public static final String UrlShopCatGet = URL + "shop_cat_get.json";
    public static final String UrlShopOrderPost = URL + "shop_order_post.json";
    public static final String UrlShopPayGet = URL + "shop_pay_get.json";
    public static final String UrlShopUserOrder = URL + "shop_userorder_get.json";
    public static final String UrlShoppointGet = URL + "shoppoint_get.json";
    public static final String UrlShoppointPost = URL + "shoppoint_post.json";
    /**
     * The three shoppoint constants split into get, post and user_get. UrlPointGet above is
     * point_get.json, a separate address.
     */
    public static final String UrlShoppointUserGet = URL + "shoppoint_user_get.json";
    /**
     * store_cat_get.json is separate from UrlStoreGet's store_get.json.
     */
    public static final String UrlStoreCatGet = URL + "store_cat_get.json";


}
