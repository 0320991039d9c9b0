/*
 * Checks OpenMallActivity's web store page. The address it loads ends in the brand_dbid integer
 * resource. The loading bar shows between page start and page finish. A load error makes the
 * activity start itself again. Delivering that restart intent loads the same address once more.
 */
package com.elnora.ydh.agents.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elnora.ydh.agents.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OpenMallActivityTest {

    @Test
    public void loadsTheStoreAndReloadsItAfterAnError() {
        ActivityController<OpenMallActivity> controller = Robolectric.buildActivity(OpenMallActivity.class).setup();
        OpenMallActivity activity = controller.get();
        // Idling runs whatever setup posted to the main looper before the loaded URL is read.
        shadowOf(getMainLooper()).idle();
        String url = "https://agent.shop.example/v2/share/openMall/store/" + activity.getResources().getInteger(R.integer.brand_dbid);
        // The WebView is taken as the first child of fl_content, not found by id.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(R.id.fl_content)).getChildAt(0);
        ShadowWebView shadowWebView = shadowOf(webView);
        assertEquals(url, shadowWebView.getLastLoadedUrl());

        WebViewClient client = shadowWebView.getWebViewClient();
        // The WebViewClient's callbacks are invoked by hand, because Robolectric fetches no real
        // page.
        client.onPageStarted(webView, url, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pb_loading).getVisibility());
        client.onPageFinished(webView, url);
        assertEquals(View.GONE, activity.findViewById(R.id.pb_loading).getVisibility());

        client.onPageStarted(webView, url, null);
        // An error during a load must start OpenMallActivity again.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", url);
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(OpenMallActivity.class.getName(), again.getComponent().getClassName());

        // Loading about:blank first changes the recorded URL, so the final assert proves that the
        // new intent triggered a fresh load of the store address.
        webView.loadUrl("about:blank");
        controller.newIntent(again);
        shadowOf(getMainLooper()).idle();
        assertEquals(url, shadowWebView.getLastLoadedUrl());
    }
}
