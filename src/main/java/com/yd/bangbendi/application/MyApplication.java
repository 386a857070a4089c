/*
 * Process-wide setup that runs at start. It records this instance and its context in statics for
 * code that has no Context, then initializes the chat SDK, the image loader with shared display
 * defaults, and the network timeout and logging switches.
 */
package com.yd.bangbendi.application;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.controller.EaseUI;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.yd.bangbendi.R;

import utils.LogUtil;
import utils.OkhttpUtil;

public class MyApplication extends MultiDexApplication {
    public static Context context;
    public static Resources resources;
    private static MyApplication mApp;

    @Override
    public void onCreate() {
        Log.i("tag", "onCreate()");
        // init runs first so the static context and instance exist before the SDK setup calls.
        // context is replaced with the application context after super.onCreate.
        init();
        initChat();
        initImageLoader(getApplicationContext());
        initNetwork();
        resources = getResources();
        super.onCreate();
        context = getApplicationContext();
    }

    private void initChat() {
        EMOptions options = new EMOptions();
        //聊天是否需要同意
        options.setAcceptInvitationAlways(false);
        // EMClient and EaseUI get the same options object, so both share the invitation setting.
        EMClient.getInstance().init(getApplicationContext(), options);
        EaseUI.getInstance().init(getApplicationContext(), options);
        EMClient.getInstance().setDebugMode(true);
    }

    public static Context getContext() {
        return context;
    }

    private void init() {
        mApp = this;
        context = this;
    }

    public void initNetwork() {
        OkhttpUtil.setTimeOut(10);
        LogUtil.setAllStatus(false);
        LogUtil.setLog(false);
        LogUtil.setUrlDateLog(false);
        LogUtil.setUrlLog(false);
    }

    public void initImageLoader(Context context) {
        // This configuration tuning is custom. You can tune every option, you
        // may tune some of them,
        // or you can create default configuration by
        // ImageLoaderConfiguration.createDefault(this);
        // method.
        DisplayImageOptions mOptions = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.ic_launcher).showImageForEmptyUri(R.drawable.icon_no).cacheInMemory(true).cacheOnDisc(true).imageScaleType(ImageScaleType.IN_SAMPLE_INT).bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(null).build();
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        // NORM_PRIORITY is 5, so loader threads run at priority 3, below normal work.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        // The memory cache keeps only one decoded size per image URI.
        config.denyCacheImageMultipleSizesInMemory();
        config.discCacheFileNameGenerator(new Md5FileNameGenerator());
        // 50 * 1024 * 1024 = 52,428,800 bytes of disk cache.
        config.discCacheSize(50 * 1024 * 1024); // 50 Mb
        // LIFO loads the most recently requested image first.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs(); // Remove for release app
        // Any display call without its own options uses mOptions. These set failure and empty-URI
        // placeholders, memory and disk caching, and RGB_565 bitmaps, which take two bytes per
        // pixel instead of four.
        config.defaultDisplayImageOptions(mOptions);
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config.build());
    }

    /**
     * Returns the instance recorded by init; a new instance is built only if this is called before
     * init has run.
     */
    public static MyApplication getApplication() {
        if (mApp == null) {
            mApp = new MyApplication();
        }

        return mApp;
    }
}
