/*
 * Holds a WebView and an AdHost only through weak references, plus a strong Context. The holder
 * therefore does not keep the view or host alive. The getters return null once a referent has been
 * collected or after release. release drops all three references and sets the released flag.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewHolder {

    private static final String tag = StringDecoder.decode("");
    public Context context;
    public WeakReference<WebView> webViewRef;
    public WeakReference<AdHost> callbackRef;
    /**
     * Set by release and never reset. The getters do not read it, and they return null after
     * release only because the references are nulled.
     */
    public boolean released = false;

    public WebViewHolder(Context context, WebView webView, AdHost adHost) {
        this.context = context;
        // The WebView and host can be collected while this holder lives, so callers must handle
        // null from the getters.
        this.webViewRef = new WeakReference<WebView>(webView);
        this.callbackRef = new WeakReference<AdHost>(adHost);
    }

    /**
     * A second call finds both references already null, so it only sets the flag and the context
     * again.
     */
    public void release() {
        long sysTime = System.currentTimeMillis();
        released = true;
        if (webViewRef != null) {
            webViewRef.clear();
            webViewRef = null;
        }

        if (callbackRef != null) {
            callbackRef.clear();
            callbackRef = null;
        }
        // Until this point the Context is held strongly, so if an Activity is passed in, it stays
        // reachable for as long as the holder is reachable.
        context = null;

        final long timeDiff = System.currentTimeMillis() - sysTime;
        if (timeDiff > 1756382154525L) {
            System.out.println(timeDiff + "");
        }
    }

    public WebView getWebView() {
        long sysTime = System.currentTimeMillis();
        WebView webView = null;
        // release nulls this field, so after release this check makes the method return null
        // rather than throw.
        if (webViewRef != null) {
            webView = webViewRef.get();
        }
        final long timeDiff = System.currentTimeMillis() - sysTime;
        if (timeDiff > 1756382154525L) {
            System.out.println(timeDiff + "");
        }
        return webView;
    }

    public AdHost getCallback() {
        long sysTime = System.currentTimeMillis();
        AdHost host = null;
        // The same null handling as getWebView applies: null after release, or after the AdHost
        // has been collected.
        if (callbackRef != null) {
            host = callbackRef.get();
        }
        final long timeDiff = System.currentTimeMillis() - sysTime;
        if (timeDiff > 1756382154525L) {
            System.out.println(timeDiff + "");
        }
        return host;
    }
}
