/*
 * Hosts a Cordova web view inside a fragment. onCreate reads config.xml and builds the web view
 * with its plugins, and each lifecycle callback is passed on to that view. Cordova's page messages
 * arrive through onMessage, where the page-finished and load-error ids call the subclass hooks.
 */
package com.elnora.ydh.hybrid.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewImpl;

/**
 * A Cordova web view in a fragment: set up from config.xml and driven by the fragment's lifecycle,
 * as CordovaActivity drives its own. A finished page and a load error reach the subclass's hooks.
 */
public abstract class BaseCordovaFragment extends Fragment {

    protected CordovaWebView appView;
    protected CordovaInterfaceImpl cordovaInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigXmlParser parser = new ConfigXmlParser();
        // The cast below fails with ClassCastException if the host activity is not an
        // AppCompatActivity.
        parser.parse(getActivity());
        CordovaPreferences preferences = parser.getPreferences();
        // Intent extras override config.xml preferences of the same name.
        preferences.setPreferencesBundle(getActivity().getIntent().getExtras());
        cordovaInterface = new CordovaInterfaceImpl((AppCompatActivity) getActivity()) {
            @Override
            public Object onMessage(String id, Object data) {
                if ("onPageFinished".equals(id)) {
                    onPageFinished();
                } else if ("onReceivedError".equals(id)) {
                    onErrorReload();
                }
                return null;
            }
        };
        appView = new CordovaWebViewImpl(CordovaWebViewImpl.createEngine(getActivity(), preferences));
        appView.init(cordovaInterface, parser.getPluginEntries(), preferences);
        // getPluginManager exists only after appView.init, so onCordovaInit must follow it.
        cordovaInterface.onCordovaInit(appView.getPluginManager());
    }

    public void loadUrl(String url) {
        // true recreates the plugins for the new page.
        appView.loadUrlIntoView(url, true);
    }

    public void onNewIntent(Intent intent) {
        appView.onNewIntent(intent);
    }

    protected abstract void onPageFinished();

    protected abstract void onErrorReload();

    /**
     * Lifecycle calls map one to one onto CordovaWebView, so the web view follows the fragment
     * rather than the activity.
     */
    @Override
    public void onStart() {
        super.onStart();
        appView.handleStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        appView.handleResume(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        appView.handlePause(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        appView.handleStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        appView.handleDestroy();
    }
}
