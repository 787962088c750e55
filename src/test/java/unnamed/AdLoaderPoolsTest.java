package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.tencent.mmkv.MMKV;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The pools of loaded ads (CacheManager): a position's loaded and unshown ads wait in its pool for a later request,
 * which takes the dearest first, each once; a pool keeps at most the remote config's count of them, and drops one that
 * has waited past its time.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderPoolsTest {

    /** A loader of one source whose load has ended at a price, with an ad or without; a pool may drop its ad. */
    private static AdLoaderRulesTest.FinishedLoader ended(double price, boolean filled) {
        return new AdLoaderRulesTest.FinishedLoader(null, price, 0).finish(filled).cacheable();
    }

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aPositionsLoadedAdsAreHandedOutDearestFirstEachOnceAndTheCheapestBeyondTheLimitIsDropped() {
        BiddingSelector pool = CacheManager.getConfig();
        AdLoader cheap = ended(100.0, true);
        AdLoader dear = ended(300.0, true);
        AdLoader middle = ended(200.0, true);
        AdLoader cheapest = ended(50.0, true);
        AdLoader unfilled = ended(900.0, false);
        AdLoader shown = ended(800.0, true);
        shown.markUsed();
        for (AdLoader loader : new AdLoader[] {cheap, dear, middle, unfilled, shown, cheapest}) {
            pool.addLoader("position-a", loader);
        }

        assertEquals(RemotePosConfigManager.getInstance().getRetryCount(), pool.findIndex("position-a", true));
        assertSame(dear, pool.createLoader("position-a"));
        assertSame(middle, pool.createLoader("position-a"));
        assertSame(cheap, pool.createLoader("position-a"));
        assertNull(pool.createLoader("position-a"));
    }

    @Test
    public void aPooledAdThatWaitedPastItsTimeIsDropped() {
        BiddingSelector pool = CacheManager.getConfig();
        pool.addLoader("position-b", ended(300.0, true));

        ShadowSystemClock.advanceBy(Duration.ofMillis(LoaderEntry.EXPIRE_MILLIS + 1000L));

        assertNull(pool.createLoader("position-b"));
        assertEquals(0, pool.findIndex("position-b", true));
    }
}
