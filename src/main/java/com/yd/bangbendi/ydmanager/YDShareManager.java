/*
 * Wraps ShareSDK to share links and to log in through QQ or WeChat, all through one shared
 * instance. The share methods either open the one-key share panel or send straight to a named
 * platform, and some first build the share link from tid, tid_N, id and sometimes tag. Login
 * authorizes the platform and maps the returned profile into name, gender, avatar and place. It
 * then calls defultLogin, which passes these to UserBindImpl with this object as the network
 * callback. The outcome reaches the stored ILoginActView through onSuccess or onError.
 */
package com.yd.bangbendi.ydmanager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IUserBindBiz;
import com.yd.bangbendi.mvp.impl.UserBindImpl;
import com.yd.bangbendi.mvp.view.ILoginActView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import utils.INetWorkCallBack;
import utils.LogUtil;
import utils.OkhttpUtil;

/**
 * Extends INetWorkCallBack so that defultLogin can hand itself to the user-bind request, which
 * makes this manager both the share helper and the receiver of the bind result.
 */
public class YDShareManager  extends INetWorkCallBack {


    /**
     * Lazily created singleton, shared by every caller of getInstance.
     */
    private static YDShareManager ydShareManager;

    /**
     * Static and replaced on every getInstance call, so each method uses whichever context was
     * passed most recently, and toasts and share panels appear there.
     */
    private static Context mContext;

    /**
     * Set only by loginDefult; onSuccess and onError dereference it, so a bind result needs a
     * prior loginDefult call.
     */
    private ILoginActView loginActView;

    /**
     * Stores the context before the null check, so even callers that get the existing instance
     * switch its context.
     */
    public static YDShareManager getInstance(Context context){

        mContext = context;

        if (ydShareManager==null){
            ydShareManager =new YDShareManager();
        }
        return ydShareManager;
    }


    /**
     * 通过一键分享界面分享指定链接，图片为空时使用应用图标
     * @param url
     * @param imgUrl
     * @param title
     * @param content
     */
    public void OneKeyShare(String url,String imgUrl,String title,String content){

        // ShareSDK is initialized on each share or login call rather than once, so every entry
        // point works no matter which one is called first.
        ShareSDK.initSDK(mContext);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
// title标题
        oks.setTitle(title);
// titleUrl是标题的网络链接，仅在人人网和QQ空间使用
        oks.setTitleUrl(url);
// text是分享文本，所有平台都需要这个字段

        oks.setText(content);
//imageUrl是图片的网络路径，新浪微博、人人网、QQ空间和Linked-In支持此字段
        if (imgUrl.isEmpty()){
            // An empty image URL falls back to the app icon from ConstansYdt.appGetBean, so the
            // share card still shows a picture.
            oks.setImageUrl(ConstansYdt.appGetBean.getAppicon());
        }else{
            oks.setImageUrl(imgUrl);
        }
// url在微信、Facebook等平台中使用
        oks.setUrl(url);
// comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment(content);
// site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(title);
// siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(url);
// 启动分享GUI
        oks.show(mContext);
    }



    /**
     * Unlike OneKeyShare, this passes imgUrl to setImagePath and has no app-icon fallback, so the
     * caller supplies the image location.
     */
    public  void oneKeyShare(String url,String imgUrl,String title,String content){

        ShareSDK.initSDK(mContext);
        // Logs the share URL, tagged with the current context's class.
        LogUtil.e(url,mContext.getClass());
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        //这般分享的时候的title
        oks.setTitle(title);
        //分享的标题链接
        oks.setTitleUrl(url);
        //分享自带的内容
        oks.setText(content);
        oks.setImagePath(imgUrl);
        oks.setUrl(url);
        oks.setComment(content);
        oks.setSite(title);
        oks.setSiteUrl(url);
        //启动分享
        oks.show(mContext);

    }






    /**
     * @param tid
     * @param tid_N
     * @param id
     * @param imgUrl
     * @param title
     * @param content
     */
    public void OneKeyShare(String tid, String tid_N, String id, String imgUrl, String title, String content) {

        // The link is not passed in: it is built from these query parameters, so the share points
        // at the server's share page for this item.
        HashMap<String,String> params = new HashMap<>();
        params.put("appid", ConstansYdt.tokenBean.getAppid());
        // The token is the fixed value "H5WAP", not a per-user token; only appid comes from the
        // shared token bean.
        params.put("token", "H5WAP");
        params.put("tid", tid);
        // eventid joins tid_N and id with an underscore; for example, tid_N "news" and id "12"
        // give "news_12".
        params.put("eventid", tid_N + "_" + id);
        // AppendUrls.getUrl combines the base address with the parameter map, and the result is
        // used below as the title link, the url and the site URL.
        String url = AppendUrls.getUrl("http://api.share-host.example/share.json", params);

        Log.e("HAHAHAHA", "分享的链接为：" + url);
        LogUtil.e(url,mContext.getClass());
        ShareSDK.initSDK(mContext);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(title);

        // The same built URL is used for the title link, the main url and the site URL, so every
        // platform opens the same page.
        oks.setTitleUrl(url);
        // text是分享文本，所有平台都需要这个字段

        oks.setText(content);

        // TextUtils.isEmpty also treats a null imgUrl as empty, so null falls back to the app icon
        // here.
        if (TextUtils.isEmpty(imgUrl)){
            oks.setImageUrl(ConstansYdt.appGetBean.getAppicon());
        }else{
            oks.setImageUrl(imgUrl);
        }
        // url在微信、Facebook等平台中使用
        oks.setUrl(url);
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment(content);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(title);
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(url);
        // 启动分享GUI
        oks.show(mContext);
    }


    /**
     * 新版商家详情商品分享
     *
     * @param tid
     * @param tid_N
     * @param id
     * @param tag
     * @param imgUrl
     * @param title
     * @param content
     */
    public void BusinessOneKeyShare(String tid, String tid_N, String id, String tag, String imgUrl, String title, String content) {

        HashMap<String, String> params = new HashMap<>();
        params.put("appid", ConstansYdt.tokenBean.getAppid());
        params.put("token", "H5WAP");
        params.put("tid", tid);
        params.put("eventid", tid_N + "_" + id);
        // Adds tag to the parameters used by OneKeyShare, so the server can tell this
        // business-detail goods share apart from other shares.
        params.put("tag",tag);

        String url = AppendUrls.getUrl("http://api.share-host.example/share.json", params);
        LogUtil.e(url,mContext.getClass());
        ShareSDK.initSDK(mContext);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(title);
// titleUrl是标题的网络链接，仅在人人网和QQ空间使用

        oks.setTitleUrl(url);
        // text是分享文本，所有平台都需要这个字段

        oks.setText(content);
        // imageUrl是图片的网络路径，新浪微博、人人网、QQ空间和Linked-In支持此字段
        if (imgUrl.isEmpty()) {
            oks.setImageUrl(ConstansYdt.appGetBean.getAppicon());
        } else {
            oks.setImageUrl(imgUrl);
        }
        // url在微信、Facebook等平台中使用
        oks.setUrl(url);
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment(content);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(title);
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(url);
        // 启动分享GUI
        oks.show(mContext);
    }


    //直接分享到指定平台，不经过分享界面
    public  void setShare(String shareName,String url,String imgUrl,String title,String content){

        // Toast duration 1 is Toast.LENGTH_LONG; the platform name is put in front of the "sharing
        // in background" text.
        Toast.makeText(mContext,shareName+mContext.getResources().getString(R.string.sharingis_in_background),1).show();
        ShareSDK.initSDK(mContext);
        Platform.ShareParams platform = new Platform.ShareParams();
        // SHARE_WEBPAGE makes the platform send a link card (title, text, image, url) rather than
        // plain text or an image alone.
        platform.setShareType(Platform.SHARE_WEBPAGE);
        platform.setTitle(title);
        platform.setTitleUrl(url);

        platform.setText(content);
        if (imgUrl.isEmpty()){
            platform.setImageUrl(ConstansYdt.appGetBean.getAppicon());
        }else{
            platform.setImageUrl(imgUrl);
        }
        platform.setUrl(url);
        platform.setComment(content);
        platform.setSite(title);
        platform.setSiteUrl(url);
        // shareName must be a ShareSDK platform name, such as Wechat.NAME or QQ.NAME.
        Platform sharePlat = ShareSDK.getPlatform(mContext, shareName);
        // Each callback only shows a toast; the result is not passed back to the caller.
        sharePlat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(mContext,mContext.getResources().getString(R.string.sharingis_fail),1).show();
            }
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Toast.makeText(mContext,mContext.getResources().getString(R.string.sharingis_successful),1).show();
            }
            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(mContext,mContext.getResources().getString(R.string.sharingis_cancal),1).show();
            }
        });
        // The share runs with no share panel; the listener attached just above reports the result.
        sharePlat.share(platform);
    }



    //拼接分享链接后直接分享到指定平台
    public  void setShare(String shareName,String tid, String tid_N, String id, String imgUrl, String title, String content,String tag){

        // Builds the same parameter set as BusinessOneKeyShare, tag included, then shares straight
        // to the named platform.
        HashMap<String, String> params = new HashMap<>();
        params.put("appid", ConstansYdt.tokenBean.getAppid());
        params.put("token", "H5WAP");
        params.put("tid", tid);
        params.put("eventid", tid_N + "_" + id);
        params.put("tag", tag);
        String url = AppendUrls.getUrl("http://api.share-host.example/share.json", params);

        Toast.makeText(mContext,shareName+mContext.getResources().getString(R.string.sharingis_in_background),1).show();
        ShareSDK.initSDK(mContext);
        Platform.ShareParams platform = new Platform.ShareParams();
        platform.setShareType(Platform.SHARE_WEBPAGE);
        platform.setTitle(title);
        platform.setTitleUrl(url);

        platform.setText(content);
        if (imgUrl.isEmpty()){
            platform.setImageUrl(ConstansYdt.appGetBean.getAppicon());
        }else{
            platform.setImageUrl(imgUrl);
        }
        platform.setUrl(url);
        platform.setComment(content);
        platform.setSite(title);
        platform.setSiteUrl(url);
        Platform sharePlat = ShareSDK.getPlatform(mContext, shareName);
        sharePlat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(mContext,mContext.getResources().getString(R.string.sharingis_fail),1).show();
            }
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Toast.makeText(mContext,mContext.getResources().getString(R.string.sharingis_successful),1).show();
            }
            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(mContext,mContext.getResources().getString(R.string.sharingis_cancal),1).show();
            }
        });
        sharePlat.share(platform);
    }






    //使用第三方平台（QQ、微信）登录
    public  void loginDefult(String shareName, ILoginActView loginActView){
        // Kept so the asynchronous bind result in onSuccess or onError can reach the login screen.
        this.loginActView=loginActView;
        Platform platform;

        ShareSDK.initSDK(mContext);
        // 得到对应的Platform对象
        platform= ShareSDK.getPlatform(mContext, shareName);
        //校验程序当中是否具有这样的插件
        if (platform==null){
            // A null platform means no plugin exists for that name, so the method stops before
            // calling authorize.
            Toast.makeText(mContext,mContext.getResources().getString(R.string.no_plug),1).show();
            return;
        }

        platform.authorize();
        // SSOSetting(false) keeps single sign-on on, so the installed QQ or WeChat client is used
        // when it is present.
        platform.SSOSetting(false);
        // showUser(null) asks for the current user's profile, which ShareSDK passes as the map to
        // onComplete.
        platform.showUser(null);


        platform.setPlatformActionListener(new PlatformActionListener() {
            //登录成功后按平台解析用户信息并绑定
            @Override
            public void onComplete(Platform platform, int i,
                                   HashMap<String, Object> hashMap) {

                // A null map skips the parsing, but the success toast below still shows.
                if(null!=hashMap){
                    JSONObject json=null;
                    try {
                        json = new JSONObject(hashMap);
                        UserBean usBean=new UserBean();
                        // QQ returns a text gender and the avatar under figureurl_qq_2; the
                        // address is province then city, for example "广东" + "深圳" gives "广东深圳".
                        if (platform.getName().equals(QQ.NAME)) {
                            String name=json.getString("nickname");
                            usBean.setTruename(name);
                            usBean.setUsername(name);
                            String gender=json.getString("gender");
                            usBean.setGender(gender);
                            String province=json.getString("province");
                            String face=json.getString("figureurl_qq_2");
                            usBean.setFace(face);
                            String city=json.getString("city");
                            usBean.setAddress(province+city);
                            // The QQ id comes from the platform's stored account data, not from
                            // the profile map.
                            String uid=platform.getDb().getUserId();
                            LogUtil.e("name= "+name,getClass());
                            // "QQ" tells defultLogin which platform the uid belongs to.
                            defultLogin(name,province, gender, uid,face,"QQ",city);
                        }else if (platform.getName().equals(Wechat.NAME)) {
                            String nickname=json.getString("nickname");
                            String sex=json.getString("sex");
                            String province=json.getString("province");
                            String city=json.getString("city");
                            String face=json.getString("headimgurl");
                            usBean.setFace(face);
                            // WeChat uses openid from the profile map as the id passed to
                            // defultLogin.
                            String openid = json.getString("openid");

                            usBean.setUsername(nickname);
                            usBean.setTruename(nickname);

                            // WeChat sex is a numeric string: "1" becomes 男, "2" becomes 女, and
                            // any other value, such as "0", becomes 保密.
                            if (sex.equals("2")) {
                                sex="女";
                            }else if (sex.equals("1")){
                                sex="男";
                            }else{
                                sex="保密";
                            }
                            usBean.setGender(sex);
                            // "WX" marks the id as a WeChat openid.
                            defultLogin(nickname,province, sex, openid,face,"WX",city);
                        }
                    }catch (JSONException e) {
                        e.printStackTrace();
                        // The stored authorization is removed on every outcome, so each login asks
                        // for authorization again.
                        platform.removeAccount(true);
                        Toast.makeText(mContext,
                                mContext.getResources().getString(R.string.login_fail), 1).show();
                        return;
                    }
                }
                // The success toast shows once the bind request is sent, before the server
                // replies; a platform that is neither QQ nor WeChat also reaches this line.
                platform.removeAccount(true);
                Toast.makeText(mContext,
                        mContext.getResources().getString(R.string.login_succuss), 1).show();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(mContext,
                        mContext.getResources().getString(R.string.login_fail), 1).show();
                LogUtil.e("失败",getClass());
                platform.removeAccount(true);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(mContext,
                        mContext.getResources().getString(R.string.login_cancal), 1).show();
                LogUtil.e("取消",getClass());
                platform.removeAccount(true);
            }
        });

    }



    /**
     * sction is the platform code chosen by loginDefult ("QQ" or "WX"); city is passed separately
     * from province. The result arrives later through onSuccess or onError below.
     */
    protected void defultLogin(String nickname,String province,String gender, String uid,String face,String sction,String city) {

        IUserBindBiz iUserBIZ=new UserBindImpl();
        iUserBIZ.getUserBind(mContext, OkhttpUtil.GetUrlMode.NORMAL,ConstansYdt.tokenBean,
                this,nickname,province,city,gender,uid,face,sction);
    }


    /**
     * When there is no network, nothing is done and the login view is not told.
     */
    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t, Class cla) {

        // The bind request's result is cast to UserBean; loginSuccess gets it with true as the
        // second argument.
        final UserBean userBean=(UserBean) t;
        loginActView.loginSuccess(userBean, true);

    }

    @Override
    public void onError(int status, String message, Class cla) {
        // Passes the server status and message straight to the login view to show.
        loginActView.showError(status,message);

    }
}
