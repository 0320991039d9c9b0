/*
 * Long toasts from any thread. The text is resolved on the calling thread, then shown on the main
 * looper through one static Handler, using the Application context.
 */
package com.elnora.ydh.agents.utils.simple;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.elnora.ydh.agents.app.AppApplication;

/**
 * Toasts that may be asked for from any thread: each is posted to the main thread.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showLongToastSafe(final String text) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppApplication.getAppApplication(), text, Toast.LENGTH_LONG).show();
            }
        });
    }

    public static void showLongToastSafe(int resId) {
        // Needs AppApplication.onCreate to have run first; before that, getAppApplication returns
        // null.
        showLongToastSafe(AppApplication.getAppApplication().getString(resId));
    }
}
