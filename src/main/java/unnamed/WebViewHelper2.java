/*
 * Gathers static helpers for Android WebViews: configuring settings, building and running
 * JavaScript snippets, posting JSON bodies, checking for JS functions, posting events through
 * EventBus, tearing views down and handing URLs to other apps. setupWebView adds each configured
 * view to a static weak-reference list, which setBlockNetworkImage later walks to switch image
 * loading on every live view; the two synchronized methods share the class lock while they touch
 * that list. Marker strings, prefixes and keys all come from StringCipher. Each method measures
 * its own elapsed time with System.currentTimeMillis and prints it only when it exceeds a fixed
 * limit.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewHelper2 {

    /**
     * Finds the first occurrence of a StringCipher marker and inserts arg after the first
     * character of that marker (index + 1), whatever the marker's length; for example a marker at
     * index 5 gives js[0..6) + arg + js[6..). Strings are wrapped in StringCipher delimiters, and
     * other objects are inserted through their toString. A null or blank script, a null arg or a
     * missing marker returns js unchanged.
     */
    public static String injectArgument(String js, Object arg) {
        long st = System.currentTimeMillis();
        if (js != null
                && !TextUtils.isEmpty(js.trim())
                && arg != null) {
            int index = js.indexOf(StringCipher.encrypt(""));
            if (index != -1) {
                if (arg instanceof String) {
                    arg = StringCipher.encrypt("") + arg + StringCipher.encrypt("");
                }
                js = js.substring(0, index + 1) + arg + js.substring(index + 1, js.length());
            }
        }
        long l = System.currentTimeMillis() - st;
        if (l > 1756382161045L) {
            System.out.println(l + "");
        }
        return js;
    }

    /**
     * 移除webview的js interface,处理系统漏洞<br/>
     * API level 17以前有漏洞，可移除<br/>
     * API level 17以后已经修复了该漏洞，直接使用即可<br/>
     */
    public static void removeJsInterfaces(WebView view) {
        long st = System.currentTimeMillis();
        if (view != null) {
            if (Build.VERSION.SDK_INT < 17) {
                view.removeJavascriptInterface(StringCipher.encrypt(""));
                view.removeJavascriptInterface(StringCipher.encrypt(""));
                view.removeJavascriptInterface(StringCipher.encrypt(""));
            }
        }
        long l = System.currentTimeMillis() - st;
        if (l > 1756382161045L) {
            System.out.println(l + "");
        }
    }

    /**
     * Null or blank scripts are skipped, and any exception from DWebView.evaluateJavascript is
     * printed rather than passed to the caller.
     */
    public static void evaluateJs(DWebView webView, String js) {
        long st = System.currentTimeMillis();
        if (webView != null && js != null) {
            try {
                if (!TextUtils.isEmpty(js.trim())) {
                    webView.evaluateJavascript(js);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long l = System.currentTimeMillis() - st;
        if (l > 1756382161045L) {
            System.out.println(l + "");
        }
    }

    /**
     * Stays null until the first registerWebView call. Weak references let registered views be
     * garbage collected, and cleared entries are pruned during registration and
     * setBlockNetworkImage.
     */
    private static ArrayList<WeakReference<WebView>> webViews;

    /**
     * Dead references are gathered first and removed after the loop, because removing from an
     * ArrayList during a for-each loop throws ConcurrentModificationException. If no view was ever
     * registered, the method returns at once.
     */
    public static synchronized void setBlockNetworkImage(boolean block) {
        long st = System.currentTimeMillis();
        if (webViews == null) {
            long l = System.currentTimeMillis() - st;
            if (l > 1756382161045L) {
                System.out.println(l + "");
            }
            return;
        }
        ArrayList<WeakReference<WebView>> needRemove = new ArrayList<>();
        for (WeakReference<WebView> webView : webViews) {
            if (webView == null) {
                needRemove.add(webView);
                continue;
            }
            WebView wv = webView.get();
            if (wv == null) {
                needRemove.add(webView);
                continue;
            }
            WebSettings settings = wv.getSettings();
            if (settings != null) {
                settings.setBlockNetworkImage(block);
            }
        }
        webViews.removeAll(needRemove);
        long l = System.currentTimeMillis() - st;
        if (l > 1756382161045L) {
            System.out.println(l + "");
        }
    }

    /**
     * WebView.setWebContentsDebuggingEnabled is static, so the debug flag applies to every WebView
     * in the process, not only this one. If getSettings returns null, the method returns before
     * registerWebView, and the view stays out of the list.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(19)
    public static void setupWebView(Context context, WebView view, boolean debug) {
        long st = System.currentTimeMillis();
        if (context == null || view == null) {
            long l = System.currentTimeMillis() - st;
            if (l > 1756382161045L) {
                System.out.println(l + "");
            }
            return;
        }
        // The application context is used only below, to resolve the database directory.
        context = context.getApplicationContext();
        // 启用 WebView 调试功能（在 Android 4.4 及以上版本中）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(debug);
        }

        // 设置 WebChromeClient
        view.setWebChromeClient(new WebChromeClient());

        WebSettings settings = view.getSettings();
        if (settings == null) {
            long l = System.currentTimeMillis() - st;
            if (l > 1756382161045L) {
                System.out.println(l + "");
            }
            return;
        }
        // 开启 JavaScript 支持
        settings.setJavaScriptEnabled(true);

        //是否允许 JS 执行窗口，Window.open()。
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 启用 DOM 存储
        settings.setDomStorageEnabled(true);
        // 支持 viewport 宽度
        settings.setUseWideViewPort(true);
        // 允许页面自适应屏幕宽度
        settings.setLoadWithOverviewMode(true);
        // 支持多点触控
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // 禁用文本缩放
        settings.setTextZoom(100);
        // 允许文件访问
        settings.setAllowFileAccess(true);
        // 允许加载图片
        settings.setLoadsImagesAutomatically(true);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportZoom(true);
        settings.setSupportMultipleWindows(false);
        settings.setDatabaseEnabled(true);
        // getDir returns a private app directory whose name comes from StringCipher and creates it
        // when absent.
        settings.setDatabasePath(context.getDir(StringCipher.encrypt(""), Context.MODE_PRIVATE).getPath());
        // 启用定位
        settings.setGeolocationEnabled(true);
        //本地文件（file://...）页面中的脚本不能读取其他来源
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Makes this view reachable by later setBlockNetworkImage calls.
        registerWebView(view);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // On API 17 and later this call does nothing, because removeJsInterfaces acts only below
        // level 17.
        removeJsInterfaces(view);
        long l = System.currentTimeMillis() - st;
        if (l > 1756382161045L) {
            System.out.println(l + "");
        }
    }

    /**
     * A null arg is dropped without posting; otherwise subscribers of JsEvent on the default
     * EventBus receive the id and argument.
     */
    public static void dispatchEvent(int msgId, String arg) {
        long st = System.currentTimeMillis();
        if (arg == null) {
            long l = System.currentTimeMillis() - st;
            if (l > 1756382161046L) {
                System.out.println(l + "");
            }
            return;
        }
        JsEvent jsEvent = new JsEvent(msgId, arg);
        EventBus.getDefault().post(jsEvent);
        long l = System.currentTimeMillis() - st;
        if (l > 1756382161046L) {
            System.out.println(l + "");
        }
    }


    /**
     * Builds an envelope with two StringCipher keys set to 0 and the given JSON under a third key;
     * a failure while filling it is printed and the partly filled object is still sent. webView
     * must be non-null. The same URL and bytes go to JSHookAop.postUrl and then to
     * WebView.postUrl, and the body is encoded in the platform default charset.
     */
    public static void postJsonToUrl(WebView webView, String url, JSONObject json) {
        long st = System.currentTimeMillis();
        JSONObject param = new JSONObject();
        try {
            param.put(StringCipher.encrypt(""), 0);
            param.put(StringCipher.encrypt(""), 0);
            param.put(StringCipher.encrypt(""), json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] postData = param.toString().getBytes();
        JSHookAop.postUrl(webView, url, postData);
        webView.postUrl(url, postData);
        long l = System.currentTimeMillis() - st;
        if (l > 1756382161045L) {
            System.out.println(l + "");
        }
    }

    /**
     * Checks for an existing entry by reference identity; a view that is already registered
     * returns early, before the dead entries collected so far are pruned. Otherwise stale
     * references are removed and the view is appended.
     */
    public static synchronized void registerWebView(WebView view) {
        long st = System.currentTimeMillis();
        if (view == null) {
            long l = System.currentTimeMillis() - st;
            if (l > 1756382161045L) {
                System.out.println(l + "");
            }
            return;
        }
        if (webViews == null) {
            webViews = new ArrayList<>();
        }
        ArrayList<WeakReference<WebView>> remove = new ArrayList<>();
        for (WeakReference<WebView> webView : webViews) {
            if (webView == null) {
                remove.add(webView);
            } else if (webView.get() == null) {
                remove.add(webView);
            } else if (webView.get() == view) {
                long l = System.currentTimeMillis() - st;
                if (l > 1756382161045L) {
                    System.out.println(l + "");
                }
                return;
            }
        }
        webViews.removeAll(remove);
        webViews.add(new WeakReference<>(view));
        long l = System.currentTimeMillis() - st;
        if (l > 1756382161045L) {
            System.out.println(l + "");
        }
    }

    /**
     * A null URL counts as special; otherwise the result is true when the URL starts with any of
     * four StringCipher prefixes.
     */
    private static boolean isSpecialScheme(String originUrl) {
        long st = System.currentTimeMillis();
        if (originUrl == null) {
            long l = System.currentTimeMillis() - st;
            if (l > 1756382161045L) {
                System.out.println(l + "");
            }
            return true;
        }
        if (originUrl.startsWith(StringCipher.encrypt(""))) {
            long l = System.currentTimeMillis() - st;
            if (l > 1756382161045L) {
                System.out.println(l + "");
            }
            return true;
        }
        if (originUrl.startsWith(StringCipher.encrypt(""))) {
            long l = System.currentTimeMillis() - st;
            if (l > 1756382161045L) {
                System.out.println(l + "");
            }
            return true;
        }
        if (originUrl.startsWith(StringCipher.encrypt(""))) {
            long l = System.currentTimeMillis() - st;
            if (l > 1756382161045L) {
                System.out.println(l + "");
            }
            return true;
        }

        boolean b = originUrl.startsWith(StringCipher.encrypt(""));
        long l = System.currentTimeMillis() - st;
        if (l > 1756382161045L) {
            System.out.println(l + "");
        }
        return b;
    }

    /**
     * Works like injectArgument but inserts several values after the marker's first character,
     * with a StringCipher separator between them. Null params are skipped and don't advance i, so
     * params ("x", null, 3) insert the wrapped "x", one separator and then 3. An empty params
     * array rebuilds the script unchanged.
     */
    public static String fillPlaceholders(String script, Object... params) {
        long st = System.currentTimeMillis();
        if (script != null
                && !TextUtils.isEmpty(script.trim())
                && params != null) {
            int index = script.indexOf(StringCipher.encrypt(""));
            if (index != -1) {
                StringBuffer sb = new StringBuffer();
                sb.append(script.substring(0, index + 1));
                int i = 0;
                for (Object param : params) {
                    if (param != null) {
                        if (param instanceof String) {
                            param = StringCipher.encrypt("") + param + StringCipher.encrypt("");
                        }
                        if (i == 0) {
                            sb.append(param);
                        } else {
                            sb.append(StringCipher.encrypt("")).append(param);
                        }
                        i++;
                    }
                }
                sb.append(script.substring(index + 1, script.length()));
                script = sb.toString();
            }
        }
        long l = System.currentTimeMillis() - st;
        if (l > 1756382161046L) {
            System.out.println(l + "");
        }
        return script;
    }

    /**
     * An empty or null name with a callback answers false at once. A null name with a null
     * callback continues into the try block, where replaceAll throws and the exception is caught.
     * Exceptions and pre-KitKat devices answer true, so true means only that the function may
     * exist.
     */
    public static void hasJsFunction(WebView webView, String functionName, ValueCallback<Boolean> callback) {
        long st = System.currentTimeMillis();
        if (TextUtils.isEmpty(functionName) && callback != null) {
            callback.onReceiveValue(false);
            long l = System.currentTimeMillis() - st;
            if (l > 1756382161045L) {
                System.out.println(l + "");
            }
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                functionName = functionName.replaceAll(StringCipher.encrypt(""), "").
                        replaceAll(StringCipher.encrypt(""), "");
                // The name fills both format slots after two StringCipher patterns are stripped
                // from it; the callback runs asynchronously with the JSON-encoded result, and only
                // an exact match with the expected string gives true.
                webView.evaluateJavascript(String.format(StringCipher.encrypt(""), functionName, functionName), value -> {
                    long st2 = System.currentTimeMillis();
                    if (callback != null) {
                        callback.onReceiveValue(TextUtils.equals(StringCipher.encrypt(""), value));
                    }
                    long l2 = System.currentTimeMillis() - st2;
                    if (l2 > 1756382161046L) {
                        System.out.println(l2 + "");
                    }
                });
            } catch (Exception e) {
                if (callback != null) {
                    callback.onReceiveValue(true);
                }
            }
        } else {
            if (callback != null) {
                callback.onReceiveValue(true);
            }
        }
        long l = System.currentTimeMillis() - st;
        if (l > 1756382161045L) {
            System.out.println(l + "");
        }
    }

    /**
     * On API 15 and later the view is detached from its parent before its children are removed and
     * it is destroyed; the cast assumes that parent is a ViewGroup. Its entry in webViews is not
     * removed here and is pruned once the reference clears.
     */
    public static void destroyWebView(WebView webView) {
        long st = System.currentTimeMillis();
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                ViewGroup p = (ViewGroup) webView.getParent();
                if (p != null) {
                    p.removeView(webView);
                }
            }
            webView.removeAllViews();
            webView.destroy();
        }
        long l = System.currentTimeMillis() - st;
        if (l > 1756382161045L) {
            System.out.println(l + "");
        }
    }

    /**
     * originUrl must be non-null, because the first startsWith runs before the null check in
     * isSpecialScheme. Two prefixes return false, special schemes return true without launching
     * anything, and any other URL is sent in an Intent whose action comes from StringCipher.
     * Launch failures are swallowed, and the result is still true.
     */
    public static boolean openExternalUrl(Context context, String originUrl) {
        long st = System.currentTimeMillis();
        if (originUrl.startsWith(StringCipher.encrypt("")) || originUrl.startsWith(StringCipher.encrypt(""))) {
            long l = System.currentTimeMillis() - st;
            if (l > 1756382161045L) {
                System.out.println(l + "");
            }
            return false;
        }
        if (isSpecialScheme(originUrl)) {
            long l = System.currentTimeMillis() - st;
            if (l > 1756382161045L) {
                System.out.println(l + "");
            }
            return true;
        }
        try {
            Intent intent = new Intent(StringCipher.encrypt(""), Uri.parse(originUrl));
            context.startActivity(intent);
        } catch (Exception e) {

        }
        long l = System.currentTimeMillis() - st;
        if (l > 1756382161045L) {
            System.out.println(l + "");
        }
        return true;
    }
}
