package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.view.View;

/**
 * Stand-in for Sensors Analytics' WebView hooks (the SDK is not served).
 * The SDK's hook runs beside the app's own load call and only wires its JS bridge; with no analytics here it does nothing.
 */
public final class JSHookAop {
    private JSHookAop() {
    }

    public static void loadUrl(View webView, String url) {
    }

    public static void postUrl(View webView, String url, byte[] postData) {
    }
}
