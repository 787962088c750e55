/*
 * Manages privacy-policy consent for the SDK. It keeps a confirmed flag, a policy URL and a unique
 * id in a PrefStore. showPolicyIfNeeded decides whether to show a PrivacyPolicyDialog, accept
 * silently or hand off to ConfigLoader, and revocation clears stored state and exits the process.
 * Decisions combine the persisted policyConfirmed flag, the SDK config from SdkFacade.getConfig
 * (blocked ids and disable code) and ConfigManager's config text and switch. Most methods wrap
 * their body in a timing check that prints the elapsed milliseconds only when it exceeds a fixed
 * long constant, without changing the result.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.yao.guang.pack.activity.LogoutTipActivity;
import com.yao.guang.pack.dialog.PrivacyPolicyDialog;
import com.yao.guang.pack.dialog.PrivacyPolicyVChangeDialog;
import com.yao.guang.pack.dialog.RevokePrivacyPolicyDialog;
import com.yao.guang.statistics.cache.StatCacheManager;

import org.json.JSONObject;

public class PrivacyManager {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile PrivacyManager instance;
    private PrefStore prefs;
    /**
     * Persisted consent flag, loaded in the constructor and set to true by acceptPolicy; while
     * true, showPolicyIfNeeded skips all dialogs and isAllowedBy returns false.
     */
    private boolean policyConfirmed;
    /**
     * Address that fetchRemoteConfig requests; applyRemoteConfig replaces it with the string from
     * the response and persists it.
     */
    private String policyUrl;
    /**
     * Scratch copy of the stored id; getUuid re-reads the store on every call before using it.
     */
    private String uuid;
    /**
     * Held in memory only: it starts false on each new instance and changes only through
     * setPrivacyAgreed.
     */
    private boolean privacyAgreed;
    /**
     * Captured once when the singleton is built and used for every config-text and switch check
     * below.
     */
    private ConfigManager configManager = ConfigManager.getInstance();

    /**
     * SdkFacade.getApplication must already return the application, because the store is opened
     * and persisted state read here, once per process.
     */
    private PrivacyManager() {
        this.privacyAgreed = false;
        final Application application = SdkFacade.getApplication();
        this.prefs = new PrefStore(application, StringCipher.encrypt(""));
        this.policyConfirmed = this.prefs.getBoolean(StringCipher.encrypt(""), false);
        this.policyUrl = this.prefs.getString(StringCipher.encrypt(""));
    }

    public static PrivacyManager getInstance() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The outer check avoids locking once the instance exists; the inner one stops two threads
        // that both saw null from each creating an instance.
        if (PrivacyManager.instance == null) {
            synchronized (PrivacyManager.class) {
                if (PrivacyManager.instance == null) {
                    PrivacyManager.instance = new PrivacyManager();
                }
            }
        }
        final PrivacyManager instance = PrivacyManager.instance;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1756382161065L) {
            System.out.println(n + "");
        }
        return instance;
    }

    public boolean isPrivacyAgreed() {
        final long currentTimeMillis = System.currentTimeMillis();
        final boolean privacyAgreed = this.privacyAgreed;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1756382161066L) {
            System.out.println(n + "");
        }
        return privacyAgreed;
    }

    /**
     * Returns false once the policy is confirmed. Otherwise it returns true when isChannelBlocked
     * is false and ackPacket.changed when it is true; for example, unconfirmed, isChannelBlocked
     * true and changed false give false. ackPacket is dereferenced only on that last path.
     */
    public boolean isAllowedBy(final ConfigResponse ackPacket) {
        final long currentTimeMillis = System.currentTimeMillis();
        long n = 1756382161066L;
        boolean b;
        if (this.policyConfirmed) {
            long n2;
            if ((n2 = System.currentTimeMillis() - currentTimeMillis) > n) {
                System.out.println(n2 + "");
            }
            return false;
        }
        if (this.isChannelBlocked()) {
            b = ackPacket.changed;
            final long n3 = System.currentTimeMillis() - currentTimeMillis;
            if (n3 > n) {
                System.out.println(n3 + "");
            }
        }
        else {
            final long n4 = System.currentTimeMillis() - currentTimeMillis;
            if (n4 > n) {
                System.out.println(n4 + "");
            }
            b = true;
        }
        return b;
    }

    /**
     * Only a true-to-false transition has side effects. Inside that branch b is always false, so
     * Analytics and the stat reporter both receive false, and a refresh is requested only when b2
     * is set and the stored flag reads false. Repeating a value or going from false to true just
     * stores it.
     */
    public void setPrivacyAgreed(final boolean b, final boolean b2) {
        final long currentTimeMillis = System.currentTimeMillis();
        final long n = 1756382161066L;
        // The old value has to be read before the overwrite, or the transition test could never
        // see true.
        final boolean privacyAgreed = this.privacyAgreed;
        this.privacyAgreed = b;
        if (privacyAgreed && !b) {
            Analytics.getInstance().flush(b);
            StatEventReporter.getInstance(SdkFacade.getApplication()).setEnabled(b);
            if (b2 && !ConfigManager.getInstance().readStoredFlag()) {
                ConfigManager.getInstance().refreshIfNeeded();
            }
        }
        final long n2 = System.currentTimeMillis() - currentTimeMillis;
        if (n2 > n) {
            System.out.println(n2 + "");
        }
    }

    /**
     * With no SDK config it returns true. With a config it returns false as soon as the config
     * text equals one of the blocked ids; otherwise it returns false for a non-zero disable code
     * and true for zero. Example: text x, blocked ids [y], code 0 gives true, while blocked ids
     * [x] gives false.
     */
    public boolean isChannelBlocked() {
        final long currentTimeMillis = System.currentTimeMillis();
        final AdConfig5 config = SdkFacade.getConfig();
        long n = 1756382161066L;
        boolean b = true;
        if (config != null) {
            // A null blocked-id list or empty config text skips the matching loop and goes
            // straight to the disable-code check.
            if (config.getBlockedIds() != null && !TextUtils.isEmpty(this.configManager.getConfigText())) {
                for (final String s : config.getBlockedIds()) {
                    if (this.configManager.getConfigText().equals(s)) {
                        final long n2 = System.currentTimeMillis() - currentTimeMillis;
                        if (n2 > n) {
                            System.out.println(n2 + "");
                        }
                        return false;
                    }
                }
            }
            if (config.getDisableCode() != 0) {
                b = false;
            }
            long n3 = System.currentTimeMillis() - currentTimeMillis;
            if (n3 > n) {
                System.out.println(n3 + "");
            }
        }
        else {
            long n4 = System.currentTimeMillis() - currentTimeMillis;
            if (n4 > n) {
                System.out.println(n4 + "");
            }
        }
        return b;
    }

    public boolean isPolicyConfirmed() {
        final long currentTimeMillis = System.currentTimeMillis();
        final long n = 1756382161066L;
        final boolean policyConfirmed = this.policyConfirmed;
        final long n2 = System.currentTimeMillis() - currentTimeMillis;
        if (n2 > n) {
            System.out.println(n2 + "");
        }
        return policyConfirmed;
    }

    /**
     * The checks run in a fixed order and the first match ends the call. A loaded ConfigLoader
     * takes the activity and listener, a confirmed policy just resets the listener, and a pending
     * SDK config shows the dialog and sets a 2000 timeout. After that the config text decides, and
     * if there is none, the config is queried asynchronously.
     */
    public void showPolicyIfNeeded(final Activity activity, final StateListener stateListener) {
        final long currentTimeMillis = System.currentTimeMillis();
        final long n = 1756382161065L;
        if (ConfigLoader.getInstance().isLoaded()) {
            ConfigLoader.getInstance().setPendingActivity(activity, stateListener);
            final long n2 = System.currentTimeMillis() - currentTimeMillis;
            if (n2 > n) {
                System.out.println(n2 + "");
            }
            return;
        }
        if (this.policyConfirmed) {
            stateListener.reset();
            final long n3 = System.currentTimeMillis() - currentTimeMillis;
            if (n3 > n) {
                System.out.println(n3 + "");
            }
            return;
        }
        if (SdkFacade.getConfig().isPendingConfig()) {
            this.showPrivacyDialog(activity, stateListener);
            TimeoutConfig.setTimeout(2000);
            final long n4 = System.currentTimeMillis() - currentTimeMillis;
            if (n4 > n) {
                System.out.println(n4 + "");
            }
            return;
        }
        // With config text present, the only way to skip the dialog is isChannelBlocked true and
        // the ConfigManager switch off; the policy is then accepted and persisted without asking,
        // and the listener is reset.
        if (!TextUtils.isEmpty(this.configManager.getConfigText())) {
            if (this.isChannelBlocked()) {
                if (!this.configManager.isSwitchOn()) {
                    this.acceptPolicy();
                    stateListener.reset();
                    final long n5 = System.currentTimeMillis() - currentTimeMillis;
                    if (n5 > 1756382161066L) {
                        System.out.println(n5 + "");
                    }
                    return;
                }
                this.showPrivacyDialog(activity, stateListener);
            }
            else {
                this.showPrivacyDialog(activity, stateListener);
            }
        }
        else {
            // With no config text the decision waits for queryConfig. The callback applies the
            // same rule, but ackPacket.changed takes the switch's place: changed shows the dialog,
            // unchanged accepts silently, and isChannelBlocked false always shows it.
            this.configManager.queryConfig(new CompletionListener() {
                @Override
                public void onComplete(final ConfigResponse ackPacket) {
                    final long currentTimeMillis = System.currentTimeMillis();
                    final long n = 1756382161064L;
                    if (PrivacyManager.this.isChannelBlocked()) {
                        if (ackPacket.changed) {
                            dispatchShowPrivacyDialog(PrivacyManager.this, activity, stateListener);
                        }
                        else {
                            runAcceptPolicy(PrivacyManager.this);
                            stateListener.reset();
                        }
                    }
                    else {
                        dispatchShowPrivacyDialog(PrivacyManager.this, activity, stateListener);
                    }
                    final long n2 = System.currentTimeMillis() - currentTimeMillis;
                    if (n2 > n) {
                        System.out.println(n2 + "");
                    }
                }
            });
        }
        final long n6 = System.currentTimeMillis() - currentTimeMillis;
        final long n7 = 1756382161066L;
        if (n6 > n7) {
            System.out.println(n6 + "");
        }
    }

    /**
     * The dialog gets two actions. The first runs only its timing check. The second calls the SDK
     * config callback's onDone when both exist, then runs logoutAndExit, which ends the process.
     */
    public void revokePrivacyPolicy(final Activity activity) {
        final long currentTimeMillis = System.currentTimeMillis();
        RevokePrivacyPolicyDialog.show(activity, new Runnable() {
            @Override
            public void run() {
                final long currentTimeMillis = System.currentTimeMillis();
                final long n = System.currentTimeMillis() - currentTimeMillis;
                final long n2 = 1756382161066L;
                if (n > n2) {
                    System.out.println(n + "");
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                final long currentTimeMillis = System.currentTimeMillis();
                final AdConfig5 config = SdkFacade.getConfig();
                if (config != null && config.getCallback() != null) {
                    config.getCallback().onDone();
                }
                runLogout(PrivacyManager.this, activity);
                final long n = System.currentTimeMillis() - currentTimeMillis;
                final long n2 = 1756382161065L;
                if (n > n2) {
                    System.out.println(n + "");
                }
            }
        });
        final long n = System.currentTimeMillis() - currentTimeMillis;
        final long n2 = 1756382161066L;
        if (n > n2) {
            System.out.println(n + "");
        }
    }

    /**
     * The request uses whatever policyUrl currently holds; a response is applied through
     * applyRemoteConfig, while an error is ignored, leaving policyUrl and the store unchanged.
     */
    public void fetchRemoteConfig(final Activity activity) {
        final long currentTimeMillis = System.currentTimeMillis();
        StandardGate.acknowledge(1);
        NetworkService.getInstance().fetchJson(this.policyUrl, new RequestCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                applyRemoteConfig(activity, jsonObject);
            }
        }, new RequestCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError volleyError) {
                final long currentTimeMillis = System.currentTimeMillis();
                final long n = 1756382161066L;
                final long n2 = System.currentTimeMillis() - currentTimeMillis;
                if (n2 > n) {
                    System.out.println(n2 + "");
                }
            }
        });
        final long n = System.currentTimeMillis() - currentTimeMillis;
        final long n2 = 1756382161066L;
        if (n > n2) {
            System.out.println(n + "");
        }
    }

    /**
     * Returns 0 whatever has been stored or fetched.
     */
    public int getPolicyVersion() {
        final long currentTimeMillis = System.currentTimeMillis();
        final long n = 1756382161066L;
        final long n2 = System.currentTimeMillis() - currentTimeMillis;
        if (n2 > n) {
            System.out.println(n2 + "");
        }
        return 0;
    }

    /**
     * When the stored id is missing or empty, SdkFacade.getUniqueId supplies one, which is stored
     * and returned, so later calls return that same id for as long as the store keeps it.
     */
    public String getUuid() {
        final long currentTimeMillis = System.currentTimeMillis();
        this.uuid = this.prefs.getString(StringCipher.encrypt(""));
        if (TextUtils.isEmpty(this.uuid)) {
            this.uuid = SdkFacade.getUniqueId();
            this.prefs.putString(StringCipher.encrypt(""), this.uuid);
        }
        final String uuid = this.uuid;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        final long n2 = 1756382161066L;
        if (n > n2) {
            System.out.println(n + "");
        }
        return uuid;
    }
    /**
     * These public static bridges take the instance explicitly and forward to showPrivacyDialog,
     * acceptPolicy and logoutAndExit; the anonymous callbacks above use them.
     */
    public static void dispatchShowPrivacyDialog(final PrivacyManager privacyManager, final Activity activity, final StateListener stateListener) {
        final long currentTimeMillis = System.currentTimeMillis();
        privacyManager.showPrivacyDialog(activity, stateListener);
        final long n = System.currentTimeMillis() - currentTimeMillis;
        final long n2 = 1756382161066L;
        if (n > n2) {
            System.out.println(n + "");
        }
    }
    public static void runAcceptPolicy(final PrivacyManager privacyManager) {
        final long currentTimeMillis = System.currentTimeMillis();
        privacyManager.acceptPolicy();
        final long n = System.currentTimeMillis() - currentTimeMillis;
        final long n2 = 1756382161066L;
        if (n > n2) {
            System.out.println(n + "");
        }
    }
    public static void runLogout(final PrivacyManager privacyManager, final Activity activity) {
        final long currentTimeMillis = System.currentTimeMillis();
        privacyManager.logoutAndExit(activity);
        final long n = System.currentTimeMillis() - currentTimeMillis;
        final long n2 = 1756382161066L;
        if (n > n2) {
            System.out.println(n + "");
        }
    }
    
    /**
     * Writes both the field and the store so the current instance sees the confirmation at once
     * and a new process reloads it in the constructor.
     */
    private void acceptPolicy() {
        final long currentTimeMillis = System.currentTimeMillis();
        final long n = 1756382161066L;
        this.policyConfirmed = true;
        this.prefs.putBoolean(StringCipher.encrypt(""), true);
        final long n2 = System.currentTimeMillis() - currentTimeMillis;
        if (n2 > n) {
            System.out.println(n2 + "");
        }
    }
    
    /**
     * Reads a boolean and two strings from the response. The first string becomes policyUrl and is
     * persisted; the second is shown in PrivacyPolicyVChangeDialog only when the boolean is true.
     * Missing keys give false and empty strings, so an incomplete response persists an empty URL
     * and shows no dialog.
     */
    private void applyRemoteConfig(final Activity activity, final JSONObject jsonObject) {
        final long currentTimeMillis = System.currentTimeMillis();
        final long n = 1756382161066L;
        final boolean optBoolean = jsonObject.optBoolean(StringCipher.encrypt(""), false);
        final String optString = jsonObject.optString(StringCipher.encrypt(""));
        final String optString2 = jsonObject.optString(StringCipher.encrypt(""));
        this.policyUrl = optString;
        if (optBoolean) {
            PrivacyPolicyVChangeDialog.show(activity, optString2);
        }
        this.prefs.putString(StringCipher.encrypt(""), optString);
        final long n2 = System.currentTimeMillis() - currentTimeMillis;
        if (n2 > n) {
            System.out.println(n2 + "");
        }
    }
    
    /**
     * Order matters here: it clears a stored boolean and string, starts LogoutTipActivity, marks
     * ConfigLoader unloaded and resets it, finishes all activities, then posts System.exit to the
     * main thread after 100 ms.
     */
    private void logoutAndExit(final Activity activity) {
        final long currentTimeMillis = System.currentTimeMillis();
        final long n = 1756382161066L;
        this.prefs.putBoolean(StringCipher.encrypt(""), false);
        this.prefs.putString(StringCipher.encrypt(""), null);
        LogoutTipActivity.start(activity);
        ConfigLoader.getInstance().setLoaded(false);
        ConfigLoader.getInstance().reset(false);
        ActivityUtils.finishAllActivities();
        ThreadHelper.postDelayedOnMain(new Runnable() {
            @Override
            public void run() {
                final long currentTimeMillis = System.currentTimeMillis();
                final long n = 1756382161066L;
                // System.exit does not return, so the timing lines after it do not run.
                System.exit(0);
                final long n2 = System.currentTimeMillis() - currentTimeMillis;
                if (n2 > n) {
                    System.out.println(n2 + "");
                }
            }
        }, 100L);
        final long n2 = System.currentTimeMillis() - currentTimeMillis;
        if (n2 > n) {
            System.out.println(n2 + "");
        }
    }
    
    /**
     * Nothing is shown until ConfigLoader's check answers, and onAppUnusable does nothing. A true
     * result hands the activity and listener to ConfigLoader. A false result shows the dialog
     * after reporting state 0, then reports 1 on the first action or 2 on the second.
     */
    private void showPrivacyDialog(final Activity activity, final StateListener listener) {
        final long currentTimeMillis = System.currentTimeMillis();
        final long n = 1756382161066L;
        ConfigLoader.getInstance().requestCallback(new AccountStateListener() {
            @Override
            public void onAppUnusable() {
                final long currentTimeMillis = System.currentTimeMillis();
                final long n = 1756382161065L;
                final long n2 = System.currentTimeMillis() - currentTimeMillis;
                if (n2 > n) {
                    System.out.println(n2 + "");
                }
            }
            
            @Override
            public void onCheckResult(final boolean b) {
                final long currentTimeMillis = System.currentTimeMillis();
                final long n = 1756382161065L;
                if (b) {
                    ConfigLoader.getInstance().setPendingActivity(activity, listener);
                    final long n2 = System.currentTimeMillis() - currentTimeMillis;
                    if (n2 > n) {
                        System.out.println(n2 + "");
                    }
                    return;
                }
                final PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity);
                listener.onStateChanged(0);
                dialog.show(new Runnable() {
                    @Override
                    public void run() {
                        final long currentTimeMillis = System.currentTimeMillis();
                        final long n = 1756382161064L;
                        // It confirms and persists the policy, sets privacyAgreed false (which
                        // triggers the flush and refresh branch only if it was true), reports
                        // state 1, resets the listener, then flushes cached statistics.
                        acceptPolicy();
                        setPrivacyAgreed(false, true);
                        listener.onStateChanged(1);
                        listener.reset();
                        StatCacheManager.getInstance(activity).flush();
                        final long n2 = System.currentTimeMillis() - currentTimeMillis;
                        if (n2 > n) {
                            System.out.println(n2 + "");
                        }
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        final long currentTimeMillis = System.currentTimeMillis();
                        final long n = 1756382161064L;
                        // Only state 2 is reported; policyConfirmed stays false and the listener
                        // is not reset.
                        listener.onStateChanged(2);
                        final long n2 = System.currentTimeMillis() - currentTimeMillis;
                        if (n2 > n) {
                            System.out.println(n2 + "");
                        }
                    }
                });
                final long n2 = System.currentTimeMillis() - currentTimeMillis;
                if (n2 > n) {
                    System.out.println(n2 + "");
                }
            }
        });
        final long n2 = System.currentTimeMillis() - currentTimeMillis;
        if (n2 > n) {
            System.out.println(n2 + "");
        }
    }
}
