package com.relax.game.business.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import org.json.JSONObject

/**
 * Stand-in for the relax SDK's web-game page (the SDK is not served): a WebView with JavaScript on, that loads the game's
 * URL, reports the end of a page load as [finishGameLaunch], and hands each message the page posts to the bridge
 * (`window.GameBridge.postMessage(json)`, this stand-in's own name) to [handlerEvent] on the main thread.
 * [showTitle] and [isTab] are kept as given; this stand-in draws no title bar.
 */
abstract class GameWebFragmentImp(val showTitle: Boolean, val isTab: Boolean) : Fragment() {
    /** The game's WebView, which also runs a script with no answer wanted. */
    class GameWebView(context: Context) : WebView(context) {
        fun evaluateJavascript(script: String) = evaluateJavascript(script, null)
    }

    var webView: GameWebView? = null
        private set

    private val main = Handler(Looper.getMainLooper())

    abstract fun handlerEvent(jsonObject: JSONObject)

    open fun finishGameLaunch() {}

    open fun initView() {}

    fun loadUrl(url: String?) {
        if (!url.isNullOrBlank()) webView?.loadUrl(url)
    }

    open fun reload() {
        webView?.reload()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val web = GameWebView(requireContext())
        web.settings.javaScriptEnabled = true
        web.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                finishGameLaunch()
            }
        }
        web.addJavascriptInterface(Bridge(), "GameBridge")
        webView = web
        return web
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    private inner class Bridge {
        @JavascriptInterface
        fun postMessage(json: String) {
            main.post { handlerEvent(JSONObject(json)) }
        }
    }
}
