package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;
import android.app.Activity;
import android.os.Looper;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;
import com.google.common.util.concurrent.MoreExecutors;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The rules the ad core applies to loaded ads: ranking by price, counting loaded ads, the day's revenue,
 * showing a loader's ad with a fallback.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderRulesTest {

    /** A loader of one source that has finished loading at a price and in a state. */
    static final class FinishedLoader extends AdLoader {
        FinishedLoader(String unit, double price, int loadState) {
            adUnitId = unit;
            ecpm = price;
            state = loadState;
        }

        /** Ends the load, with an ad or without. */
        FinishedLoader finish(boolean filled) {
            source = new StubFeature();
            loadStarted = true;
            loadDone = true;
            loadSuccess = filled;
            return this;
        }

        /** Lets a pool keep the loader's ad. */
        FinishedLoader cacheable() {
            cacheable = true;
            return this;
        }

        @Override
        protected void loadAd() {
        }

        @Override
        public void showAd(Activity activity) {
        }

        @Override
        public AdSourceType getAdSourceType() {
            return AdSourceType.ERROR;
        }
    }

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void loadersRankByPriceHighestFirst() {
        FinishedLoader cheap = new FinishedLoader("a", 120.0, 6);
        FinishedLoader dear = new FinishedLoader("b", 900.0, 6);
        FinishedLoader middle = new FinishedLoader("c", 450.0, 6);
        List<LoaderRank> ranks = new ArrayList<>();
        for (AdLoader loader : Arrays.asList(cheap, dear, middle)) {
            ranks.add(new LoaderRank(loader));
        }

        Collections.sort(ranks);

        assertSame(dear, ranks.get(0).loader);
        assertSame(middle, ranks.get(1).loader);
        assertSame(cheap, ranks.get(2).loader);
        assertEquals(0, ranks.get(0).compareLoaders(ranks.get(0)));
    }

    @Test
    public void loadCounterCountsOnlyLoadersThatHaveAnAd() {
        AdLoadCounter counter = new AdLoadCounter();
        List<String> reported = new ArrayList<>();

        counter.load(new FinishedLoader("a", 100.0, 4), reported::add);
        counter.load(new FinishedLoader("b", 100.0, 1), reported::add);
        counter.load(new FinishedLoader("c", 100.0, 6), reported::add);
        counter.load(null, reported::add);

        assertEquals(Arrays.asList("1", "2"), reported);
    }

    @Test
    public void firstShowOfTheDayReportsItsRevenuePerThousand() {
        List<String> reported = new ArrayList<>();

        TaskRunner.getInstance().load(new FinishedLoader("unit", 1500.0, 6), reported::add);

        assertEquals(Collections.singletonList("150.000"), reported);
        assertTrue(TaskRunner.getInstance().getLastEcpm().compareTo(new java.math.BigDecimal("150")) == 0);
    }

    @Test
    public void onlyALoadedAdIsShownAndTheSecondLoaderBacksItUp() {
        FinishedLoader loaded = new FinishedLoader("a", 300.0, 4).finish(true);
        FinishedLoader second = new FinishedLoader("b", 200.0, 4).finish(true);
        FinishedLoader unfilled = new FinishedLoader("c", 100.0, 1).finish(false);

        AdLoaderHelper.showAdWithFallback(loaded, second, null);
        AdLoaderHelper.showAd(unfilled, second);

        assertSame(second, loaded.getBackupLoader());
        assertFalse(loaded.isReady());
        assertTrue(second.isReady());
        assertNull(unfilled.getBackupLoader());
        assertFalse(unfilled.isLoading());
    }

    @Test
    public void aPositionWithNoKnownNetworkEndsItsLoadInTheFailureCallbackOnce() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform("unknown-network");
        item.setAdId("ad-7");
        List<String> failures = new ArrayList<>();
        List<String> loads = new ArrayList<>();
        AdListener2 listener = new NoopAdListener() {
            @Override
            public void onAdLoaded() {
                loads.add("loaded");
            }

            @Override
            public void onAdFailed(String message) {
                failures.add(message);
            }
        };
        FeedAdController loader = new FeedAdController(RuntimeEnvironment.getApplication(), null, item, listener, null, "home");

        loader.load();
        loader.load();

        assertEquals(1, failures.size());
        assertTrue(loads.isEmpty());
        assertTrue(loader.isFailed());
        assertFalse(loader.isReady());
        assertFalse(loader.isLoading());
        assertSame(AdSourceType.ERROR, loader.getAdSourceType());
        assertTrue(loader.getAdRequest() instanceof StubFeature);
    }

    @Test
    public void aBidWaitHearsTheFirstResultOnlyAndFallsBackToItsDefaultAfterTheDelay() {
        List<Boolean> heard = new ArrayList<>();
        List<String> cleanedUp = new ArrayList<>();
        DelayedCallback<Boolean> answered = new DelayedCallback<>(new OnceResultCallback<>(heard::add), 60, false);
        answered.setAfterResult(() -> cleanedUp.add("answered"));
        answered.onResult(true);
        answered.onResult(false);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        assertEquals(Collections.singletonList(true), heard);
        assertTrue(cleanedUp.isEmpty());

        heard.clear();
        DelayedCallback<Boolean> silent = new DelayedCallback<>(new OnceResultCallback<>(heard::add), 60, false);
        silent.setAfterResult(() -> cleanedUp.add("timed out"));
        ShadowLooper.idleMainLooper(30, TimeUnit.MILLISECONDS);
        assertTrue(heard.isEmpty());
        ShadowLooper.idleMainLooper(40, TimeUnit.MILLISECONDS);
        silent.onResult(true);

        assertEquals(Collections.singletonList(false), heard);
        assertEquals(Collections.singletonList("timed out"), cleanedUp);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cachedAdsAreListedHighestPriceFirst() {
        AdCacheItem cheap = new AdCacheItem(new FinishedLoader("a", 80.0, 4).finish(true));
        AdCacheItem dear = new AdCacheItem(new FinishedLoader("b", 640.0, 4).finish(true));
        AdCacheItem middle = new AdCacheItem(new FinishedLoader("c", 320.0, 4).finish(true));
        List<AdCacheItem> cached = new ArrayList<>(Arrays.asList(cheap, dear, middle));

        Collections.sort(cached, new ItemComparator());

        assertEquals(Arrays.asList(dear, middle, cheap), cached);
        assertEquals(0, new ItemComparator().compare(dear, dear));
    }

    @Test
    public void aChainRanksTwoLoadersOfTheSamePriorityAndRankAsEqualInEitherOrder() {
        Snapshot snapshot = new Snapshot();
        snapshot.setSettings(new AdLoadManager3(RuntimeEnvironment.getApplication(), new NamedValue("rank_feed")));
        AdLoadChain chain = new CachedAdLoader(snapshot);
        FinishedLoader first = new FinishedLoader("a", 100.0, 6);
        FinishedLoader second = new FinishedLoader("b", 100.0, 6);

        assertEquals(0, chain.compareLoaders(first, second));
        assertEquals(0, chain.compareLoaders(second, first));
    }

    @Test
    public void aShowOfALoaderWithNoNetworkIsStillAddedToItsTypesTotal() throws Exception {
        FinishedLoader loader = new FinishedLoader("a", 100.0, 6);
        int before = AdCounter.getInstance().getPrimaryCount(loader.getAdType());
        // the counts are saved on the task pool under the hidden key that TaskRunner reads too: save them here, then put
        // back what the key held
        Field executor = TaskExecutor.class.getDeclaredField("executor");
        executor.setAccessible(true);
        Object pool = executor.get(TaskExecutor.getInstance());
        executor.set(TaskExecutor.getInstance(), MoreExecutors.newDirectExecutorService());
        MMKV store = MMKVProvider.getMMKV(StringCipher.encrypt(""));
        String kept = store.decodeString(StringCipher.encrypt(""), "");
        try {
            AdCounter.getInstance().recordLoad(loader);

            assertEquals(before + 1, AdCounter.getInstance().getPrimaryCount(loader.getAdType()));
        } finally {
            executor.set(TaskExecutor.getInstance(), pool);
            store.encode(StringCipher.encrypt(""), kept);
        }
    }
}
