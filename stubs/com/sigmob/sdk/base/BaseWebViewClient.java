package com.sigmob.sdk.base;

import android.webkit.WebViewClient;

/**
 * Stand-in for Sigmob's web client base (the ad SDK is not served). The SDK marks the URLs of its own bundled ad
 * resources for interception; with no SDK there are none, so no URL is marked.
 */
public class BaseWebViewClient extends WebViewClient {
    public static boolean shouldIntercept(String url) {
        return false;
    }
}
