package com.relax.game.utils.net;

import org.json.JSONObject;

/**
 * Stand-in for the private game network SDK (not served): it keeps the configuration the app gives it.
 * Nothing here reaches a server.
 */
public final class GameNetSdk {
    private static Builder config = new Builder();

    private GameNetSdk() {
    }

    public static void configApi(Builder builder) {
        config = builder;
    }

    public static void init(Builder builder) {
        configApi(builder);
    }

    /** A reply: its HTTP code and its body. */
    public static final class NetResponse {
        public final int code;
        public final String body;

        public NetResponse(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }

    public interface ResponseCallback {
        void onSuccess(NetResponse resp);

        void onFailure(NetResponse resp);
    }

    /** Posts [body] to [url]: offline here, so the callback hears a failure with no reply (code 0). */
    public static void post(String url, JSONObject body, ResponseCallback callback) {
        callback.onFailure(new NetResponse(0, ""));
    }

    /** Posts [body] to [url] with the app's extended fields: offline here as well, a failure with no reply. */
    public static void postExtended(String url, JSONObject body, ResponseCallback callback) {
        callback.onFailure(new NetResponse(0, ""));
    }

    public static final class Builder {
        private boolean debug;
        private boolean enabled;
        private boolean logEnabled;
        private boolean retry;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder enableLog(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public Builder needRetry(boolean retry) {
            this.retry = retry;
            return this;
        }
    }
}
