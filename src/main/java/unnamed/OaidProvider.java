/*
 * Obtains a device identifier once per process through a double-checked singleton, keeps it in a
 * PrefStore, and reports the first foreground outcome to Analytics. fetchOaid is the entry point.
 * It applies a cached id at once, gives up early when the persisted blocked flag is set, refuses
 * overlapping foreground requests through the static lastRequestTime, and otherwise calls
 * requestOaid. requestOaid chooses MiitHelper or OpenIdFetcher and routes the callbacks either to
 * reportResult and handleOaid in the foreground or to silent cache updates in the background.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yao.guang.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class OaidProvider {

    /**
     * Holds the uptime at which the pending foreground request started, or -1 when none is
     * pending. fetchOaid reads it to refuse overlapping requests, and reportResult reads it to
     * measure the wait and then clears it.
     */
    public  static long lastRequestTime = -1L;
    private static volatile OaidProvider instance;

    private String oaid;
    /**
     * Set and persisted after a 500 failure while the network is connected, so that fetchOaid
     * stops requesting and dispatches status 4 instead.
     */
    private boolean blocked;

    /**
     * Once this is true, reportResult sends no further analytics event, and because the flag is
     * persisted this holds across restarts.
     */
    private boolean reported;

    private PrefStore store;

    /**
     * Guards requestOnce so that at most one background refresh runs per instance.
     */
    private boolean requested = false;

    public OaidProvider(Context ctx) {

        // Restores the cached id and both flags from the store, so state saved in earlier runs
        // decides which branch fetchOaid takes first.
        store = new PrefStore(ctx, StringDecoder.encrypt(""));
        oaid = store.getString(StringDecoder.encrypt(""));
        reported = store.getBoolean(StringDecoder.encrypt(""), false);
        blocked = store.getBoolean(StringDecoder.encrypt(""), false);

    }

    /**
     * Measures the wait since lastRequestTime, clears that time so a new foreground request may
     * start, and then sends at most one analytics event carrying the wait, a success flag and
     * either the id or a cause chosen by status. For example, a request started at uptime 10,000
     * ms and answered at 10,450 ms logs a wait of 450.
     */
    private void reportResult(Context context, int status, String rid) {
        long start$ = System.currentTimeMillis();
        long gotten = SystemClock.elapsedRealtime() - lastRequestTime;
        Logger3.warn(StringDecoder.encrypt(""), StringDecoder.encrypt("")+""+gotten+StringDecoder.encrypt("")+status+StringDecoder.encrypt("")+rid);

        lastRequestTime = -1L;
        if (reported) {
            long elapsed = System.currentTimeMillis() - start$;
            if (elapsed > 1756382161030L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        JSONObject extras = new JSONObject();

        try {
            extras.put(StringDecoder.encrypt(""), gotten);
            extras.put(StringDecoder.encrypt(""), status == 200);
            if (status == 200) {
                extras.put(StringDecoder.encrypt(""), rid);
            } else {
                // each known failure code has its own cause text
                String cause = StringDecoder.encrypt("");
                // Any status not listed below keeps the default cause set before the switch.
                switch (status) {
                    case 500:
                        cause = StringDecoder.encrypt("");
                        break;
                    case 1008615:
                        cause = StringDecoder.encrypt("");
                        break;
                    case 1008611:
                        cause = StringDecoder.encrypt("");
                        break;
                    case 1008612:
                        cause = StringDecoder.encrypt("");
                        break;
                    case 1008613:
                        cause = StringDecoder.encrypt("");
                        break;
                }
                extras.put(StringDecoder.encrypt(""), cause);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Analytics.getInstance().reportAction(StringDecoder.encrypt(""), extras);
        // The reported flag is stored before the blocked check, so a 500 failure also counts as
        // the one reported result.
        store.putBoolean(StringDecoder.encrypt(""), true);
        reported = true;
        // A 500 with no network connection leaves blocked unset, so a later fetchOaid may try
        // again.
        if (status == 500 && DeviceInfoUtils.isNetworkConnected(context)) {
            blocked = true;
            store.putBoolean(StringDecoder.encrypt(""), true);
        }
        long elapsed = System.currentTimeMillis() - start$;
        if (elapsed > 1756382161030L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Applies an id on the foreground path by selecting the profile, running the caller's
     * callback, persisting the id and dispatching login status 3. The callback runs before the id
     * is stored, and the oaid field is not updated here.
     */
    private void handleOaid(String rid, Runnable onSuccess) {

        long start$ = System.currentTimeMillis();
        SdkFacade.selectProfile(rid);
        if (onSuccess != null) {
            onSuccess.run();
        }
        store.putString(StringDecoder.encrypt(""), rid);
        ConfigManager.getInstance().dispatchLoginStatus(3);
        long elapsed = System.currentTimeMillis() - start$;
        if (elapsed > 1756382161030L) {
            System.out.println(elapsed + "");
        }
    }

    public static OaidProvider getInstance(Context ctx) {
        long start$ = System.currentTimeMillis();
        // The volatile field plus the second check inside the lock keep two threads from building
        // two instances, and only the first caller's Context reaches the constructor.
        if (instance == null) {
            synchronized (OaidProvider.class) {
                if (instance == null) {
                    instance = new OaidProvider(ctx);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start$;
        if (elapsed > 1756382161029L) {
            System.out.println(elapsed + "");
        }
        return instance;
    }

    /**
     * Always returns false, so the branch taken in requestOaid depends only on the config and its
     * app id.
     */
    private boolean isRestricted() {
        long start$ = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - start$;
        if (elapsed > 1756382161030L) {
            System.out.println(elapsed + "");
        }

        return false;
    }

    /**
     * When background is true, a success only updates the profile, the field and the store, and a
     * failure is ignored. When it is false, the outcome is reported, a success goes through
     * handleOaid and a failure dispatches status 4.
     */
    private void requestOaid(Context ctx, boolean background, Runnable onSuccess) {
        long start$ = System.currentTimeMillis();

        AdConfig5 config = SdkFacade.getConfig();
        // Without a config or an app id the MiitHelper path is used; otherwise OpenIdFetcher is
        // started with the app id.
        if (isRestricted() || config == null || TextUtils.isEmpty(config.getAppId())) {
            // A null manufacturer is replaced and any other value is trimmed, so surrounding
            // spaces cannot defeat the case-insensitive comparison below.
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer == null) {
                manufacturer = StringDecoder.encrypt("");
            } else {
                manufacturer = manufacturer.trim();
            }
            if (StringDecoder.encrypt("").equalsIgnoreCase(manufacturer)
                    || (StringDecoder.encrypt("").equalsIgnoreCase(manufacturer))) {

                // For these manufacturers no lookup starts, and a foreground caller gets failure
                // code 1008611 and status 4 at once, which also clears lastRequestTime.
                if (!background) {
                    reportResult(ctx, 1008611, "");
                    ConfigManager.getInstance().dispatchLoginStatus(4);
                }

                long elapsed = System.currentTimeMillis() - start$;
                if (elapsed > 1756382161030L) {
                    System.out.println(elapsed + "");
                }
                return;
            }

            new MiitHelper(new MiitHelper.IdCallback() {
                @Override
                public void onSuccess(@NonNull String rid) {
                    long start$ = System.currentTimeMillis();
                    // Unlike the foreground path, a background success sets the oaid field
                    // directly and dispatches no login status.
                    if(background) {
                        SdkFacade.selectProfile(rid);
                        oaid = rid;
                        store.putString(StringDecoder.encrypt(""), rid);
                    }else{
                        reportResult(ctx, 200, rid);
                        handleOaid(rid, onSuccess);
                    }
                    long elapsed = System.currentTimeMillis() - start$;
                    if (elapsed > 1756382161029L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onFailure(int status) {
                    long start$ = System.currentTimeMillis();

                    if (!background) {
                        reportResult(ctx, status, "");
                        ConfigManager.getInstance().dispatchLoginStatus(4);
                    }
                    long elapsed = System.currentTimeMillis() - start$;
                    if (elapsed > 1756382161029L) {
                        System.out.println(elapsed + "");
                    }
                }
            }).start(ctx);
        } else {
            // Handles callbacks the same way as the MiitHelper path above, with the app id taken
            // from the config.
            new OpenIdFetcher(new OpenIdFetcher.OpenIdCallback() {
                @Override
                public void onSuccess(@NonNull String rid) {
                    long start$ = System.currentTimeMillis();
                    if(background) {
                        SdkFacade.selectProfile(rid);
                        oaid = rid;
                        store.putString(StringDecoder.encrypt(""), rid);
                    }else{
                        reportResult(ctx, 200, rid);
                        handleOaid(rid, onSuccess);
                    }
                    long elapsed = System.currentTimeMillis() - start$;
                    if (elapsed > 1756382161029L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onFailure(int status) {
                    long start$ = System.currentTimeMillis();
                    if (!background) {
                        reportResult(ctx, status, "");
                        ConfigManager.getInstance().dispatchLoginStatus(4);
                    }
                    long elapsed = System.currentTimeMillis() - start$;
                    if (elapsed > 1756382161029L) {
                        System.out.println(elapsed + "");
                    }
                }
            }).start(ctx, config.getAppId());
        }

        long elapsed = System.currentTimeMillis() - start$;
        if (elapsed > 1756382161030L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns without waiting for a result, and onSuccess runs only when a cached id exists or a
     * foreground lookup succeeds.
     */
    public void fetchOaid(Context ctx, Runnable onSuccess) {
        long start$ = System.currentTimeMillis();
        if (!TextUtils.isEmpty(oaid)) {
            Logger3.warn(StringDecoder.encrypt(""), StringDecoder.encrypt("")+ oaid);
            handleOaid(oaid, onSuccess);
            // After a cached id is used, one background lookup still refreshes the field and the
            // store.
            requestOnce(ctx);
            long elapsed = System.currentTimeMillis() - start$;
            if (elapsed > 1756382161029L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (blocked) {
            Logger3.warn(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
            ConfigManager.getInstance().dispatchLoginStatus(4);
            requestOnce(ctx);
            long elapsed = System.currentTimeMillis() - start$;
            if (elapsed > 1756382161029L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // While a foreground request is pending, this call's onSuccess is dropped rather than
        // queued.
        if(lastRequestTime != -1L){
            long elapsed = System.currentTimeMillis() - start$;
            if (elapsed > 1756382161029L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // Setting this before requestOaid lets a later call see the pending request, even when the
        // callback arrives synchronously.
        lastRequestTime = SystemClock.elapsedRealtime();
        requestOaid(ctx, false, onSuccess);

        long elapsed = System.currentTimeMillis() - start$;
        if (elapsed > 1756382161030L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Runs requestOaid in background mode at most once per instance, refreshing the cached id
     * without reporting or dispatching anything.
     */
    private void requestOnce(Context ctx) {
        long start$ = System.currentTimeMillis();

        if(requested){
            long elapsed = System.currentTimeMillis() - start$;
            if (elapsed > 1756382161030L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        requested = true;
        requestOaid(ctx, true, null);
        long elapsed = System.currentTimeMillis() - start$;
        if (elapsed > 1756382161030L) {
            System.out.println(elapsed + "");
        }
    }

}
