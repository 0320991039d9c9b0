/*
 * Two ways to colour the status bar, chosen by API level in the caller. Both end in setDarkText,
 * which toggles only the light-status-bar flag.
 */
package com.elnora.ydh.agents.utils.manager;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar; darkText asks for dark icons on a light colour.
 */
public class StatusBarColorManager {

    //5.0 and above: the window draws the bar's background itself
    public static void setStatusBarColorOther(Activity activity, int color, boolean darkText) {
        Window window = activity.getWindow();
        // A leftover translucent flag would keep the system tint, and setStatusBarColor would not
        // show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        setDarkText(window, darkText);
    }

    //4.4: a translucent bar over a view of that colour
    public static void setStatusBarColor(Activity activity, int color, boolean darkText) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The bar is translucent, so the decor background behind it shows through as the colour.
        window.getDecorView().setBackgroundColor(color);
        setDarkText(window, darkText);
    }

    private static void setDarkText(Window window, boolean darkText) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Other visibility flags are kept; only LIGHT_STATUS_BAR is set or cleared.
        decor.setSystemUiVisibility(darkText ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
