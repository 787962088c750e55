package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import adstandin.PlaceholderAd;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The Kuaishou loaders that the ad core's factory creates for a position's Kuaishou source: their loads and shows. */
@RunWith(RobolectricTestRunner.class)
public class KuaishouLoadersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final RecordingAdListener listener = new RecordingAdListener() {
        @Override
        public void onRewardVerify() {
            events.add("rewarded");
        }
    };
    /** What the loader's listener heard after the load, in order. */
    private final List<String> heard = listener.events;

    private static PositionConfigBean.PositionConfigItem position(String adId, int adType) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdType(adType);
        return item;
    }

    private KuaishouSdkProvider startedKuaishou() {
        KuaishouSdkProvider kuaishou = new KuaishouSdkProvider();
        kuaishou.init(context, AdConfig5.builder().setAppName("Walker").setAppId("5001").build());
        return kuaishou;
    }

    /** Taps the Close button of the full-screen ad shown last. */
    private static void tapClose() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof Button) {
                child.performClick();
            }
        }
    }

    @Test
    public void aKuaishouSplashLoadsThroughTheFactoryAndShowsInItsContainerUntilItEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdViewState viewState = RecordingAdListener.placeOnScreen(activity);
        ViewGroup container = viewState.getContainer();
        AdLoader loader = AdLoaderFactory3.createLoader(context, startedKuaishou(), position("7001", 1), listener, viewState, "splash");
        assertTrue(loader instanceof KsSplashAd);

        loader.load();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("loaded"), listener.loads);
        assertTrue(listener.failures.isEmpty());

        loader.show(activity, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        assertEquals(Arrays.asList("shown", "clicked"), heard);
        ShadowLooper.idleMainLooper(PlaceholderAd.VIDEO_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("shown", "clicked", "closed"), heard);
    }

    @Test
    public void aKuaishouRewardVideoGrantsTheRewardWhenItPlaysOutAndNotWhenClosedEarly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdLoader playedOut = AdLoaderFactory3.createLoader(context, startedKuaishou(), position("7004", 3), listener, null, "reward");
        assertTrue(playedOut instanceof RewardVideoAdHolder);
        playedOut.load();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("loaded"), listener.loads);

        playedOut.show(activity, 0);
        ShadowLooper.idleMainLooper(PlaceholderAd.VIDEO_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("shown", "completed", "rewarded", "closed"), heard);

        heard.clear();
        AdLoader closedEarly = AdLoaderFactory3.createLoader(context, startedKuaishou(), position("7005", 3), listener, null, "reward");
        closedEarly.load();
        ShadowLooper.idleMainLooper();
        closedEarly.show(activity, 0);
        ShadowLooper.idleMainLooper(PlaceholderAd.VIDEO_MILLIS / 2, TimeUnit.MILLISECONDS);
        tapClose();
        ShadowLooper.idleMainLooper(PlaceholderAd.VIDEO_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("shown", "closed"), heard);
    }

    @Test
    public void theKuaishouFactoryGivesTheExpressFeedTheFeedLoaderAndLeavesTypesItHasNoLoaderForToTheDefault() {
        KuaishouSdkProvider kuaishou = new KuaishouSdkProvider();

        AdLoader expressFeed = AdLoaderFactory3.createLoader(context, kuaishou, position("7002", 7), listener, null, "feed");
        AdLoader unknownType = AdLoaderFactory3.createLoader(context, kuaishou, position("7003", 6), listener, null, "feed");

        assertTrue(expressFeed instanceof FeedAdLoader);
        assertSame(FeedAdController.class, unknownType.getClass());
        unknownType.load();
        assertEquals(1, listener.failures.size());
    }
}
