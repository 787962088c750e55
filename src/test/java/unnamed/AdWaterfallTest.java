package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.ju.lang.ad.constants.TorreRixAdState;
import com.tencent.mmkv.MMKV;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import adstandin.PlaceholderAd;

/** A position's waterfall in the ad core (AdLoadManager3, AdLoaderFactory3 and the default strategy chain) over filled sources. */
@RunWith(RobolectricTestRunner.class)
public class AdWaterfallTest {
    private final RecordingAdListener listener = new RecordingAdListener() {
        @Override
        public void onSessionStart(ValueHolder2 error) {
            events.add("show failed " + error.getValue());
        }
    };
    private final List<String> events = listener.events;

    private static PositionConfigBean.PositionConfigItem source(String platform, String adId, int priority) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform(platform);
        item.setAdId(adId);
        item.setAdType(8);
        item.setPriorityS(priority);
        return item;
    }

    /**
     * The server's network ids as AdCacheManager5 keeps them create the Pangle (CSJ) source (every platform key is ""); then
     * the ids are taken away: BidCache keeps its bid records under the same hidden key and reads them when a position first
     * reports its ad.
     */
    private static void startThePangleSource() {
        MMKV store = MMKVProvider.getMMKV(StringCipher.encrypt(""));
        store.encode(StringCipher.encrypt(""), "[{\"platform\":\"\",\"appId\":\"5001\"}]");
        AdSourceManager.getInstance().loadAllConfigs();
        store.encode(StringCipher.encrypt(""), "");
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

    private Activity activity;
    private ViewGroup container;

    /** A new activity whose content is the container that the position shows its ad in. */
    private AdViewState placeOnScreen() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdViewState place = RecordingAdListener.placeOnScreen(activity);
        container = place.getContainer();
        return place;
    }

    @Test
    public void theWaterfallPassesOverASourceWithNoNetworkAndShowsTheFirstFilledOneInPriorityOrder() {
        startThePangleSource();
        AdViewState place = placeOnScreen();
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

    @Test
    public void aPositionWithNoBiddingSourcesLoadsItsWaterfall() {
        startThePangleSource();
        AdViewState place = placeOnScreen();
        // a server answer without bidding sources leaves the bid list unset (ConfigConverter)
        PositionConfigBean config = new PositionConfigBean();
        config.setAdPosId("plain_feed");
        config.setAdConfig(new ArrayList<>(List.of(source("", "9401", 1))));

        AdLoadManager3 position = new AdLoadManager3(activity, new NamedValue("plain_feed"), place, listener);
        new AdLoadManager3.AdConfigHandler(position, "plain_feed").onConfigLoaded(config);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded"), listener.loads);
        assertEquals("9401", position.findLoader().getPositionId());
    }

    @Test
    public void ofTwoBiddingSourcesThePositionTakesAndShowsTheHigherPricedAd() {
        startThePangleSource();
        AdViewState place = placeOnScreen();
        // two CSJ bidding sources and no waterfall: the cheaper one is listed (and loads) first
        PositionConfigBean.PositionConfigItem cheaper = source("", "8001", 1);
        cheaper.setThirdEcpm(30);
        PositionConfigBean.PositionConfigItem dearer = source("", "8002", 1);
        dearer.setThirdEcpm(80);
        PositionConfigBean config = new PositionConfigBean();
        config.setAdPosId("bid_feed");
        config.setBidConfigs(new ArrayList<>(List.of(cheaper, dearer)));
        config.setAdConfig(new ArrayList<>());

        AdLoadManager3 position = new AdLoadManager3(activity, new NamedValue("bid_feed"), place, listener);
        new AdLoadManager3.AdConfigHandler(position, "bid_feed").onConfigLoaded(config);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded"), listener.loads);
        assertEquals("8002", position.findLoader().getPositionId());

        position.loadAd(activity);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("shown"), events);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void aBiddingSourceThatHasNotAnsweredWhenTheWaitEndsIsPassedOverForOneThatHas() {
        startThePangleSource();
        AdViewState place = placeOnScreen();
        // bidding, its config kept from before (offline): the sources load side by side until the position type's wait ends
        // (AdLoadTask, 0 ms with no server setting); the dearer express draw feed (type 16) answers once rendered, a turn after
        // its load, the draw feed (type 17) on its load
        PositionConfigBean.PositionConfigItem express = source("", "8101", 1);
        express.setAdType(16);
        express.setThirdEcpm(80);
        PositionConfigBean.PositionConfigItem draw = source("", "8102", 1);
        draw.setAdType(17);
        draw.setThirdEcpm(30);
        PositionConfigBean config = new PositionConfigBean();
        config.setAdPosId("wait_feed");
        config.setBidStrategy(true);
        config.setConfigFromCache(true);
        config.setBidConfigs(new ArrayList<>(List.of(express, draw)));
        config.setAdConfig(new ArrayList<>());

        AdLoadManager3 position = new AdLoadManager3(activity, new NamedValue("wait_feed"), place, listener);
        new AdLoadManager3.AdConfigHandler(position, "wait_feed").onConfigLoaded(config);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded"), listener.loads);
        assertEquals("8102", position.findLoader().getPositionId());

        position.loadAd(activity);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("shown"), events);
        assertEquals(1, container.getChildCount());
    }

    /** Waits (15 s at most: the worker thread is slow on a loaded machine) for the position to load on the SDK's worker thread and the main-thread steps it posts. */
    private static void settle(List<String> loads) throws InterruptedException {
        for (int round = 0; round < 750 && !loads.contains("loaded"); round++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aSecondRequestOfThePositionTakesTheCachedAdUntilItsTimeInThePoolRunsOut() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkFacade.initSdk(activity.getApplication(), AdConfig5.builder().build());
        startThePangleSource();
        PositionConfigBean config = new PositionConfigBean();
        config.setAdPosId("step_feed");
        config.setEnableCache(true);
        config.setBidConfigs(new ArrayList<>());
        config.setAdConfig(new ArrayList<>(List.of(source("", "9101", 1))));
        // the config answer is kept for the position's later requests (as AdConfigManager keeps it), then handed to the first
        AdCacheManager5.putMemoryPositionConfig("step_feed", config);
        AdLoadManager3 first = new AdLoadManager3(activity, new NamedValue("step_feed"), new AdViewState(), listener);
        new AdLoadManager3.AdConfigHandler(first, "step_feed").onConfigLoaded(config);
        ShadowLooper.idleMainLooper();
        AdLoader loaded = first.findLoader();
        assertEquals(List.of("loaded"), listener.loads);

        // a second request of the position, as the app makes it (AdManager2: reset), takes the pooled ad: no new load
        RecordingAdListener second = new RecordingAdListener();
        AdLoadManager3 again = new AdLoadManager3(activity, new NamedValue("step_feed"), new AdViewState(), second);
        again.reset();
        settle(second.loads);
        assertEquals(List.of("loaded"), second.loads);
        assertTrue(loaded.getOwner() instanceof CachedAdLoader);

        // past its time in the pool (LoaderEntry.EXPIRE_MILLIS) the pooled ad is dropped: the request asks for the config (offline:
        // the test answers it) and loads a new one
        ShadowLooper.idleMainLooper(LoaderEntry.EXPIRE_MILLIS + 1000, TimeUnit.MILLISECONDS);
        RecordingAdListener third = new RecordingAdListener();
        AdLoadManager3 later = new AdLoadManager3(activity, new NamedValue("step_feed"), new AdViewState(), third);
        later.reset();
        ShadowLooper.idleMainLooper();
        new AdLoadManager3.AdConfigHandler(later, "step_feed").onConfigLoaded(config);
        settle(third.loads);
        // loaded anew
        assertTrue(third.loads.contains("loaded"));
    }

    @Test
    public void aFullScreenVideoAskedThroughTheAdSdkIsToldShownWithItsPriceBeforeItIsToldClosed() throws ReflectiveOperationException, InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        startThePangleSource();
        // a position asked for as VideoUtils and AdCacheManager4 ask, with one CSJ full-screen video (type 6); a reward
        // video (type 15) stops before it is told shown, at AdManager2's count of the day's shown reward videos, whose
        // store and key are hidden strings ("" at run time, as are the start's first-launch flag's, a Boolean)
        PositionConfigBean.PositionConfigItem video = source("", "9301", 1);
        video.setAdType(6);
        video.setThirdEcpm(60);
        PositionConfigBean config = new PositionConfigBean();
        config.setAdPosId("step_video");
        config.setBidConfigs(new ArrayList<>());
        config.setAdConfig(new ArrayList<>(List.of(video)));
        List<String> states = new ArrayList<>();
        AdController2 ad = com.ju.lang.ad.TorreRixAdSdk.Companion.getInstance().getConfig().createNativeAd(activity);
        ad.loadAd("step_video", new AdCallback3() {
            @Override
            public void onStateChange(AdInfo2 info) {
                states.add(info.getState() + " " + info.getType() + " " + info.getPrice() + " " + info.getEnabled());
                if (info.getState() == TorreRixAdState.AD_LOADED) {
                    ad.show(activity);
                }
            }

            @Override
            public void onAdEvent(AdInfo2 info) {
                onStateChange(info);
            }

            @Override
            public void onStateChanged(AdInfo2 info) {
                onStateChange(info);
            }
        });
        for (int round = 0; round < 750 && states.isEmpty(); round++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // the position's config request goes to a hidden address (""), so the test answers it as the server does
        Field manager = ((PositionAdManager) ad).getAdDelegate().getClass().getDeclaredField("manager");
        manager.setAccessible(true);
        new AdLoadManager3.AdConfigHandler(((AdManager2) manager.get(((PositionAdManager) ad).getAdDelegate())).getAdLoadManager(), "step_video").onConfigLoaded(config);
        for (int round = 0; round < 750 && states.size() < 2; round++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // VideoUtils shows the ad once loaded, takes its price when it is told shown and grants the reward when it is told closed
        ShadowLooper.idleMainLooper(PlaceholderAd.VIDEO_MILLIS + 1000, TimeUnit.MILLISECONDS);
        // each state is told once: loaded once, so shown once, and closed once
        assertEquals(List.of("AD_LOAD_FAIL ERROR null false", "AD_LOADED INTERACTION 60.0 true", "AD_SHOWED INTERACTION 60.0 true",
                "VIDEO_FINISH INTERACTION 60.0 true", "REWARD_FINISH INTERACTION 60.0 true", "AD_CLOSED INTERACTION 60.0 true"), states);
    }

    @Test
    public void aPositionReleasedWhileItsAdLoadsLoadsAgainOnTheNextRequest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdCacheManager2.INSTANCE.loadAd("spend_splash", activity, null, null);
        AdCacheManager2.INSTANCE.release("spend_splash");
        AdCacheManager2.INSTANCE.loadAd("spend_splash", activity, null, null);
        assertNotNull(AdCacheManager2.INSTANCE.getAdInstance("spend_splash"));
    }

    @Test
    public void aPositionWhoseLoadFailsTellsNoPriceAndIsNoLongerMarkedLoading() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> prices = new ArrayList<>();
        // offline the position's config request fails: the load fails
        AdCacheManager2.INSTANCE.loadAd("spend_exit", activity, null, prices::add);
        for (int round = 0; round < 750 && prices.isEmpty(); round++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Collections.singletonList((Integer) null), prices);
        assertFalse(AdCacheManager2.INSTANCE.isLoading("spend_exit"));
    }
}
