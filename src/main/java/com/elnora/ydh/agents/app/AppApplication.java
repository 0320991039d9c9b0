package com.elnora.ydh.agents.app;

import android.app.Application;

public class AppApplication extends Application {

    private static AppApplication appApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        appApplication = this;
        // JX SDK
    }

    public static AppApplication getAppApplication() {
        return appApplication;
    }
}
