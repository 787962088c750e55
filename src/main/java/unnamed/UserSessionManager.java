package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.pack.activity.LogoutTipActivity;

import org.json.JSONObject;

public class UserSessionManager {
    private static volatile UserSessionManager instance;
    private static final String SETTINGS_KEY = StringCipher.encrypt("");
    private final EcpmRequester store;

    private UserSessionManager(Context context) {
        this.store = new EcpmRequester(context.getApplicationContext());
    }

    public static UserSessionManager getInstance(Context context) {
        long start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (UserSessionManager.class) {
                try {
                    if (instance == null) {
                        instance = new UserSessionManager(context);
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1756382160679L) {
                        System.out.println(elapsed + "");
                    }
                    throw e;
                }
            }
        }
        UserSessionManager userSessionManager = instance;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160679L) {
            System.out.println(elapsed + "");
        }
        return userSessionManager;
    }

    private void applyConfigResponse(LogoutCallback logoutCallback, JSONObject jSONObject) {
        long start = System.currentTimeMillis();
        boolean optBoolean = jSONObject.optBoolean(StringCipher.encrypt(""), false);
        saveLogoutSettings(optBoolean, jSONObject.optBoolean(StringCipher.encrypt(""), false),
                optBoolean ? jSONObject.optLong(StringCipher.encrypt(""), 0L) : 0L);
        logoutCallback.onResult(optBoolean);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160679L) {
            System.out.println(elapsed + "");
        }
    }

    public void checkLogoutTip(final Activity activity) {
        long start = System.currentTimeMillis();
        ConfigLoader.getInstance().requestCallback(new AccountStateListener() {
            @Override
            public void onFailure() {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1756382160679L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onResult(boolean z) {
                long start = System.currentTimeMillis();
                if (z) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1756382160679L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                UserSessionManager.this.queryLogoutStatus(new LogoutCallback() {
                    @Override
                    public void onResult(boolean z) {
                        long start = System.currentTimeMillis();
                        if (z) {
                            LogoutTipActivity.start(activity);
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1756382160679L) {
                            System.out.println(elapsed + "");
                        }
                    }
                });
                long elapsed2 = System.currentTimeMillis() - start;
                if (elapsed2 > 1756382160679L) {
                    System.out.println(elapsed2 + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160679L) {
            System.out.println(elapsed + "");
        }
    }

    public boolean isLogoutRequired() {
        long start = System.currentTimeMillis();
        boolean boolean_ = new PrefStore(SdkFacade.getApplication(), StringCipher.encrypt("")).getBoolean(StringCipher.encrypt(""), false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160679L) {
            System.out.println(elapsed + "");
        }
        return boolean_;
    }

    public void fetchLogoutConfig(ResponseCallbacks.ResponseListener<JSONObject> responseListener,
            ResponseCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        this.store.requestEcpmListRetry(responseListener, errorListener);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160679L) {
            System.out.println(elapsed + "");
        }
    }

    public void queryLogoutStatus(LogoutCallback logoutCallback) {
        long start = System.currentTimeMillis();
        if (new PrefStore(SdkFacade.getApplication(), StringCipher.encrypt("")).getBoolean(StringCipher.encrypt(""), false)) {
            logoutCallback.onResult(true);
        } else {
            this.store.requestEcpmList(response -> {
                applyConfigResponse(logoutCallback, response);
            }, null);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160679L) {
            System.out.println(elapsed + "");
        }
    }

    public void saveLogoutSettings(boolean z, boolean z2, long j) {
        long start = System.currentTimeMillis();
        PrefStore prefStore = new PrefStore(SdkFacade.getApplication(), StringCipher.encrypt(""));
        prefStore.putBoolean(StringCipher.encrypt(""), z);
        prefStore.putBoolean(StringCipher.encrypt(""), z2);
        prefStore.putLong(StringCipher.encrypt(""), j);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160679L) {
            System.out.println(elapsed + "");
        }
    }

    public interface LogoutCallback {
        void onResult(boolean z);
    }
}
