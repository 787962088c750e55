package wendu.dsbridge;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

/**
 * Stand-in for DSBridge's web view (wendu.dsbridge, not served): a plain WebView whose one-argument
 * evaluateJavascript runs the script on the main thread, with no result wanted.
 */
public class DWebView extends WebView {
    public DWebView(Context context) {
        super(context);
    }

    public void evaluateJavascript(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.evaluateJavascript(script, null);
        } else {
            post(() -> DWebView.super.evaluateJavascript(script, null));
        }
    }
}
