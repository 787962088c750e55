/*
 * Intercepts WebView resource requests: a URL accepted by the base client's static shouldIntercept
 * check gets a locally built response, and all others fall through to the base client.
 */
package com.sigmob.sdk.mraid2;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.sigmob.sdk.base.BaseWebViewClient;

import java.io.ByteArrayInputStream;

import unnamed.StringCipher;

public class MraidResourceInterceptor  extends BaseWebViewClient {

    private static final String contentType = StringCipher.encrypt("");
    private static final String charset = StringCipher.encrypt("");
    private static final String responseBody = StringCipher.encrypt("");
    /**
     * Builds a new stream per call, because a ByteArrayInputStream stays at its end once read; the
     * body is responseBody's bytes in the platform default charset.
     */
    private  WebResourceResponse buildResponse() {
        ByteArrayInputStream inputStream = new ByteArrayInputStream(responseBody.getBytes());

        WebResourceResponse response = new WebResourceResponse(StringCipher.encrypt(""), StringCipher.encrypt(""), inputStream);
        return response;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

        // Serve the bundled response for URLs the base client marks for interception
        if (BaseWebViewClient.shouldIntercept(url)) {
            return buildResponse();
        }
        // Delegating keeps the base client's loading for URLs not intercepted.
        return super.shouldInterceptRequest(view, url);
    }
}
