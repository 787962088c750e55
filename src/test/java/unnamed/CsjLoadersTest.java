package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The CSJ (Pangle) loaders that the ad core's factory creates for a position's CSJ source, and their loads. */
@RunWith(RobolectricTestRunner.class)
public class CsjLoadersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final RecordingAdListener listener = new RecordingAdListener();

    private AdLoader createLoader(int adType) {
        AdSdkManager csj = new AdSdkManager();
        csj.init(context, AdConfig5.builder().setAppName("Walker").setAppId("5001").build());
        assertTrue(csj.isInitialized());
        PositionConfigBean.PositionConfigItem position = new PositionConfigBean.PositionConfigItem();
        position.setAdId("9001");
        position.setAdType(adType);
        return AdLoaderFactory3.createLoader(context, csj, position, listener, null, "feed");
    }

    @Test
    public void aCsjFeedPositionAsksTheStartedPangleSdkForItsFeedAdAndEndsInItsNoFillOnce() {
        AdLoader loader = createLoader(8);
        assertTrue(loader instanceof ExpressAd);
        assertTrue(createLoader(17) instanceof DrawFeedAdLoader);

        loader.load();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("20001no fill"), listener.failures);
        assertTrue(listener.loads.isEmpty());
        assertFalse(loader.isLoadSucceeded());
    }

    @Test
    public void aServerPricedCsjLoaderAsksItsBidFirstAndEndsWithoutTheSdksBidToken() {
        AdLoader loader = createLoader(8);
        loader.setBidding(true, true);

        loader.load();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("504"), listener.failures);
        assertTrue(listener.loads.isEmpty());
    }
}
