// Stand-in for the EaseUI chat UI library (on the Hyphenate SDK):
// com.hyphenate.easeui.controller.EaseUI. Plain replacement written from this app's callers.
package com.hyphenate.easeui.controller;

import android.content.Context;

import com.hyphenate.chat.EMOptions;

/**
 * EaseUI entry point (stand-in): remembers the application context it was started with.
 */
public class EaseUI {

    private static EaseUI instance;
    private Context appContext;

    private EaseUI() {
    }

    public static synchronized EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    /** Returns false when already started. */
    public synchronized boolean init(Context context, EMOptions options) {
        if (appContext != null) {
            return false;
        }
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return true;
    }

    public Context getContext() {
        return appContext;
    }
}
