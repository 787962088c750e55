/*
 * Reports each stage of an OkHttp call to EventTracer, keyed by the request URL instead of by
 * Call. The factory builds a new listener per call, so the url field belongs to one call only.
 * callStart, which OkHttp reports first, fills that field before any other callback reads it.
 * Three connection callbacks only call super, and every method times itself, printing only past a
 * fixed threshold.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class UrlTimingListener extends EventListener {
    /**
     * Null until callStart sets it. Every tracer call depends on that first event having run.
     */
    private String url;

    /**
     * Pass the returned factory to OkHttpClient.Builder.eventListenerFactory so each call gets its
     * own listener.
     */
    public static Factory get() {
        long startTime = System.currentTimeMillis();
        Factory factory = new Factory() {

            @Override
            public EventListener create(Call call) {
                long startTime = System.currentTimeMillis();
                UrlTimingListener listener = new UrlTimingListener();
                long totalTime = System.currentTimeMillis() - startTime;
                if (totalTime > 1756382154569L) {
                    System.out.println(totalTime + "ms)");
                }
                return listener;
            }
        };
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1756382154570L) {
            System.out.println(totalTime + "ms)");
        }
        return factory;
    }

    @Override
    public void callEnd(Call call) {
        long startTime = System.currentTimeMillis();
        super.callEnd(call);
        EventTracer.onCallEnd(url);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1756382154570L) {
            System.out.println(totalTime + "ms)");
        }
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        long startTime = System.currentTimeMillis();
        super.callFailed(call, ioe);
        EventTracer.onCallFailed(url);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1756382154570L) {
            System.out.println(totalTime + "ms)");
        }
    }

    @Override
    public void callStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.callStart(call);
        this.url = call.request().url().toString();
        EventTracer.onCallStart(url);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1756382154570L) {
            System.out.println(totalTime + "ms)");
        }
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        long startTime = System.currentTimeMillis();
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        EventTracer.onConnectEnd(url);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1756382154570L) {
            System.out.println(totalTime + "ms)");
        }
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        long startTime = System.currentTimeMillis();
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1756382154570L) {
            System.out.println(totalTime + "ms)");
        }
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        long startTime = System.currentTimeMillis();
        super.connectStart(call, inetSocketAddress, proxy);
        EventTracer.onConnectStart(url);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1756382154570L) {
            System.out.println(totalTime + "ms)");
        }
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        long startTime = System.currentTimeMillis();
        super.connectionAcquired(call, connection);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1756382154570L) {
            System.out.println(totalTime + "ms)");
        }
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        long startTime = System.currentTimeMillis();
        super.connectionReleased(call, connection);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1756382154570L) {
            System.out.println(totalTime + "ms)");
        }
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        long startTime = System.currentTimeMillis();
        super.dnsEnd(call, domainName, inetAddressList);
        EventTracer.onDnsEnd(url);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1756382154570L) {
            System.out.println(totalTime + "ms)");
        }
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        long startTime = System.currentTimeMillis();
        super.dnsStart(call, domainName);
        EventTracer.onDnsStart(url);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1756382154570L) {
            System.out.println(totalTime + "ms)");
        }
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        long startTime = System.currentTimeMillis();
        super.requestBodyEnd(call, byteCount);
        EventTracer.onRequestBodyEnd(url);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1756382154570L) {
            System.out.println(totalTime + "ms)");
        }
    }

    @Override
    public void requestBodyStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.requestBodyStart(call);
        EventTracer.onRequestBodyStart(url);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1756382154570L) {
            System.out.println(totalTime + "ms)");
        }
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        long startTime = System.currentTimeMillis();
        super.requestHeadersEnd(call, request);
        EventTracer.onRequestHeadersEnd(url);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1756382154570L) {
            System.out.println(totalTime + "ms)");
        }
    }

    @Override
    public void requestHeadersStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.requestHeadersStart(call);
        EventTracer.onRequestHeadersStart(url);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1756382154570L) {
            System.out.println(totalTime + "ms)");
        }
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        long startTime = System.currentTimeMillis();
        super.responseBodyEnd(call, byteCount);
        EventTracer.onResponseBodyEnd(url);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1756382154570L) {
            System.out.println(totalTime + "ms)");
        }
    }

    @Override
    public void responseBodyStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.responseBodyStart(call);
        EventTracer.onResponseBodyStart(url);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1756382154570L) {
            System.out.println(totalTime + "ms)");
        }
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        long startTime = System.currentTimeMillis();
        super.responseHeadersEnd(call, response);
        EventTracer.onResponseHeadersEnd(url);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1756382154570L) {
            System.out.println(totalTime + "ms)");
        }
    }

    @Override
    public void responseHeadersStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.responseHeadersStart(call);
        EventTracer.onResponseHeadersStart(url);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1756382154570L) {
            System.out.println(totalTime + "ms)");
        }
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        long startTime = System.currentTimeMillis();
        super.secureConnectEnd(call, handshake);
        EventTracer.onSecureConnectEnd(url);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1756382154570L) {
            System.out.println(totalTime + "ms)");
        }
    }

    @Override
    public void secureConnectStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.secureConnectStart(call);
        EventTracer.onSecureConnectStart(url);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1756382154570L) {
            System.out.println(totalTime + "ms)");
        }
    }
}
