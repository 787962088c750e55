package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.webkit.WebView;

/**
 * Stand-in for Sensors Analytics' web-view hook (the SDK is not served): the app loads its pages through it.
 * No analytics bridge is set up; the page is loaded as asked.
 */
public final class JSHookAop {
    private JSHookAop() {
    }

    public static void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }
}
