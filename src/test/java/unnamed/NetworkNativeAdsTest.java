package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adsource.baidusource.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A network's native (feed) ad as the ad views read it: its texts and pictures, its button, and its show and taps. */
@RunWith(RobolectricTestRunner.class)
public class NetworkNativeAdsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** What the loader's listener heard. */
    private final List<String> heard = new ArrayList<>();
    private final AdListener2 listener = new NoopAdListener() {
        @Override
        public void onAdDismissed() {
            heard.add("shown");
        }

        @Override
        public void onAdClicked() {
            heard.add("clicked");
        }
    };

    /** The network's answers, by method name; the views it is handed to register are kept under the call's name. */
    private final Map<String, Object> answers = new HashMap<>();

    /** Baidu's ad object as its SDK would hand it over, answering from {@link #answers}. */
    private NativeResponse baiduResponse() {
        return (NativeResponse) Proxy.newProxyInstance(NativeResponse.class.getClassLoader(),
                new Class<?>[]{NativeResponse.class}, (proxy, method, args) -> {
                    if (args != null) {
                        answers.put(method.getName(), args);
                        return null;
                    }
                    Object answer = answers.get(method.getName());
                    if (answer == null && method.getReturnType() == int.class) {
                        return 0;
                    }
                    return answer;
                });
    }

    @Before
    public void startTheSdk() {
        AppContextHolder.init(app, true);
    }

    @Test
    public void baiduAdShowsItsOnePictureOrElseItsPictureSetAndNamesItsButtonByWhatATapDoes() {
        answers.put("getImageUrl", "");
        answers.put("getMultiPicUrls", Arrays.asList("https://ad.test/1.png", "https://ad.test/2.png"));
        answers.put("getAdActionType", 2);
        BaiduNativeAd setAd = new BaiduNativeAd(app, baiduResponse(), listener);
        assertEquals(Arrays.asList("https://ad.test/1.png", "https://ad.test/2.png"), setAd.getImageUrls());
        assertEquals(app.getString(R.string.baidu_ad_btn_ad_download), setAd.getButtonText());

        answers.put("getImageUrl", "https://ad.test/cover.png");
        answers.put("getAdActionType", 1);
        BaiduNativeAd coverAd = new BaiduNativeAd(app, baiduResponse(), listener);
        assertEquals(Arrays.asList("https://ad.test/cover.png"), coverAd.getImageUrls());
        assertEquals(app.getString(R.string.baidu_ad_btn_ad_detail), coverAd.getButtonText());
        assertNull("an ad without a video has no view of its own", coverAd.getView());
    }

    @Test
    public void aRegisteredBaiduAdTellsTheLoadersListenerWhenItIsShownAndTapped() {
        BaiduNativeAd ad = new BaiduNativeAd(app, baiduResponse(), listener);
        FrameLayout container = new FrameLayout(app);
        View button = new View(app);
        container.addView(button);

        ad.registerClickViews(container, Arrays.asList(button));
        Object[] registered = (Object[]) answers.get("registerViewForInteraction");
        assertSame(container, registered[0]);
        NativeResponse.AdInteractionListener network = (NativeResponse.AdInteractionListener) registered[3];
        network.onADExposed();
        network.onAdClick();

        assertEquals(Arrays.asList("shown", "clicked"), heard);
        assertSame("the show is recorded on the ad's container", container,
                ((Object[]) answers.get("recordImpression"))[0]);
    }

    @Test
    public void aBaiduFeedPositionLoadsThroughTheBaiduFactoryAndShowsItsAdInTheContainer() {
        AdRequest baidu = new AdRequest() {
            @Override
            public String getSourceType() {
                // The Baidu factory's key, as the first commit writes it.
                return "JQ8OJQQ=";
            }

            @Override
            public void init(android.content.Context context, AdConfig5 config) {
            }
        };
        List<String> loads = new ArrayList<>();
        AdListener2 feedListener = new NoopAdListener() {
            @Override
            public void onAdLoaded() {
                loads.add("loaded");
            }

            @Override
            public void onAdDismissed() {
                heard.add("shown");
            }
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdViewState viewState = RecordingAdListener.placeOnScreen(activity);
        ViewGroup container = viewState.getContainer();
        PositionConfigBean.PositionConfigItem position = new PositionConfigBean.PositionConfigItem();
        position.setAdId("9001");
        position.setAdType(4);
        AdLoader loader = AdLoaderFactory3.createLoader(app, baidu, position, feedListener, viewState, "feed");
        assertTrue(loader instanceof BaiduFeedAd2);

        loader.load();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("loaded"), loads);

        loader.showAd(activity);
        ShadowLooper.idleMainLooper();
        assertEquals(1, container.getChildCount());
        assertEquals(Arrays.asList("shown"), heard);
    }
}
