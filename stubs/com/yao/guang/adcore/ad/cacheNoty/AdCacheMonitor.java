package com.yao.guang.adcore.ad.cacheNoty;

/**
 * Stand-in for the yao.guang SDK's ad cache monitor (the SDK is not served): the server's global config turns it on
 * and off (`unnamed.AdCacheController`); it keeps whether it is set up and running, and watches nothing (the SDK's
 * cache notices are not in the app).
 */
public class AdCacheMonitor {
    private boolean initialized;
    private boolean running;

    public void init() {
        initialized = true;
    }

    public void start() {
        running = initialized;
    }

    public void stop() {
        running = false;
    }

    public void release() {
        running = false;
        initialized = false;
    }

    public boolean isRunning() {
        return running;
    }
}
