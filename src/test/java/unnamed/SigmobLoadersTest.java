package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The Sigmob loaders that the ad core's factory creates for a position's Sigmob source, and their loads. */
@RunWith(RobolectricTestRunner.class)
public class SigmobLoadersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Integer> showFailures = new ArrayList<>();
    private final RecordingAdListener listener = new RecordingAdListener() {
        @Override
        public void onSessionStart(ValueHolder2 error) {
            showFailures.add(error.getValue());
        }
    };

    @Test
    public void aSigmobFeedPositionAsksTheStartedSdkForItsNativeAdAndEndsInItsNoFillOnce() {
        WindAdsInitializer sigmob = new WindAdsInitializer();
        sigmob.init(context, AdConfig5.builder().setAppName("Walker").setAppId("6001").setAppSecret("0123456789abcdef").build());
        PositionConfigBean.PositionConfigItem position = new PositionConfigBean.PositionConfigItem();
        position.setAdId("8001");
        position.setAdType(6);

        AdLoader loader = AdLoaderFactory3.createLoader(context, sigmob, position, listener, null, "feed");
        assertTrue(loader instanceof NativeAdLoader);

        loader.load();
        assertTrue(loader.isLoading());
        ShadowLooper.idleMainLooper();

        assertEquals(1, listener.failures.size());
        assertTrue(listener.loads.isEmpty());
        assertFalse(loader.isLoading());
        assertFalse(loader.isLoadSucceeded());
    }

    @Test
    public void aShowWhoseInterstitialIsNotReadyIsRetriedEverySecondThreeTimesThenFails() {
        PositionConfigBean.PositionConfigItem position = new PositionConfigBean.PositionConfigItem();
        position.setAdId("8002");
        position.setAdType(7);
        WindInterstitialAdapter loader = new WindInterstitialAdapter(context, new WindAdsInitializer(), position, listener, null, "interstitial");
        loader.load();
        ShadowLooper.idleMainLooper();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        loader.showAd(activity);
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertTrue(showFailures.isEmpty());

        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(List.of(500), showFailures);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(List.of(500), showFailures);
        assertEquals(1, listener.failures.size());
    }
}
