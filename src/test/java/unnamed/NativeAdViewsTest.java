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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A filled native (feed) ad shown in the ad style views: its texts bound, its close button removing it. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdViewsTest {

    /** A native ad as a source fills it: texts only, no pictures. */
    static final class FilledAd extends NativeAdData<String> {
        final List<View> clickViews = new ArrayList<>();
        View sourceView;

        FilledAd(AdListener2 listener) {
            super("ad", listener);
        }

        @Override public String getTitle() { return "Summer sale"; }
        @Override public String getDescription() { return "Two for one on every pair"; }
        @Override public String getSubtitle() { return "Shoes"; }
        @Override public List<String> getImageUrls() { return Collections.emptyList(); }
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
}
