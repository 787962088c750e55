package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.yao.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The preload manager's cache: a preloaded ad is handed out once, and only within its valid time (45 minutes unless set). */
@RunWith(RobolectricTestRunner.class)
public class AdPreloadRulesTest {

    @SuppressWarnings("unchecked")
    private static void keep(AdPreloadManager2 manager, String position, AdLoader loader, long loadedAt) {
        ((Map<String, AdLoader>) AdPreloadManager2.getLoaders(manager)).put(position, loader);
        ((Map<String, Long>) AdPreloadManager2.getLoadTimes(manager)).put(position, loadedAt);
    }

    private static AdLoader loaded() {
        return new AdLoaderRulesTest.FinishedLoader(null, 100.0, 0).finish(true);
    }

    @Test
    public void aPreloadedAdIsHandedOutOnceWithinItsValidTimeAndNotAfter() {
        AdPreloadManager2 manager = AdPreloadManager2.getInstance();
        long now = System.currentTimeMillis();
        AdLoader fresh = loaded();
        AdLoader old = loaded();
        keep(manager, "splash-fresh", fresh, now - TimeUnit.MINUTES.toMillis(44));
        keep(manager, "splash-old", old, now - TimeUnit.MINUTES.toMillis(46));

        assertSame(fresh, manager.getLoader("splash-fresh"));
        assertNull(manager.getLoader("splash-old"));
        assertNull(manager.takeLoader("splash-old"));

        manager.removeLoaderIfSame("splash-fresh", old);
        assertSame(fresh, manager.takeLoader("splash-fresh"));
        assertNull(manager.takeLoader("splash-fresh"));

        manager.setExpireMinutes(60);
        try {
            assertSame(old, manager.takeLoader("splash-old"));
        } finally {
            manager.setExpireMinutes(45);
        }
    }
}
