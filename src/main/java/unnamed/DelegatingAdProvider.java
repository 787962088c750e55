/*
 * Adapts an AdSdk to the AdRequest contract and keeps the SDK to one initialisation at a time. The
 * first initWithCallback call flips the loading flag and starts sdk.initSdk, and calls arriving
 * while it is in flight are queued in pendingListeners. When the SDK reports back, notifyListeners
 * records the outcome, clears the flag and passes the same success flag and message first to the
 * starting caller and then to each queued one. The remaining overrides forward to the SDK or
 * return fixed answers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class DelegatingAdProvider extends AdRequest {

    private final AdSdk sdk;
    /**
     * True from the moment an initialisation starts until notifyListeners runs; compareAndSet on
     * it decides which caller actually starts the SDK.
     */
    private final AtomicBoolean loading;
    private final List<InitCallback> pendingListeners;

    public DelegatingAdProvider(AdSdk adSdk) {
        sdk = adSdk;
        loading = new AtomicBoolean();
        pendingListeners = new ArrayList<>();
    }

    /**
     * Runs once per completed initialisation. The flag is cleared before any callback fires, so a
     * callback may start a fresh initialisation. Queued listeners are cleared after being
     * notified, so each is told only once.
     */
    private void notifyListeners(final InitCallback callback, final boolean success, final String message) {
        final long methodStartTimeMillis = System.currentTimeMillis();
    
    if (success) {
        markInitialized();
    } else {
        markInitFailed();
    }
    loading.set(false);
    
    if (callback != null) {
        callback.onResult(success, message);
    }

    try {
        synchronized (pendingListeners) {
            if (pendingListeners.size() > 0) {
                for (InitCallback listener : pendingListeners) {
                    listener.onResult(success, message);
                }
                pendingListeners.clear();
            }
        }
    } catch (Throwable e) {
        final long methodTotalTime = System.currentTimeMillis() - methodStartTimeMillis;
if (methodTotalTime > 1756382161019L) {
System.out.println((methodTotalTime + ""));
}
        throw e;
    }

    DebugLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + getSourceType() + StringCipher.encrypt(""));
    
    final long methodTotalTime = System.currentTimeMillis() - methodStartTimeMillis;
if (methodTotalTime > 1756382161019L) {
System.out.println((methodTotalTime + ""));
}
    }

    /**
     * Does nothing; initialisation goes through initWithCallback.
     */
    @Deprecated
    @Override
    public void init(Context ctx, AdConfig5 config) {
        final long methodStartTimeMillis = System.currentTimeMillis();
    
    final long methodTotalTime = System.currentTimeMillis() - methodStartTimeMillis;
if (methodTotalTime > 1756382161018L) {
System.out.println((methodTotalTime + ""));
}
    }

    /**
     * Reports this provider as active unconditionally.
     */
    @Override
    public boolean isActive() {
        final long methodStartTimeMillis = System.currentTimeMillis();
    
    final long methodTotalTime = System.currentTimeMillis() - methodStartTimeMillis;
if (methodTotalTime > 1756382161018L) {
System.out.println((methodTotalTime + ""));
}
    
    return true;
    }

    @Override
    public void onResume(Activity activity) {
        final long methodStartTimeMillis = System.currentTimeMillis();
    
    sdk.attachActivity(activity);
    
    final long methodTotalTime = System.currentTimeMillis() - methodStartTimeMillis;
if (methodTotalTime > 1756382161018L) {
System.out.println((methodTotalTime + ""));
}
    }

    @Override
    public String getSourceType() {
        final long methodStartTimeMillis = System.currentTimeMillis();
    
    final String name = sdk.getName();
    
    final long methodTotalTime = System.currentTimeMillis() - methodStartTimeMillis;
if (methodTotalTime > 1756382161019L) {
System.out.println((methodTotalTime + ""));
}
    
    return name;
    }

    @Override
    public void initWithCallback(Context ctx, AdConfig5 config, final InitCallback callback) {
        final long methodStartTimeMillis = System.currentTimeMillis();
    
    DebugLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + getSourceType());
    
    // A load is already running: queue the callback until it completes
    if (!loading.compareAndSet(false, true)) {
        pendingListeners.add(callback);
        DebugLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + getSourceType() + StringCipher.encrypt(""));
        
        final long methodTotalTime = System.currentTimeMillis() - methodStartTimeMillis;
if (methodTotalTime > 1756382161019L) {
System.out.println((methodTotalTime + ""));
}
        return;
    }
    
    // The SDK reports success and a message. The starting caller's callback is passed along, so it
    // is notified before the queued ones.
    sdk.initSdk(ctx, config, (success, message) -> notifyListeners(callback, success, message));
    
    final long methodTotalTime = System.currentTimeMillis() - methodStartTimeMillis;
if (methodTotalTime > 1756382161019L) {
System.out.println((methodTotalTime + ""));
}
    }
}
