package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad networks' sources: each starts its network's SDK with the ids the app's ad config holds, or refuses to. */
@RunWith(RobolectricTestRunner.class)
public class AdNetworkSourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Records each start result a network reports. */
    private static final class Results implements AdRequest.InitCallback {
        final List<String> heard = new ArrayList<>();

        @Override
        public void onResult(boolean success, String message) {
            heard.add(success ? "started" : "refused");
        }
    }

    @Test
    public void eachNetworkStartsItsSdkWithTheAppsIdsFromTheConfig() {
        AdConfig5 config = AdConfig5.builder().setAppName("Walker").setAppId("5001").setAppSecret("s-77")
                .setAppKey("k-1").build();

        WindAdsInitializer sigmob = new WindAdsInitializer();
        sigmob.init(context, config);
        WindAdOptions options = WindAds.sharedAds().getOptions();
        assertEquals("5001", options.getAppId());
        assertEquals("s-77", options.getAppKey());
        assertTrue(sigmob.isInitialized());

        KuaishouSdkProvider kuaishou = new KuaishouSdkProvider();
        kuaishou.init(context, config);
        assertTrue(kuaishou.isInitialized());
        assertNotNull(KsAdSDK.getLoadManager());

        Results gdtResults = new Results();
        GdtAdSourceInitializer gdt = new GdtAdSourceInitializer();
        gdt.initWithCallback(context, config, gdtResults);
        assertEquals(List.of("started"), gdtResults.heard);
        assertTrue(gdt.isInitialized());
        assertEquals("5001", gdt.getAppId());

        Results pangleResults = new Results();
        AdSdkManager pangle = new AdSdkManager();
        pangle.initWithCallback(context, config, pangleResults);
        assertEquals(List.of("started"), pangleResults.heard);
        assertTrue(pangle.isInitialized());
    }

    @Test
    public void aNetworkWithoutItsIdsRefusesToStartAndMayBeAskedAgain() {
        AdConfig5 empty = AdConfig5.builder().setAppName("Walker").build();

        WindAdsInitializer sigmob = new WindAdsInitializer();
        sigmob.init(context, empty);
        assertFalse(sigmob.isInitialized());

        Results results = new Results();
        AdSdkManager pangle = new AdSdkManager();
        pangle.initWithCallback(context, empty, results);
        assertEquals(List.of("refused"), results.heard);
        assertFalse(pangle.isInitialized());

        // The refusal ends the attempt: the next start with the ids set goes through.
        pangle.initWithCallback(context, AdConfig5.builder().setAppId("5001").build(), results);
        assertEquals(List.of("refused", "started"), results.heard);
        assertTrue(pangle.isInitialized());
    }

    /** A network the app registers itself, whose SDK answers its start when the test says so. */
    private static final class AppNetwork implements AdSdk {
        AdRequest.InitCallback pending;
        Activity front;

        @Override
        public String getName() {
            return "app-network";
        }

        @Override
        public void initSdk(Context context, AdConfig5 config, AdRequest.InitCallback callback) {
            pending = callback;
        }

        @Override
        public void attachActivity(Activity activity) {
            front = activity;
        }
    }

    @Test
    public void anAppRegisteredNetworkAnswersEveryWaitingCallerOnceItsSdkStarts() {
        AppNetwork network = new AppNetwork();
        DelegatingAdProvider source = new DelegatingAdProvider(network);
        Results first = new Results();
        Results second = new Results();
        AdConfig5 config = AdConfig5.builder().build();

        source.initWithCallback(context, config, first);
        source.initWithCallback(context, config, second);
        assertEquals("app-network", source.getSourceType());
        assertTrue(first.heard.isEmpty());
        assertTrue(second.heard.isEmpty());

        network.pending.onResult(true, null);
        assertEquals(List.of("started"), first.heard);
        assertEquals(List.of("started"), second.heard);
        assertTrue(source.isInitialized());
    }
}
