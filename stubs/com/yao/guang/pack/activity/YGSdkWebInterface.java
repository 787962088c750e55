package com.yao.guang.pack.activity;

import android.content.Context;
import android.webkit.WebView;

import unnamed.StateHolder;

/**
 * Stand-in for the yao.guang SDK's JavaScript interface of its web pages (the SDK is not served): it keeps the
 * context, the web view it serves and the page's container; the SDK's own page calls are not part of the app.
 */
public class YGSdkWebInterface {
    protected final Context context;
    protected final WebView webView;
    protected final StateHolder container;

    public YGSdkWebInterface(Context context, WebView webView, StateHolder container) {
        this.context = context;
        this.webView = webView;
        this.container = container;
    }
}
