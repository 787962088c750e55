package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The Kuaishou loaders that the ad core's factory creates for a position's Kuaishou source, and their loads. */
@RunWith(RobolectricTestRunner.class)
public class KuaishouLoadersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final RecordingAdListener listener = new RecordingAdListener();

    private static PositionConfigBean.PositionConfigItem position(String adId, int adType) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdType(adType);
        return item;
    }

    @Test
    public void aKuaishouSplashAsksTheStartedSdkAndEndsInItsNoFillOnce() {
        KuaishouSdkProvider kuaishou = new KuaishouSdkProvider();
        kuaishou.init(context, AdConfig5.builder().setAppName("Walker").setAppId("5001").build());
        AdLoader loader = AdLoaderFactory3.createLoader(context, kuaishou, position("7001", 1), listener, null, "splash");
        assertTrue(loader instanceof KsSplashAd);

        loader.load();
        assertTrue(loader.isLoading());
        ShadowLooper.idleMainLooper();

        assertEquals(1, listener.failures.size());
        assertTrue(listener.loads.isEmpty());
        assertFalse(loader.isLoading());
        assertFalse(loader.isLoadSucceeded());
    }

    @Test
    public void theKuaishouFactoryGivesTheExpressFeedTheFeedLoaderAndLeavesTypesItHasNoLoaderForToTheDefault() {
        KuaishouSdkProvider kuaishou = new KuaishouSdkProvider();

        AdLoader expressFeed = AdLoaderFactory3.createLoader(context, kuaishou, position("7002", 7), listener, null, "feed");
        AdLoader unknownType = AdLoaderFactory3.createLoader(context, kuaishou, position("7003", 6), listener, null, "feed");

        assertTrue(expressFeed instanceof FeedAdLoader);
        assertEquals(FeedAdController.class, unknownType.getClass());
        unknownType.load();
        assertEquals(1, listener.failures.size());
    }
}
