package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A position's waterfall in the ad core (AdLoadManager3, AdLoaderFactory3 and the default strategy chain) over filled sources. */
@RunWith(RobolectricTestRunner.class)
public class AdWaterfallTest {
    private final List<String> events = new ArrayList<>();
    private final RecordingAdListener listener = new RecordingAdListener() {
        @Override
        public void onSessionStart(ValueHolder2 error) {
            events.add("show failed " + error.getValue());
        }

        @Override
        public void onVideoPlayError() {
            events.add("shown");
        }
    };

    private static PositionConfigBean.PositionConfigItem source(String platform, String adId, int priority) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform(platform);
        item.setAdId(adId);
        item.setAdType(8);
        item.setPriorityS(priority);
        return item;
    }

    /** The source manager is one for the process: leave it as the app's start made it (no network source) for the next test. */
    @After
    public void forgetTheNetworkSources() throws ReflectiveOperationException {
        for (String name : new String[]{"loaders", "loadedKeys"}) {
            Field field = AdSourceManager.class.getDeclaredField(name);
            field.setAccessible(true);
            Object value = field.get(AdSourceManager.getInstance());
            if (value instanceof Map) {
                ((Map<?, ?>) value).clear();
            } else {
                ((Collection<?>) value).clear();
            }
        }
    }

    @Test
    public void theWaterfallPassesOverASourceWithNoNetworkAndShowsTheFirstFilledOneInPriorityOrder() {
        // the server's network ids as AdCacheManager5 keeps them create the Pangle (CSJ) source (every platform key is "")
        MMKVProvider.getMMKV(StringCipher.encrypt("")).encode(StringCipher.encrypt(""), "[{\"platform\":\"\",\"appId\":\"5001\"}]");
        AdSourceManager.getInstance().loadAllConfigs();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdViewState place = new AdViewState();
        place.setContainer(container);
        // first a network the app has no source for, then two CSJ feed sources, priority 2 before 3
        PositionConfigBean config = new PositionConfigBean();
        config.setAdPosId("walk_feed");
        config.setBidConfigs(new ArrayList<>());
        config.setAdConfig(new ArrayList<>(List.of(source("baidu", "7001", 1), source("", "9001", 2), source("", "9002", 3))));

        AdLoadManager3 position = new AdLoadManager3(activity, new NamedValue("walk_feed"), place, listener);
        new AdLoadManager3.AdConfigHandler(position, "walk_feed").onConfigLoaded(config);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded"), listener.loads);
        assertTrue(listener.failures.isEmpty());
        assertEquals("9001", position.findLoader().getPositionId());

        position.loadAd(activity);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("shown"), events);
        assertEquals(1, container.getChildCount());
    }
}
