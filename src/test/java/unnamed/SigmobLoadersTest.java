package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import adstandin.PlaceholderAd;

/** The Sigmob loaders that the ad core's factory creates for a position's Sigmob source: their loads, shows and rewards. */
@RunWith(RobolectricTestRunner.class)
public class SigmobLoadersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final RecordingAdListener listener = new RecordingAdListener() {
        @Override
        public void onSessionStart(ValueHolder2 error) {
            events.add("show failed " + error.getValue());
        }

        @Override
        public void onRewardVerify() {
            events.add("rewarded");
        }
    };
    private final List<String> events = listener.events;

    private WindAdsInitializer startSigmob() {
        WindAdsInitializer sigmob = new WindAdsInitializer();
        sigmob.init(context, AdConfig5.builder().setAppName("Walker").setAppId("6001").setAppSecret("0123456789abcdef").build());
        assertTrue(sigmob.isInitialized());
        return sigmob;
    }

    private static PositionConfigBean.PositionConfigItem position(String adId, int adType) {
        PositionConfigBean.PositionConfigItem position = new PositionConfigBean.PositionConfigItem();
        position.setAdId(adId);
        position.setAdType(adType);
        return position;
    }

    @Test
    public void aSigmobFeedPositionLoadsItsNativeAdAndShowsItInThePositionsContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdViewState place = RecordingAdListener.placeOnScreen(activity);
        ViewGroup container = place.getContainer();
        AdLoader loader = AdLoaderFactory3.createLoader(activity, startSigmob(), position("8001", 6), listener, place, "feed");
        assertTrue(loader instanceof NativeAdLoader);

        loader.load();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded"), listener.loads);
        assertTrue(listener.failures.isEmpty());

        loader.showAd(activity);
        ShadowLooper.idleMainLooper();
        assertTrue(container.getChildCount() > 0);
        assertEquals(List.of("shown"), events);

        RecordingAdListener.findClickable(container).performClick();
        assertEquals(List.of("shown", "clicked"), events);
    }

    @Test
    public void aSigmobSplashShowsInItsContainerAndLeavesItWhenItCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdViewState place = RecordingAdListener.placeOnScreen(activity);
        ViewGroup container = place.getContainer();
        AdLoader loader = new DefaultAdLoaderFactory().createLoader(activity, startSigmob(), position("8004", 1), listener, place, "splash");
        assertTrue(loader instanceof SigmobSplashAd);
        loader.load();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded"), listener.loads);

        loader.showAd(activity);
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        assertEquals(List.of("shown", "clicked"), events);
        ShadowLooper.idleMainLooper(PlaceholderAd.VIDEO_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(List.of("shown", "clicked", "closed"), events);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aShowAskedBeforeTheInterstitialHasLoadedIsRetriedEverySecondUntilItIsReady() {
        AdLoader loader = new DefaultAdLoaderFactory().createLoader(context, startSigmob(), position("8002", 7), listener, null, "interstitial");
        assertTrue(loader instanceof WindInterstitialAdapter);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        loader.load();
        loader.showAd(activity);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded"), listener.loads);
        assertTrue(events.isEmpty());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(List.of("shown"), events);
        ShadowLooper.idleMainLooper(PlaceholderAd.VIDEO_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(List.of("shown", "closed"), events);
    }

    @Test
    public void aSigmobRewardVideoThatPlaysOutGrantsTheReward() {
        AdLoader loader = new DefaultAdLoaderFactory().createLoader(context, startSigmob(), position("8003", 2), listener, null, "reward");
        assertTrue(loader instanceof RewardVideoAdapter2);
        loader.load();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded"), listener.loads);

        loader.showAd(Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals(List.of("shown"), events);
        ShadowLooper.idleMainLooper(PlaceholderAd.VIDEO_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(List.of("shown", "completed", "rewarded", "closed"), events);
    }
}
