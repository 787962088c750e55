package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.util.Pair;

import com.yao.guang.statistics.cache.StatCacheManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's start registers {@link ActivityTracker} as the app's activity lifecycle callbacks: it keeps the screen in
 * front, counts each screen that comes to the front, and posts the app's coming to the front and going to the background.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {
    private final List<AppEvent> appEvents = new ArrayList<>();

    @Subscribe
    public void onAppEvent(AppEvent event) {
        appEvents.add(event);
    }

    @Test
    public void aScreenStartedAfterTheAppsStartIsTrackedCountedAndTheAppsForegroundStatePosted() {
        EventBus.getDefault().register(this);
        try {
            long operations = ConfigCenter.getInstance().getOperationCount();

            ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
            assertSame(screen.get(), ActivityTracker.getCurrentActivity());
            assertEquals(operations + 1, ConfigCenter.getInstance().getOperationCount());
            assertEquals(1, appEvents.size());

            screen.pause().stop();
            assertEquals(2, appEvents.size());
            screen.destroy();
            assertNull(ActivityTracker.getCurrentActivity());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    /** Another activity class, so that the limiter can tell its screen from the one it counts. */
    public static class OtherActivity extends Activity {
    }

    @Test
    public void theLimitersScreenIsCountedOnceAndItsTimeReportedWhenTheAppGoesToTheBackgroundOtherScreensAreNot()
            throws Exception {
        Activity counted = Robolectric.buildActivity(Activity.class).get();
        Activity other = Robolectric.buildActivity(OtherActivity.class).get();
        AdFrequencyLimiter limiter = new AdFrequencyLimiter(Activity.class.getCanonicalName());

        limiter.onActivityCreated(other);
        limiter.onActivityStarted(other, 1);
        limiter.onActivityStopped(other, 0);
        assertNull(findKept("secondValue", 300));

        // Its timer is made before the counted screen is created: the counters and the timer's flag share one store
        // and key (hidden strings), so a count kept before the timer reads its flag fails that read.
        limiter.onActivityStarted(counted, 1);
        limiter.onActivityCreated(counted);
        limiter.onActivityCreated(other);
        limiter.onActivityStopped(counted, 0);
        JSONObject report = findKept("secondValue", 5000);
        assertNotNull(report);
        assertEquals("1", report.getString("secondValue"));
    }

    /** The stat waiting for upload whose JSON holds the text, waited for up to the given time (reports run on a worker). */
    private static JSONObject findKept(String text, long waitMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + waitMillis;
        do {
            for (Pair<String, JSONObject> stat : StatCacheManager.getInstance(null).getPending()) {
                if (stat.second != null && stat.second.toString().contains(text)) {
                    return stat.second;
                }
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return null;
    }
}
