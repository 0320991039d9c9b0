/*
 * Cordova page for a URL, with an optional title bar above the web view, configured from intent
 * extras. A plugin registers itself through setCallBack before the start. onCreate adopts that
 * plugin as this page's opener and calls its finishPage when the page is destroyed.
 */
package com.elnora.ydh.hybrid.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elnora.ydh.agents.R;
import com.elnora.ydh.hybrid.plugins.BizUiPlugin;

import org.apache.cordova.CordovaActivity;

/**
 * 打开新的H5页面，标题栏在网页上方；页面关闭时通知打开它的页面
 */
public class HybridMainActivity extends CordovaActivity {
    /**
     * Read once in onCreate, so whichever plugin set it last before creation becomes the opener.
     */
    private static BizUiPlugin callBack;
    private BizUiPlugin opener;

    public static void setCallBack(BizUiPlugin plugin) {
        callBack = plugin;
    }

    public static void startLoadUrlActivity(Activity activity, String url, String title, String background, boolean visible) {
        Intent intent = new Intent(activity, HybridMainActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("background", background);
        intent.putExtra("visible", visible);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        opener = callBack;
        loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void createViews() {
        // Replaces CordovaActivity's default, which makes the web view the whole content; here the
        // web view sits in fl_web below the title.
        setContentView(R.layout.activity_hybrid_main);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(getIntent().getStringExtra("title"));
        // parseColor throws for a missing or malformed background, such as null or "red1".
        tvTitle.setBackgroundColor(Color.parseColor(getIntent().getStringExtra("background")));
        tvTitle.setVisibility(getIntent().getBooleanExtra("visible", false) ? View.VISIBLE : View.GONE);
        ((FrameLayout) findViewById(R.id.fl_web)).addView(appView.getView());
        appView.getView().requestFocusFromTouch();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (opener != null) {
            opener.finishPage();
        }
    }
}
