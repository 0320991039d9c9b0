/*
 * Base activity that fixes the setup order: inflate initLayout, colour the status bar, run
 * initView, then initData with the saved state, so subclasses always find their views before
 * loading data. It also owns one reusable progress dialog that the user cannot cancel, shown and
 * hidden by message.
 */
package com.elnora.ydh.agents.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elnora.ydh.agents.R;
import com.elnora.ydh.agents.utils.manager.StatusBarColorManager;

/**
 * Base of the app's plain screens: layout, status bar colour, views, then data.
 */
public abstract class BaseSimpleActivity extends AppCompatActivity {

    /**
     * Created on the first show and reused afterwards, so a second call only swaps the message.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, whose findViewById calls need the inflated layout.
        setContentView(initLayout());
        initStatusBarColor();
        initView();
        initData(savedInstanceState);
    }

    protected abstract int initLayout();

    protected void initView() {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected boolean isUseImmersion() {
        return true;
    }

    protected void initStatusBarColor() {
        // On 5.0 and above the window colours the bar, on 4.4 a translucent bar shows the decor
        // colour, and below 4.4 nothing changes.
        if (isUseImmersion()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                StatusBarColorManager.setStatusBarColorOther(this, getResources().getColor(R.color.theme_color), false);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                StatusBarColorManager.setStatusBarColor(this, getResources().getColor(R.color.theme_color), false);
            }
        }
    }

    public Activity getActivity() {
        return this;
    }

    public void toShowDialogProgress(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void toDismissDialogProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
