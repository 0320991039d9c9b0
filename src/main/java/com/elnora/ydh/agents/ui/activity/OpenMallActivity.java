/*
 * Shows a loading bar over an OpenMallFragment until the fragment reports a finished load, and
 * forwards repeat launch intents to the fragment.
 */
package com.elnora.ydh.agents.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elnora.ydh.agents.R;
import com.elnora.ydh.agents.base.BaseSimpleActivity;
import com.elnora.ydh.hybrid.fragment.OpenMallFragment;

/**
 * Hosts the mall page. Single top: starting it again reaches the fragment's onNewIntent, which
 * reloads the page.
 */
public class OpenMallActivity extends BaseSimpleActivity {

    /**
     * Kept so onNewIntent can reach the fragment.
     */
    private OpenMallFragment mallFragment;

    public static void startOpenMallActivity(Activity activity) {
        activity.startActivity(new Intent(activity, OpenMallActivity.class));
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_open_mall;
    }

    @Override
    protected void initView() {
        // Final so the listener can hide it; once it is gone, later calls change nothing.
        final View loading = findViewById(R.id.pb_loading);
        mallFragment = new OpenMallFragment();
        mallFragment.setListener(new OpenMallFragment.OnLoadingListener() {
            @Override
            public void onLoadingFinish() {
                loading.setVisibility(View.GONE);
            }
        });
        // replace on fl_content means a second initView swaps in the new fragment rather than
        // stacking it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, mallFragment).commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mallFragment.onNewIntent(intent);
    }
}
