/*
 * Loads one URL, passed as an intent string extra, into a WebView with JavaScript, DOM storage,
 * zoom and wide viewports enabled. initContent configures the WebView before loading, so the
 * settings and clients apply from the first page.
 */
package com.torrerix.component.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.WebChromeClient

import androidx.annotation.RequiresApi

import com.torrerix.component.databinding.ActivitySimpleWebBinding
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import unnamed.StringCipher

class SimpleWebActivity : BaseActivity<ActivitySimpleWebBinding>() {

    override fun inflateBinding(): ActivitySimpleWebBinding {
        return ActivitySimpleWebBinding.inflate(layoutInflater)
    }

    override fun initContent() {
        initWebView()
        loadUrlFromIntent()
    }

    private fun loadUrlFromIntent() {
        // A missing extra becomes an empty string, which the blank check below rejects, so nothing
        // is loaded.
        val url = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        if (url.isNotBlank()) {
            // The analytics SDK's JS bridge hook receives the same view and URL just before the
            // WebView loads it.
            JSHookAop.loadUrl(binding.webView, url)
            binding.webView.loadUrl(url)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        var webSettings: WebSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true  //打开网页js使能
        webSettings.javaScriptCanOpenWindowsAutomatically = true //允许js自动打开窗口
        webSettings.domStorageEnabled = true
        // With overview mode also on, the page is laid out at its own viewport width and zoomed
        // out to fit the screen.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true //用户可以通过手势(手势放大/缩小)进行缩放
        webSettings.displayZoomControls = false //禁用显示缩放按钮
        webSettings.allowFileAccess = true //文件权限使能
        webSettings.allowContentAccess = true
        webSettings.loadsImagesAutomatically = true //自动加载图片
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT //缓存模式
        webSettings.setSupportMultipleWindows(false) //是否启用多窗口支持
        webSettings.databaseEnabled = true
        webSettings.setGeolocationEnabled(true) //地理位置使能
        webSettings.textZoom = 100  //设置文本缩放比，对页面上的文本比例进行控制，默认 100 (1.0f)

        webSettings.allowFileAccessFromFileURLs = false //true 表示允许从文件类型的源去读去其他源中的内容，如果为 false 阻止从文件供给类型的URL加载脚本。
        // With both file-URL flags off, pages loaded from file URLs cannot read content from other
        // origins.
        webSettings.allowUniversalAccessFromFileURLs = false
        // Setting a WebViewClient makes link navigation stay in this WebView instead of going to
        // an external browser; both overrides only call super.
        binding.webView.webViewClient = object :WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // The WebResourceRequest overload exists only from API 24.
            @RequiresApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {

                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        // None of the WebChromeClient callbacks are overridden, so page dialogs, titles and
        // progress get default handling.
        binding.webView.webChromeClient = object : WebChromeClient() {}
    }

}
