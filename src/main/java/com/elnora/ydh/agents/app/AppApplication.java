/*
 * Stores the running Application in a static field in onCreate, before anything else runs, and
 * initialises JXImManager with the app key resource.
 */
package com.elnora.ydh.agents.app;

import android.app.Application;

public class AppApplication extends Application {

    private static AppApplication appApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        appApplication = this;
        // JX SDK
        com.jxccp.im.chat.manager.JXImManager.init(getString(com.elnora.ydh.agents.R.string.jx_appkey));
    }

    public static AppApplication getAppApplication() {
        return appApplication;
    }
}
