/*
 * Loads the open-mall web page into the inherited Cordova web view, both when the view is created
 * and when a new intent arrives, and passes page-finished events to an optional listener. The page
 * address is always the fixed base URL followed by the brand_dbid integer resource, so both entry
 * points load the same page.
 */
package com.elnora.ydh.hybrid.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnora.ydh.agents.R;
import com.elnora.ydh.agents.ui.activity.OpenMallActivity;

public class OpenMallFragment extends BaseCordovaFragment {
    private String openMallUrl = "https://agent.shop.example/v2/share/openMall/store/";
    private OnLoadingListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int dbid = getResources().getInteger(R.integer.brand_dbid);
        // With brand_dbid 7, the address loaded is the base ending in "/store/" followed by "7".
        loadUrl(openMallUrl + dbid);
        return appView.getView();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int dbid = getResources().getInteger(R.integer.brand_dbid);
        loadUrl(openMallUrl + dbid);
    }
    @Override
    protected void onErrorReload() {
        // A failed load is handled by starting OpenMallActivity rather than by reloading inside
        // this fragment.
        OpenMallActivity.startOpenMallActivity(getActivity());
    }

    @Override
    protected void onPageFinished() {
        // Until setListener is called, page-finished events are dropped.
        if (listener != null) {
            listener.onLoadingFinish();
        }
    }

    public void setListener(OnLoadingListener listener) {
        this.listener = listener;
    }

    public interface OnLoadingListener {
        void onLoadingFinish();
    }
}
