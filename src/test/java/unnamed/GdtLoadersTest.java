package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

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
import org.robolectric.shadows.ShadowLooper;

/** The GDT loaders that the ad core's factory builds for a position's GDT source: their loads, prices and shows. */
@RunWith(RobolectricTestRunner.class)
public class GdtLoadersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final RecordingAdListener listener = new RecordingAdListener();
    /** What the loader's listener heard after the load, in order. */
    private final List<String> heard = listener.events;

    private GdtAdSourceInitializer startedGdt() {
        GdtAdSourceInitializer gdt = new GdtAdSourceInitializer();
        gdt.init(context, AdConfig5.builder().setAppName("Walker").setAppId("1101").build());
        return gdt;
    }

    @Test
    public void aGdtSplashLoadsThroughTheFactoryWithTheNetworksPriceAndShowsUntilItsCountdownEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdViewState viewState = RecordingAdListener.placeOnScreen(activity);
        ViewGroup container = viewState.getContainer();
        PositionConfigBean.PositionConfigItem position = new PositionConfigBean.PositionConfigItem();
        position.setAdId("3001");
        position.setAdType(8);
        AdLoader loader = AdLoaderFactory3.createLoader(context, startedGdt(), position, listener, viewState, "splash");
        assertTrue(loader instanceof SplashAdAdapter);

        loader.load();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("loaded"), listener.loads);
        assertEquals(10.0, loader.getBidPrice(), 0);

        loader.show(activity, 0);
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper(PlaceholderAd.VIDEO_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("shown", "clicked", "completed", "closed"), heard);
        assertTrue(listener.failures.isEmpty());
    }
}
