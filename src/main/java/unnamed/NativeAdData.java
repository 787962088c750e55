package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One native (feed) ad that an ad source has filled: the source's own ad object, the texts and pictures the
 * ad views show, and the listener told of its clicks and closing. Each source's subclass reads its ad object.
 */
public abstract class NativeAdData<T> {
    protected final T ad;
    private final AdListener2 adListener;
    private NativeAdViewHolder viewHolder;
    private ViewGroup adContainer;
    private ViewGroup closeContainer;

    public NativeAdData(T ad, AdListener2 adListener) {
        this.ad = ad;
        this.adListener = adListener;
    }

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getSubtitle();

    public abstract List<String> getImageUrls();

    /** The ad source's logo picture, or null. */
    public abstract String getAdLogoUrl();

    /** The source's tag picture as a resource (0: none); else its address. */
    public abstract int getTagIconRes();

    public abstract String getTagIconUrl();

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
}
