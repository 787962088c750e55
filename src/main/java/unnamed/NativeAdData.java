package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * One native (feed) ad that an ad source has filled: the source's own ad object, the texts and pictures the
 * ad views show, and the listener told of its clicks and closing. Each source's subclass reads its ad object.
 */
public abstract class NativeAdData<T> {
    protected final T ad;
    private AdListener2 adListener;
    private NativeAdViewHolder viewHolder;
    private ViewGroup adContainer;
    private ViewGroup closeContainer;

    public NativeAdData(T ad, AdListener2 adListener) {
        this.ad = ad;
        this.adListener = adListener;
    }

    public abstract String getTitle();

    public abstract String getDescription();

    public String getSubtitle() {
        return null;
    }

    public abstract List<String> getImageUrls();

    /** The ad source's logo picture, or null. */
    public String getAdLogoUrl() {
        return null;
    }

    /** The source's tag picture as a resource (0: none); else its address. */
    public abstract int getTagIconRes();

    public String getTagIconUrl() {
        return null;
    }

    public abstract String getTagText();

    /** The advertiser's icon picture, or null. */
    public abstract String getIconUrl();

    /** The text of the ad's action button. */
    public abstract String getButtonText();

    /** The source's own view of the ad (a video, say), or null when the ad is pictures only. */
    public abstract View getView();

    /** Hands the views that open the ad on a tap to the source. */
    public abstract void registerClickViews(ViewGroup container, List<View> clickViews);

    public AdListener2 getAdListener() {
        return adListener;
    }

    public void setViewHolder(NativeAdViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    public NativeAdViewHolder getViewHolder() {
        return viewHolder;
    }

    /** The views the ad is shown in: its banner and the container that closing it removes. */
    public void bindContainer(ViewGroup adContainer, ViewGroup closeContainer) {
        this.adContainer = adContainer;
        this.closeContainer = closeContainer;
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }

    public ViewGroup getCloseContainer() {
        return closeContainer;
    }
    /** The picture addresses, kept once a source has read them from its ad. */
    protected List<String> imageUrls;

    /** Whether tapping the ad downloads an app. */
    public boolean isDownloadAd() {
        return false;
    }

    /** Hands one view that opens the ad on a tap to the source. */
    public void registerView(ViewGroup container, View clickableView) {
        List<View> clickViews = new ArrayList<>();
        clickViews.add(clickableView);
        registerClickViews(container, clickViews);
    }

    /** Frees the source's ad object; sources that hold one override it. */
    public void release() {
    }

    /** Tells the listener that the ad has been shown. */
    public void notifyExposed() {
        if (adListener != null) {
            adListener.onAdDismissed();
        }
    }

    /** Tells the listener that the ad has been tapped. */
    public void handleClick() {
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }
    /** The ad's source (its advertiser) as the network names it, or null. */
    public String getSource() {
        return null;
    }

    /** The network's extra information on the ad, or null. */
    public String getMediaExtra() {
        return null;
    }
    /** Tells another listener of the ad's clicks, show and closing (a loader that adds to what the position hears). */
    public void setAdListener(AdListener2 adListener) {
        this.adListener = adListener;
    }
}
