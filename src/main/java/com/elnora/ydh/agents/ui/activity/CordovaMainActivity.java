/*
 * Cordova page whose start URL comes from the launching intent, and which relays the
 * gesture-password screen's result to a stored Cordova callback. A plugin hands over its
 * CallbackContext through onCallback. When PasswordLockSetActivity returns, success or an error is
 * sent once and the callback is then dropped.
 */
package com.elnora.ydh.agents.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elnora.ydh.agents.ui.activity.gesturepassword.PasswordLockSetActivity;
import com.elnora.ydh.hybrid.impl.GesturePasswordResultInterface;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;

/**
 * 主页面：加载传入的url，并回报手势密码的设置结果
 */
public class CordovaMainActivity extends CordovaActivity implements GesturePasswordResultInterface {
    private static final String EXTRA_URL = "url";

    private CallbackContext gesturePasswordCallback;

    /**
     * Extras go in first, so a url key among them is overwritten by the url argument; clearTask
     * clears the task so this page starts alone.
     */
    public static void toHere(Activity activity, String url, Bundle extras, boolean clearTask) {
        Intent intent = new Intent(activity, CordovaMainActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra(EXTRA_URL, url);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onCallback(CallbackContext callbackContext) {
        gesturePasswordCallback = callbackContext;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Other requests, or a result with no pending callback, are ignored after Cordova's own
        // handling in super.
        if (requestCode != PasswordLockSetActivity.REQUEST_CODE || gesturePasswordCallback == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            gesturePasswordCallback.success();
        } else {
            gesturePasswordCallback.error("未设置手势密码");
        }
        gesturePasswordCallback = null;
    }
}
