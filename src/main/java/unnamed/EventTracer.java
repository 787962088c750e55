package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Traces the phases of each HTTP call by its URL: every phase is logged with the milliseconds
 * since the call started; the trace of a URL ends when its call ends or fails.
 */
public final class EventTracer {
    private static final String TAG = StringCipher.encrypt("");
    private static final Map<String, Long> CALL_STARTS = new ConcurrentHashMap<>();

    private EventTracer() {
    }

    public static void onCallStart(String url) {
        CALL_STARTS.put(url, System.currentTimeMillis());
        trace(url, "callStart");
    }

    public static void onCallEnd(String url) {
        trace(url, "callEnd");
        CALL_STARTS.remove(url);
    }

    public static void onCallFailed(String url) {
        trace(url, "callFailed");
        CALL_STARTS.remove(url);
    }

    public static void onDnsStart(String url) {
        trace(url, "dnsStart");
    }

    public static void onDnsEnd(String url) {
        trace(url, "dnsEnd");
    }

    public static void onConnectStart(String url) {
        trace(url, "connectStart");
    }

    public static void onSecureConnectStart(String url) {
        trace(url, "secureConnectStart");
    }

    public static void onSecureConnectEnd(String url) {
        trace(url, "secureConnectEnd");
    }

    public static void onConnectEnd(String url) {
        trace(url, "connectEnd");
    }

    public static void onRequestHeadersStart(String url) {
        trace(url, "requestHeadersStart");
    }

    public static void onRequestHeadersEnd(String url) {
        trace(url, "requestHeadersEnd");
    }

    public static void onRequestBodyStart(String url) {
        trace(url, "requestBodyStart");
    }

    public static void onRequestBodyEnd(String url) {
        trace(url, "requestBodyEnd");
    }

    public static void onResponseHeadersStart(String url) {
        trace(url, "responseHeadersStart");
    }

    public static void onResponseHeadersEnd(String url) {
        trace(url, "responseHeadersEnd");
    }

    public static void onResponseBodyStart(String url) {
        trace(url, "responseBodyStart");
    }

    public static void onResponseBodyEnd(String url) {
        trace(url, "responseBodyEnd");
    }

    private static void trace(String url, String phase) {
        Long start = url == null ? null : CALL_STARTS.get(url);
        long elapsed = start == null ? 0 : System.currentTimeMillis() - start;
        Logger3.verbose(TAG, phase + " " + elapsed + "ms " + url);
    }
}
