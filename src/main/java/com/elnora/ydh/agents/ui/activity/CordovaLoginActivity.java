/*
 * Cordova page that loads the configured launch URL and stays registered on the app's event bus
 * for its whole life, finishing itself when a FinishActivityEvent arrives.
 */
package com.elnora.ydh.agents.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elnora.ydh.agents.data.event.FinishActivityEvent;
import com.elnora.ydh.agents.utils.event.BusFactory;

import org.apache.cordova.CordovaActivity;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面：加载config.xml中的登录地址，进入主页面时收到FinishActivityEvent关闭
 */
public class CordovaLoginActivity extends CordovaActivity {

    public static void startLoginActivity(Activity activity) {
        activity.startActivity(new Intent(activity, CordovaLoginActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus finds the @Subscribe method below when registering.
        BusFactory.getEventBus().register(this);
        loadUrl(launchUrl);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishActivityEvent(FinishActivityEvent event) {
        finish();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super, so no event reaches an activity being torn down.
        BusFactory.getEventBus().unregister(this);
        super.onDestroy();
    }
}
