/*
 * Obtains an API token in two chained requests. getTokenResult stores a listener and calls
 * getAssid, which fetches an access id and key for the region. getAssid's success handler passes
 * them to getToken, whose reply becomes the global ConstansYdt.tokenBean. Each step calls
 * tokenChangeFail on failure or when there is no network; only a successful final token request
 * calls tokenChangeOK. One shared instance holds the Context and listener used by both steps.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.AssidAsskeyBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

import view.FinalToast;

/**
 * 发送网络请求获取Token
 */
public class TokenGetManager {
    /**
     * Set only on the first getInstance call; later calls with another Context keep this one.
     */
    private static Context mContext;
    private static TokenGetManager tokenGetManager;

    /**
     * Creates the instance on the first call and returns that same instance afterwards. The
     * Context captured on that first call is used for every later request and toast.
     */
    public static TokenGetManager getInstance(Context context) {

        if (null == tokenGetManager) {
            mContext = context;
            tokenGetManager = new TokenGetManager();
        }
        return tokenGetManager;
    }

    /**
     * Shared by both request steps and replaced by each getTokenResult or setOnTokenChangeListener
     * call, so only the latest listener hears the outcome.
     */
    OnTokenChangeListener onTokenChangeListener;

    public void getTokenResult(String city, OnTokenChangeListener onTokenChangeListener) {
        this.onTokenChangeListener = onTokenChangeListener;
        getAssid(city);
    }

    /**
     * 获取Assid和Asskey
     *
     * @param city 城市名称
     */
    private void getAssid(String city) {
        // Keeps only the first two dash-separated parts of the region: "a-b-c" becomes "a-b". A
        // name with two or fewer parts is sent unchanged.
        String[] citys = city.split("-");
        if (citys.length > 2) {
            city = citys[0] + "-" + citys[1];
        }

        String url = "https://api.localapp.example/api_token_get.json?region=" + city + "&version=v2";

        OkhttpUtil.getClass(mContext, url, AssidAsskeyBean.class, OkhttpUtil.GetUrlMode.NORMAL, new INetWorkCallBack() {
            @Override
            public void noNetWork() {
                FinalToast.netTimeOutMakeText(mContext);
                if (null != onTokenChangeListener)
                    onTokenChangeListener.tokenChangeFail();
            }

            @Override
            public <T> void onSuccess(T t, Class cla) {
                AssidAsskeyBean assBean = (AssidAsskeyBean) t;
                // The access id and key pair is stored globally in ConstansYdt.assidAsskeyBean
                // before the second request starts.
                ConstansYdt.assidAsskeyBean = assBean;
                String assid = assBean.getAccess_id();
                String asskey = assBean.getAccess_key();
                getToken(assid, asskey);

            }

            @Override
            public void onError(int status, String str, Class cla) {
                if (null != onTokenChangeListener)
                    onTokenChangeListener.tokenChangeFail();
            }
        });
    }

    /**
     * 获取Token
     */
    public void getToken(String assid, String asskey) {
        String url = "https://api.localapp.example/token.json?access_id=" + assid + "&access_key=" + asskey;
        OkhttpUtil.getClass(mContext, url, TokenBean.class, OkhttpUtil.GetUrlMode.NORMAL, new INetWorkCallBack() {
            @Override
            public void noNetWork() {
                FinalToast.netTimeOutMakeText(mContext);
                if (null != onTokenChangeListener)
                    onTokenChangeListener.tokenChangeFail();
            }

            @Override
            public <T> void onSuccess(T t, Class cla) {
                TokenBean tokenBean = (TokenBean) t;
                // The token is stored globally even when no listener is set. The null check below
                // guards both the callback and the city override.
                ConstansYdt.tokenBean = tokenBean;
                if (null != onTokenChangeListener) {
                    // When the returned appid equals this fixed value, the city is forced to 上海总部
                    // and saved through MySharedData before the listener hears of success. This
                    // happens only when a listener is present.
                    if (ConstansYdt.tokenBean.getAppid().equals("DEMO31012")) {
                        ConstansYdt.city="上海总部";
                        MySharedData.putAllDate(mContext, ConstansYdt.city);
                    }
                    onTokenChangeListener.tokenChangeOK();
                }

            }

            @Override
            public void onError(int status, String str, Class cla) {
                if (null != onTokenChangeListener)
                    onTokenChangeListener.tokenChangeFail();
            }
        });
    }

    public void setOnTokenChangeListener(OnTokenChangeListener onTokenChangeListener) {
        this.onTokenChangeListener = onTokenChangeListener;
    }

    public interface OnTokenChangeListener {
        public void tokenChangeOK();

        public void tokenChangeFail();
    }


}
