package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.app.Activity;

import com.yao.guang.pack.view.AdMarqueeView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RuntimeEnvironment;

/** A filled native (feed) ad shown in the ad style views: its texts bound, its close button removing it. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdViewsTest {

    /** A native ad as a source fills it: texts only, no pictures. */
    static final class FilledAd extends NativeAdData<String> {
        final List<View> clickViews = new ArrayList<>();
        View sourceView;
        List<String> imageUrls = Collections.emptyList();

        FilledAd(AdListener2 listener) {
            super("ad", listener);
        }

        @Override public String getTitle() { return "Summer sale"; }
        @Override public String getDescription() { return "Two for one on every pair"; }
        @Override public String getSubtitle() { return "Shoes"; }
        @Override public List<String> getImageUrls() { return imageUrls; }
        @Override public String getAdLogoUrl() { return null; }
        @Override public int getTagIconRes() { return 0; }
        @Override public String getTagIconUrl() { return null; }
        @Override public String getTagText() { return "Ad"; }
        @Override public View getView() { return sourceView; }
        @Override public String getButtonText() { return "Buy now"; }
        @Override public String getIconUrl() { return null; }

        @Override
        public void registerClickViews(ViewGroup container, List<View> views) {
            clickViews.addAll(views);
        }
    }

    static final class ClosingListener extends NoopAdListener {
        int closed;

        @Override
        public void onAdClosed() {
            closed++;
        }
    }

    @Test
    public void feedAdShowsItsTextsAndItsCloseButtonRemovesIt() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout page = new FrameLayout(context);
        NativeAdNoBannerView view = new NativeAdNoBannerView(context, page);
        page.addView(view.findContainer());
        ClosingListener listener = new ClosingListener();
        FilledAd ad = new FilledAd(listener);

        view.setNativeDate(ad);

        assertEquals("Summer sale", view.getTitleView().getText().toString());
        assertEquals("Two for one on every pair", view.getDescriptionView().getText().toString());
        assertEquals("Ad", view.getTagTextView().getText().toString());
        assertEquals(View.INVISIBLE, view.getAdLogoView().getVisibility());
        assertEquals(View.VISIBLE, view.getIconView().getVisibility());
        assertSame(view, ad.getViewHolder());
        assertTrue(ad.clickViews.contains(view.getTitleView()));

        view.getIconView().performClick();

        assertEquals(0, page.getChildCount());
        assertNull(view.findContainer().getParent());
        assertEquals(1, listener.closed);
    }

    @Test
    public void bannerStyleAdShowsTheSourcesOwnViewInItsBanner() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout page = new FrameLayout(context);
        NativeAdView view = new NativeAdView(context, page);
        page.addView(view.findContainer());
        FilledAd ad = new FilledAd(new ClosingListener());
        ad.sourceView = new View(context);

        view.setNativeDate(ad);

        assertSame(view.getBannerContainer(), ad.sourceView.getParent());
        assertEquals("Summer sale", view.getTitleView().getText().toString());
        assertEquals("Two for one on every pair", view.getDescriptionView().getText().toString());
    }

    @Test
    public void interactionAdShowsItsButtonAndTheCountdownItIsGiven() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout page = new FrameLayout(context);
        InteractionStyle10View view = new InteractionStyle10View(context, page);
        page.addView(view.findContainer());

        view.setNativeDate(new FilledAd(new ClosingListener()));
        view.setAdStyle(5);

        assertEquals("Summer sale", view.getTitleView().getText().toString());
        assertEquals("Buy now", ((android.widget.TextView) view.getRootView()).getText().toString());
        assertEquals("5", view.getTitleView2().getText().toString());
    }

    @Test
    public void pictureLessAdShowsItsTextsAgainBesideItsIcon() {
        Context context = RuntimeEnvironment.getApplication();
        AppContextHolder.init(RuntimeEnvironment.getApplication(), false);
        FrameLayout page = new FrameLayout(context);
        InteractionAdView2 view = new InteractionAdView2(context, page);
        page.addView(view.findContainer());

        view.setNativeDate(new FilledAd(new ClosingListener()));

        ViewGroup card = view.findContainer();
        assertEquals("Summer sale", view.getTitleView().getText().toString());
        assertEquals("Summer sale", ((android.widget.TextView) card.findViewById(com.yao.guang.R.id.title_2)).getText().toString());
        assertEquals("Two for one on every pair",
                ((android.widget.TextView) card.findViewById(com.yao.guang.R.id.sub_title_2)).getText().toString());
    }

    @Test
    public void newsStyleAdShowsItsTextsAndPictureAndItsCloseButtonRemovesIt() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout page = new FrameLayout(context);
        NewsStyleThreeAdView view = new NewsStyleThreeAdView(context, page);
        page.addView(view.findContainer());
        ClosingListener listener = new ClosingListener();
        FilledAd ad = new FilledAd(listener);
        ad.sourceView = new View(context);

        view.setupImageStyle();
        view.setNativeDate(ad);

        assertEquals("Summer sale", view.getTitleView().getText().toString());
        assertEquals("Two for one on every pair", view.getDescriptionView().getText().toString());
        assertSame(view.getBannerContainer(), ad.sourceView.getParent());

        view.getIconView().performClick();

        assertEquals(0, page.getChildCount());
        assertEquals(1, listener.closed);
    }

    @Test
    public void marqueeStyleAdFramesItselfInTheStyleItWasMadeFor() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout page = new FrameLayout(context);
        AdStyle21To22View view = new AdStyle21To22View(context, page, 3);
        page.addView(view.findContainer());
        ClosingListener listener = new ClosingListener();
        FilledAd ad = new FilledAd(listener);
        ad.sourceView = new View(context);

        view.setupImageStyle();
        view.setNativeDate(ad);
        view.setAdVisible(true);

        AdMarqueeView marquee = view.findContainer().findViewById(com.yao.guang.R.id.adMarqueeView);
        assertEquals(3, marquee.getAdMarqueeViewStyle());
        assertEquals(View.VISIBLE, marquee.getVisibility());
        assertEquals("Two for one on every pair", view.getDescriptionView().getText().toString());
        assertSame(view.getBannerContainer(), ad.sourceView.getParent());

        view.getIconView().performClick();

        assertNull(view.findContainer().getParent());
        assertEquals(1, listener.closed);
    }

    @Test
    public void interactionCountdownIsHiddenOnceItRunsOut() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout page = new FrameLayout(context);
        InteractionAdView view = new InteractionAdView(context, page);
        page.addView(view.findContainer());
        FilledAd ad = new FilledAd(new ClosingListener());
        ad.sourceView = new View(context);

        view.setNativeDate(ad);
        view.setAdStyle(3);

        assertEquals("Two for one on every pair", view.getDescriptionView().getText().toString());
        assertSame(view.getBannerContainer(), ad.sourceView.getParent());
        assertEquals(View.VISIBLE, view.getTitleView2().getVisibility());

        view.setAdStyle(-1);

        assertEquals(View.GONE, view.getTitleView2().getVisibility());
    }

    @Test
    public void roundCornerBannerAdShowsItsTextsAndTheSourcesView() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout page = new FrameLayout(context);
        AdStyle50View view = new AdStyle50View(context, page);
        page.addView(view.findContainer());
        FilledAd ad = new FilledAd(new ClosingListener());
        ad.sourceView = new View(context);

        view.setupImageStyle();
        view.setNativeDate(ad);

        assertEquals("Summer sale", view.getTitleView().getText().toString());
        assertEquals("Two for one on every pair", view.getDescriptionView().getText().toString());
        assertSame(view.getBannerContainer(), ad.sourceView.getParent());
    }

    @Test
    public void splashAdClosesItselfWhenItsThreeSecondRingIsFull() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        activity.setContentView(page);
        SplashAdStyle view = new SplashAdStyle(activity, page);
        page.addView(view.findContainer());
        ClosingListener listener = new ClosingListener();
        FilledAd ad = new FilledAd(listener);
        ad.sourceView = new View(activity);

        view.setNativeDate(ad);
        assertEquals("Summer sale", view.getTitleView().getText().toString());
        assertEquals(1, page.getChildCount());

        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);

        assertEquals(0, page.getChildCount());
        assertEquals(1, listener.closed);
    }

    @Test
    public void factoryPicksTheFeedViewByStyleAndByThePicturesTheAdHas() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout page = new FrameLayout(context);
        FilledAd pictureLess = new FilledAd(new ClosingListener());
        FilledAd onePicture = new FilledAd(new ClosingListener());
        onePicture.imageUrls = Collections.singletonList("http://localhost/a.png");
        FilledAd threePictures = new FilledAd(new ClosingListener());
        threePictures.imageUrls = java.util.Arrays.asList("http://localhost/a.png", "http://localhost/b.png", "http://localhost/c.png");

        assertTrue(NativeAdViewFactory.createAdViewUnchecked(4, context, page, threePictures) instanceof NewsMultiImageAdLayout);
        assertTrue(NativeAdViewFactory.createAdViewUnchecked(4, context, page, onePicture) instanceof NewsStyleThreeAdView);
        assertTrue(NativeAdViewFactory.createAdViewUnchecked(21, context, page, pictureLess) instanceof NativeAdNoBannerView);
        assertTrue(NativeAdViewFactory.createAdViewUnchecked(21, context, page, null) instanceof AdStyle21To22View);
        assertTrue(NativeAdViewFactory.createAdViewUnchecked(47, context, page, onePicture) instanceof AdStyle47View);
        assertTrue(NativeAdViewFactory.createAdViewUnchecked(99, context, page, onePicture) instanceof DefaultNativeAdView);
    }

    @Test
    public void factoryPicksTheInteractionViewByStyleAndFallsBackToStyleOne() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout page = new FrameLayout(context);
        FilledAd pictureLess = new FilledAd(new ClosingListener());
        FilledAd withVideo = new FilledAd(new ClosingListener());
        withVideo.sourceView = new View(context);

        assertTrue(NativeAdViewFactory.createAdViewChecked(50, context, page, withVideo) instanceof AdStyle50View);
        assertTrue(NativeAdViewFactory.createAdViewChecked(50, context, page, pictureLess) instanceof InteractionAdView2);
        assertTrue(NativeAdViewFactory.createAdViewChecked(26, context, page, null) instanceof SceneInteractionView);
        assertTrue(NativeAdViewFactory.createAdViewChecked(99, context, page, withVideo) instanceof InteractionStyle1Ad);
    }

    @Test
    public void gdtWrapperPutsTheStyleViewInTheNetworksContainerInItsPlace() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout page = new FrameLayout(context);
        InteractionStyle10View style = new InteractionStyle10View(context, page);
        page.addView(style.findContainer());

        TimedTextDelegate wrapper = new TimedTextDelegate(style);
        wrapper.setAdStyle(4);

        assertEquals(1, page.getChildCount());
        assertSame(wrapper.adContainer, page.getChildAt(0));
        assertSame(wrapper.adContainer, style.findContainer().getParent());
        assertEquals("4", wrapper.getTitleView2().getText().toString());
    }
}
