/*
 * Tracks app sessions from activity lifecycle callbacks and reports one analytics action each time
 * a new session begins. Each pause stores the current time in foregroundTimer. On the next
 * activity start, isNewSession compares the gap since that stored time with the timer's expire
 * interval. When the gap is longer, the tracker records the first launch time if none is stored
 * yet, clears the startup flag, and reports an action that says whether this tracker has reported
 * before, along with the class name of the started activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = StringCipher.encrypt("");

    /**
     * Starts false and turns true after the first report, so the first report from this instance
     * carries false and every later one carries true.
     */
    private boolean hasReportedStart = false;
    private SessionStore sessionStore;
    private SettingsStore startupState;
    /**
     * Holds the time of the most recent pause, which is the reference point for deciding whether a
     * start begins a new session.
     */
    private CacheTimeManager foregroundTimer;

    public AppLifecycleTracker() {
        this.sessionStore = new SessionStore();
        this.startupState = new SettingsStore();
        this.foregroundTimer = new CacheTimeManager();
    }

    /**
     * Writes the first launch time only while the stored value is empty, so the earliest value is
     * kept on later new sessions.
     */
    private void saveFirstLaunchTime() {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(sessionStore.getFirstLaunchTime())) {
            sessionStore.setFirstLaunchTime(DateUtils3.formatMillis(System.currentTimeMillis(), StringCipher.encrypt("")));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161172L) {
            System.out.println(elapsed + "");
        }
    }

    private boolean isNewSession() {
        long start = System.currentTimeMillis();
        // Example: paused at T and started again at T+40 s with a 30 s expire interval gives a gap
        // of 40 s, which is more than 30 s, so a new session begins. Math.abs also treats a stored
        // time later than now as a gap. Math.max keeps the current time from going below a fixed
        // floor.
        boolean newSession = Math.abs(Math.max(System.currentTimeMillis(), 946656000000L) - foregroundTimer.getCacheTime()) > foregroundTimer.getExpireInterval();
        Logger3.debug(LOG_TAG, StringCipher.encrypt("") + newSession);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161172L) {
            System.out.println(elapsed + "");
        }
        return newSession;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161172L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161172L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long start = System.currentTimeMillis();
        // Every pause overwrites the stored time. Moving between activities inside the app
        // therefore leaves a short gap, and the next start does not count as a new session.
        foregroundTimer.setCacheTime(System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161172L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161172L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161172L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long start = System.currentTimeMillis();
        // The labeled block lets a start that is not a new session jump straight past all
        // reporting.
        session:
        {
            try {
                if (!isNewSession()) break session;
                // 记录首次使用时间
                saveFirstLaunchTime();
                // 新会话开始时清除该标志
                if (startupState.isEnabled()) {
                    // The flag is reset only when a new session begins.
                    startupState.setEnabled(false);
                }
                // App首次启动和App唤醒后启动才上报
                JSONObject map = new JSONObject();
                // Reads hasReportedStart before it is set further down, so the flag describes the
                // state before this report.
                map.put(StringCipher.encrypt(""), hasReportedStart);
                try {
                    // Has its own catch, so a failure while adding the class name still lets the
                    // report go out.
                    map.put(StringCipher.encrypt(""), activity.getClass().getName());
                } catch (Exception ignored) {
                }
                Analytics.getInstance().reportAction(StringCipher.encrypt(""), map);
                // Set only after reportAction returns. A JSONException from the first put skips
                // both the report and this update.
                hasReportedStart = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161172L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161172L) {
            System.out.println(elapsed + "");
        }
    }
}
