/*
 * An open subclass of YGSdkWebInterface that passes its context, WebView and StateHolder straight
 * through.
 */
package unnamed

import android.content.Context
import android.webkit.WebView

import com.yao.guang.pack.activity.YGSdkWebInterface

open class AppWebInterface(context: Context, webView: WebView, container: StateHolder) :
    YGSdkWebInterface(context, webView, container)
