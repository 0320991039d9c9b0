/*
 * Sets immersive-sticky flags on the decor view so the navigation and status bars hide, reappear
 * on a swipe, and hide again by themselves.
 */
package com.elnora.ydh.agents.utils;

import android.app.Activity;
import android.view.View;

public class ScreenUtil {

    /**
     * Hides the navigation bar; it shows again on a swipe and hides by itself.
     */
    public static void hideBottomUIMenu(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
