/*
 * Singleton that answers account-state listeners about whether the app must be blocked or logged
 * out. Before any server reply, the answers come from preference flags; after one, they come from
 * a ConfigResponse. requestCallback either answers at once or, under certain conditions, puts the
 * listener in callbacks until handleResponse arrives. handleResponse then stores the config, saves
 * the flags and notifies each queued listener once. Listeners whose logout tip was shown while
 * cached was set go into pendingCallbacks. reset later notifies them, or instead shows the policy
 * through an activity saved by setPendingActivity.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.pack.activity.AppUnusableNoticeActivity;
import com.yao.guang.pack.activity.LogoutTipActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConfigLoader {
    private static ConfigLoader instance;
    private static final String TAG = StringCipher.encrypt("");
    private ConfigResponse config;
    private Activity activity;
    private StateListener listener;
    private boolean busy = false;
    private boolean autoMode;
    private boolean cached;
    private boolean loaded = false;
    private List<AccountStateListener> callbacks;
    private List<AccountStateListener> pendingCallbacks;

    /**
     * Starts from saved values, so a blocked or logout state from an earlier run applies before
     * any server reply. busy is read from one store, and autoMode and cached from a second.
     */
    private ConfigLoader() {
        this.busy = new PrefStore(SdkFacade.getApplication(), StringCipher.encrypt("")).getBoolean(StringCipher.encrypt(""), false);
        PrefStore store = new PrefStore(SdkFacade.getApplication(), StringCipher.encrypt(""));
        this.autoMode = store.getBoolean(StringCipher.encrypt(""), false);
        this.cached = store.getBoolean(StringCipher.encrypt(""), false);
        this.callbacks = Collections.synchronizedList(new ArrayList<>());
        this.pendingCallbacks = Collections.synchronizedList(new ArrayList<>());
    }

    /**
     * Sets loaded before launching the tip screen; isLoaded reports it until setLoaded clears it.
     */
    private void showLogoutTip() {
        long startTime = System.currentTimeMillis();
        Logger3.info(TAG, StringCipher.encrypt(""));
        this.loaded = true;
        LogoutTipActivity.start(SdkFacade.getApplication());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382161071L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    private void showUnusableNotice() {
        long startTime = System.currentTimeMillis();
        Logger3.info(TAG, StringCipher.encrypt(""));
        this.loaded = true;
        AppUnusableNoticeActivity.start(SdkFacade.getApplication());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382161071L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * Needs this.config to be non-null, because it dereferences config fields; handleResponse
     * assigns config just before calling it.
     */
    private void saveState(boolean b) {
        long startTime = System.currentTimeMillis();
        this.busy = b;
        PrefStore store = new PrefStore(SdkFacade.getApplication(), StringCipher.encrypt(""));
        store.putBoolean(StringCipher.encrypt(""), b);
        store.putString(StringCipher.encrypt(""), this.config.text);
        store.putBoolean(StringCipher.encrypt(""), this.config.forced);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382161071L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    private void applyConfig(ConfigResponse result) {
        long startTime = System.currentTimeMillis();
        // Maps response fields onto settings: logout becomes autoMode and autoSwitch becomes
        // cached, and a null timeout is passed as 0. For example, logout=true, autoSwitch=false
        // and timeout=null gives applySettings(true, false, 0).
        applySettings(result.logout, result.autoSwitch, result.timeout != null ? result.timeout : 0L);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382161071L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * Every queued listener gets the same result, and the list is then emptied so none is notified
     * twice.
     */
    private void flushCallbacks(boolean b) {
        long startTime = System.currentTimeMillis();
        for (AccountStateListener cb : this.callbacks) {
            cb.onCheckResult(b);
        }
        this.callbacks.clear();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382161071L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both passed the outer check from each building one.
     */
    public static ConfigLoader getInstance() {
        long startTime = System.currentTimeMillis();
        if (ConfigLoader.instance == null) {
            synchronized (ConfigLoader.class) {
                try {
                    if (ConfigLoader.instance == null) {
                        ConfigLoader.instance = new ConfigLoader();
                    }
                } catch (Throwable e) {
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1756382161071L) {
                        System.out.println((endTime - startTime) + "");
                    }
                    throw e;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382161071L) {
            System.out.println((endTime - startTime) + "");
        }
        return ConfigLoader.instance;
    }

    /**
     * Checks run in a fixed order: busy, then autoMode, then the stored flag, then the queue
     * condition. The first that matches decides the answer, so a busy state hides any logout
     * setting.
     */
    public void requestCallback(AccountStateListener listener) {
        long startTime = System.currentTimeMillis();
        String tag = TAG;
        Logger3.infoAtLevel(tag, StringCipher.encrypt("") + this.busy, 2);
        if (this.busy) {
            this.showUnusableNotice();
            listener.onCheckResult(true);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382161071L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        // Example: with busy false, autoMode true and cached false, the logout tip is shown and
        // the listener gets true, but it is not kept for reset.
        if (this.autoMode) {
            if (this.cached) {
                this.pendingCallbacks.add(listener);
            }
            this.showLogoutTip();
            listener.onCheckResult(true);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382161071L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        if (ConfigManager.getInstance().readStoredFlag()) {
            Logger3.info(tag, StringCipher.encrypt(""));
            listener.onCheckResult(false);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382161071L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        // A listener is held back only when the network is up, no config has arrived and privacy
        // is not agreed. In that case it gets no answer until handleResponse flushes it.
        if (DeviceInfoUtils.isNetworkConnected(SdkFacade.getApplication().getApplicationContext()) && this.config == null && !PrivacyManager.getInstance().isPrivacyAgreed()) {
            this.callbacks.add(listener);
            Logger3.info(tag, StringCipher.encrypt(""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382161071L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        Logger3.info(tag, StringCipher.encrypt(""));
        listener.onCheckResult(false);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382161071L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    public void handleResponse(ConfigResponse result) {
        long startTime = System.currentTimeMillis();
        // A missing or non-200 reply leaves the config and flags unchanged, and releases every
        // queued listener with false.
        if (result == null || result.code != 200) {
            this.flushCallbacks(false);
            Logger3.info(TAG, StringCipher.encrypt("") + (result != null ? result.code : null));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382161071L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        // config must be set before saveState, which reads config.text and config.forced.
        this.config = result;
        this.saveState(result.unusable);
        this.applyConfig(result);
        // Only queued listeners get screens or results here; if none are waiting, the reply just
        // updates the state.
        if (this.callbacks != null && this.callbacks.size() > 0) {
            // An unusable reply wins over logout, and the logout branch is never reached. The
            // cached check below sees the value applyConfig has just set from autoSwitch.
            if (result.unusable) {
                this.showUnusableNotice();
            } else if (result.logout) {
                if (this.cached) {
                    for (AccountStateListener cb : this.callbacks) {
                        this.pendingCallbacks.add(cb);
                    }
                }
                this.showLogoutTip();
            }
            // Example: unusable=false and logout=true with cached=true moves every waiting
            // listener into pendingCallbacks, shows the tip, and then tells each listener true.
            this.flushCallbacks(result.unusable || result.logout);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382161071L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    public boolean isLoaded() {
        long startTime = System.currentTimeMillis();
        boolean result = this.loaded;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382161071L) {
            System.out.println((endTime - startTime) + "");
        }
        return result;
    }

    public void setLoaded(boolean loaded) {
        long startTime = System.currentTimeMillis();
        this.loaded = loaded;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382161071L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * With shouldShow set, a saved activity leads to the policy dialog, and the pending listeners
     * are then not notified. Without a saved activity, each pending listener gets onAppUnusable.
     * Pending listeners and the saved activity and listener are cleared in either case.
     */
    public void reset(boolean shouldShow) {
        long startTime = System.currentTimeMillis();
        if (shouldShow) {
            if (this.activity != null) {
                PrivacyManager.getInstance().showPolicyIfNeeded(this.activity, this.listener);
            } else {
                for (AccountStateListener cb : this.pendingCallbacks) {
                    cb.onAppUnusable();
                }
            }
        }
        this.pendingCallbacks.clear();
        this.activity = null;
        this.listener = null;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382161071L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * True whenever the app is blocked or in logout mode, from saved flags or from the last reply.
     */
    public boolean hasPending() {
        long startTime = System.currentTimeMillis();
        boolean result = this.busy || this.autoMode;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382161071L) {
            System.out.println((endTime - startTime) + "");
        }
        return result;
    }

    /**
     * Updates the fields used by requestCallback and also saves the settings with the timeout
     * through the session manager.
     */
    public void applySettings(boolean autoMode, boolean cached, long timeout) {
        long startTime = System.currentTimeMillis();
        this.autoMode = autoMode;
        this.cached = cached;
        UserSessionManager.getInstance(SdkFacade.getApplication()).saveLogoutSettings(autoMode, cached, timeout);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382161071L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * The activity is saved only when not blocked and when cached is set; otherwise the call does
     * nothing and reset falls back to the pending listeners.
     */
    public void setPendingActivity(Activity activity, StateListener listener) {
        long startTime = System.currentTimeMillis();
        if (this.busy) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382161071L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        if (!this.cached) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382161071L) {
                System.out.println((endTime - startTime) + "");
            }
            return;
        }
        this.activity = activity;
        this.listener = listener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382161071L) {
            System.out.println((endTime - startTime) + "");
        }
    }
}
