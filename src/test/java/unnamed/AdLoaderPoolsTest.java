package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.tencent.mmkv.MMKV;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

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
    static final class EndedLoader extends AdLoader {
        EndedLoader(double price, boolean filled) {
            ecpm = price;
            cacheable = true;
            source = new StubFeature();
            loadStarted = true;
            loadDone = true;
            loadSuccess = filled;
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
    public void aPositionsLoadedAdsAreHandedOutDearestFirstEachOnceAndTheCheapestBeyondTheLimitIsDropped() {
        BiddingSelector pool = CacheManager.getConfig();
        EndedLoader cheap = new EndedLoader(100.0, true);
        EndedLoader dear = new EndedLoader(300.0, true);
        EndedLoader middle = new EndedLoader(200.0, true);
        EndedLoader cheapest = new EndedLoader(50.0, true);
        EndedLoader unfilled = new EndedLoader(900.0, false);
        EndedLoader shown = new EndedLoader(800.0, true);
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
        pool.addLoader("position-b", new EndedLoader(300.0, true));

        ShadowSystemClock.advanceBy(Duration.ofMillis(LoaderEntry.EXPIRE_MILLIS + 1000L));

        assertNull(pool.createLoader("position-b"));
        assertEquals(0, pool.findIndex("position-b", true));
    }
}
