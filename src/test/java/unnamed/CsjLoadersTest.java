package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import adstandin.PlaceholderAd;

/** The CSJ (Pangle) loaders that the ad core's factory creates for a position's CSJ source: their loads, shows and rewards. */
@RunWith(RobolectricTestRunner.class)
public class CsjLoadersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final RecordingAdListener listener = new RecordingAdListener() {
        @Override
        public void onSkippedVideo() {
            events.add("skipped");
        }

        @Override
        public void onRewardVerify() {
            events.add("rewarded");
        }
    };
    private final List<String> events = listener.events;

    private AdSdkManager startCsj() {
        AdSdkManager csj = new AdSdkManager();
        csj.init(context, AdConfig5.builder().setAppName("Walker").setAppId("5001").build());
        assertTrue(csj.isInitialized());
        return csj;
    }

    private static PositionConfigBean.PositionConfigItem position(int adType) {
        PositionConfigBean.PositionConfigItem position = new PositionConfigBean.PositionConfigItem();
        position.setAdId("9001");
        position.setAdType(adType);
        return position;
    }

    @Test
    public void aCsjFeedPositionLoadsItsAdAndShowsItInThePositionsContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdViewState place = RecordingAdListener.placeOnScreen(activity);
        ViewGroup container = place.getContainer();
        AdLoader loader = AdLoaderFactory3.createLoader(activity, startCsj(), position(8), listener, place, "feed");
        assertTrue(loader instanceof ExpressAd);
        assertTrue(AdLoaderFactory3.createLoader(activity, startCsj(), position(17), listener, place, "feed") instanceof DrawFeedAdLoader);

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
    public void aCsjSplashShowsInItsContainerAndClosesWhenItsCountdownEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdViewState place = RecordingAdListener.placeOnScreen(activity);
        ViewGroup container = place.getContainer();
        AdLoader loader = new DefaultAdLoaderFactory().createLoader(activity, startCsj(), position(7), listener, place, "splash");
        assertTrue(loader instanceof SplashAdAdapter2);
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
    public void aCsjBannerLoadsAndCountsAsShownOnlyOnceItIsOnScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdViewState place = RecordingAdListener.placeOnScreen(activity);
        ViewGroup container = place.getContainer();
        AdLoader loader = new DefaultAdLoaderFactory().createLoader(activity, startCsj(), position(20), listener, place, "banner");
        assertTrue(loader instanceof ExpressBannerAd);
        loader.load();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded"), listener.loads);
        assertTrue(events.isEmpty());

        loader.showAd(activity);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("shown"), events);
        RecordingAdListener.findClickable(container).performClick();
        assertEquals(List.of("shown", "clicked"), events);
    }

    @Test
    public void aServerPricedCsjLoaderAsksItsBidFirstAndEndsWithoutTheSdksBidToken() {
        AdLoader loader = AdLoaderFactory3.createLoader(context, startCsj(), position(8), listener, null, "feed");
        loader.setBidding(true, true);

        loader.load();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("504"), listener.failures);
        assertTrue(listener.loads.isEmpty());
    }

    @Test
    public void aCsjRewardVideoPlayedOutGrantsTheRewardAndOneClosedEarlyDoesNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSdkManager csj = startCsj();
        AdLoader played = new DefaultAdLoaderFactory().createLoader(activity, csj, position(2), listener, null, "reward");
        assertTrue(played instanceof RewardVideoController);
        played.load();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded"), listener.loads);

        played.showAd(activity);
        ShadowLooper.idleMainLooper(PlaceholderAd.VIDEO_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(List.of("shown", "completed", "rewarded", "closed"), events);

        events.clear();
        AdLoader closedEarly = new DefaultAdLoaderFactory().createLoader(activity, csj, position(2), listener, null, "reward");
        closedEarly.load();
        ShadowLooper.idleMainLooper();
        closedEarly.showAd(activity);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog video = ShadowDialog.getLatestDialog();
        assertNotNull(video);
        findButton(video.getWindow().getDecorView()).performClick();
        ShadowLooper.idleMainLooper(PlaceholderAd.VIDEO_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(List.of("shown", "skipped", "closed"), events);
    }

    private static Button findButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = findButton(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aCsjDrawFeedShowsTheNetworksOwnViewInAnExpressHolderInThePositionsContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdViewState place = RecordingAdListener.placeOnScreen(activity);
        ViewGroup container = place.getContainer();
        AdLoader loader = AdLoaderFactory3.createLoader(activity, startCsj(), position(17), listener, place, "draw");

        loader.load();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded"), listener.loads);

        loader.showAd(activity);
        ShadowLooper.idleMainLooper();
        assertEquals(1, container.getChildCount());
        ViewGroup express = (ViewGroup) container.getChildAt(0);
        assertEquals(com.yao.guang.R.id.banner_container, express.getId());
        assertEquals(1, express.getChildCount());
    }
}
