/*
 * Reads and writes the signed-in state in the shared preferences file. The access token decides
 * isLogin, clearing it signs the user out, and an inMain flag is stored alongside it. Each
 * getInstance call builds a new object holding only the application context.
 */
package com.elnora.ydh.agents.utils.manager;

import android.app.NotificationManager;
import android.content.Context;

import com.elnora.ydh.agents.utils.simple.SharedPrefUtils;
import com.elnora.ydh.agents.utils.simple.StringUtils;

/**
 * The signed-in user's data, kept in SharedPrefUtils.
 */
public class UserDataManager {

    private static final String KEY_ACCESS_TOKEN = "accessToken";
    private static final String KEY_IN_MAIN = "inMain";

    private final Context context;

    private UserDataManager(Context context) {
        // The application context is held, so keeping this object never keeps an Activity.
        this.context = context.getApplicationContext();
    }

    public static UserDataManager getInstance(Context context) {
        return new UserDataManager(context);
    }

    public String getAccessToken() {
        return SharedPrefUtils.getInstance(context).getString(KEY_ACCESS_TOKEN, "");
    }

    public boolean isLogin() {
        // The default is empty, so a missing, empty or blank token all mean signed out.
        return !StringUtils.isSpace(getAccessToken());
    }

    public void clearCurrentUser() {
        SharedPrefUtils.getInstance(context).remove(KEY_ACCESS_TOKEN);
    }

    //the app's notifications belong to the user who is leaving
    public void clearPush() {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    public void setInMain(boolean inMain) {
        SharedPrefUtils.getInstance(context).putBoolean(KEY_IN_MAIN, inMain);
    }
}
