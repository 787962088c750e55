package com.igexin.sdk;

import android.content.Context;

/**
 * Stand-in for the Getui push SDK's client (not served). Initializing it starts no service and reaches no server, so
 * the device never gets a client id; it only records that the app turned push on, and logs that to the debug logger.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private IUserLoggerInterface logger;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        this.context = context;
        if (logger != null) {
            logger.log("push service unavailable: no client id");
        }
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
        logger.log("push service unavailable: no client id");
    }

    public boolean isPushTurnedOn(Context context) {
        return this.context != null;
    }

    public String getClientid(Context context) {
        return null;
    }
}
