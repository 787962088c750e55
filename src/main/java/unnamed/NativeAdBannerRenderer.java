/*
 * Binds a native ad's data into an inflated banner layout, then hands the views to the ad for
 * display and click tracking. The constructor inflates the layout from getLayoutId() and calls
 * setupImageStyle(), which may install the listener. setNativeDate then fills title, subtitle, tag
 * icon, tag text and description, notifies that listener, may add a shake layer, loads the ad
 * logo, and registers the container and clickable views with the ad. Subclasses choose which views
 * exist by returning them or null from the view getters. bindParams and setShakeEnabled only take
 * effect if called before setNativeDate.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yao.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class NativeAdBannerRenderer implements NativeAdViewHolder {
    public static final boolean DEBUG_ENABLED = false;
    public static final boolean ANIMATION_ENABLED = true;
    public ViewGroup container;
    /**
     * Set only through setLayoutId and read only by the shake-layer check; the layout that is
     * inflated and tagged comes from getLayoutId() instead.
     */
    private int layoutId;
    private Context appContext;

    /**
     * Fallback texts from bindParams, used when the ad's own title or description is empty; title
     * is preferred over description.
     */
    private String title;
    private String description;
    public NativeAdListener listener;
    public boolean muted;

    public boolean skipAnimation;

    private boolean shakeEnabled;
    public boolean interactive;

    public NativeAdBannerRenderer(Context context, ViewGroup parent) {
        appContext = context.getApplicationContext();
        // Not attached (attachToRoot false), so parent only supplies layout params and the caller
        // must add container to a view tree; setupImageStyle runs next, before any subclass field
        // is initialised.
        container = (ViewGroup) LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        setupImageStyle();
    }

    public TextView getSubtitleView() {
        return null;
    }

    public NativeAdListener getListener() {
        return listener;
    }

    @Override
    public ImageView getAdLogoView() {
        return null;
    }

    /**
     * With a cover view this installs a cover-image loader as the listener; a later setListener
     * call replaces it, and without a cover view the listener stays null.
     */
    public void setupImageStyle() {
        ImageView imgView = getCoverView();
        if (imgView != null) {

            setListener(new CoverImageLoader(imgView));
        }
    }

    @Override
    public Context getContext() {
        return appContext;
    }

    @Override
    public void setCloseVisible(boolean v) {
        interactive = v;
    }

    @Override
    public <T extends ViewGroup> T findContainer() {
        return (T) container;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    @Nullable
    public ViewGroup getShakeContainer() {
        return null;
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void setTagVisible(boolean show) {
        skipAnimation = show;
    }

    /**
     * Returns early on a null ad, and a view getter that returns null just skips its field. The
     * ad's own texts win over the bindParams fallbacks. getBannerContainer() must be non-null for
     * the final registration steps.
     */
    @Override
    public void setNativeDate(NativeAdData<?> nativeAd) {
        Logger3.info(null, StringDecoder.decode(""));
        if (nativeAd == null) {
            return;
        }
        TextView tvTitle = getTitleView();
        if (tvTitle != null) {
            String text = resolveTitle(nativeAd);
            tvTitle.setText(text);
        }
        TextView tvDes = getSubtitleView();
        if (tvDes != null) {
            String actionText = nativeAd.getSubtitle();
            // GONE collapses an empty subtitle; a non-empty one is made visible again, which
            // matters when the holder is rebound.
            if (TextUtils.isEmpty(actionText)) {
                tvDes.setVisibility(View.GONE);
            } else {
                tvDes.setVisibility(View.VISIBLE);
                tvDes.setText(actionText);
            }
        }
        // A non-zero resource id takes precedence over the URL; with neither, the tag icon is
        // hidden.
        int iconId = nativeAd.getTagIconRes();
        if (iconId != 0) {
            ImageView tagIconView = getTagIconView();
            if (tagIconView != null) {
                tagIconView.setImageResource(iconId);
            }
            ViewUtils.showView(tagIconView);

        } else {
            String tagIconUrl = nativeAd.getTagIconUrl();
            if (!TextUtils.isEmpty(tagIconUrl)) {
                ImageView tagIconView = getTagIconView();
                if (tagIconView != null) {
                    ImageLoadHelper.getInstance().displayImage(tagIconUrl, tagIconView, ImageOptions.getDefault());
                }
                ViewUtils.showView(tagIconView);
            } else {
                ViewUtils.hideView(getTagIconView());
            }
        }
        TextView tagView = getTagTextView();
        if (tagView != null) {
            String tagText = nativeAd.getTagText();
            tagView.setText(tagText);
        }

        TextView summaryView = getDescriptionView();
        if (summaryView != null) {
            String summary = resolveDescription(nativeAd);
            summaryView.setText(summary);
        }

        // Runs after the text fields are set and before the ad is registered.
        if (listener != null) {
            listener.onBindData(nativeAd);
        }
        // With a dedicated shake container, the layer is inflated into it and attached at once.
        if (shakeEnabled) {
            ViewGroup shakeContainer = getShakeContainer();
            if (shakeContainer != null) {
                LayoutInflater.from(shakeContainer.getContext()).inflate(R.layout.yg_sdk_layout_shake_layer, shakeContainer, true);
            } else if (layoutId == 51) {
                // without a dedicated container, layout style 51 gets the layer laid over the banner
                addShakeLayer();
            }
        }

        ImageView adLogoView = getAdLogoView();
        if (adLogoView != null) {
            // Example: an ad with no logo URL but image URLs [a, b] shows a; the view becomes
            // INVISIBLE, keeping its space, only when the resulting URL is null.
            String adLogoUrl = nativeAd.getAdLogoUrl();
            if (TextUtils.isEmpty(adLogoUrl)) {
                List<String> adUrls = nativeAd.getImageUrls();
                if (adUrls != null && adUrls.size() > 0) {
                    adLogoUrl = adUrls.get(0);
                }
            }
            if (adLogoUrl != null) {
                adLogoView.setVisibility(View.VISIBLE);
                ImageLoadHelper.getInstance().displayImage(adLogoUrl, adLogoView, ImageOptions.getDefault());
            } else {
                adLogoView.setVisibility(View.INVISIBLE);
            }
        }

        ViewGroup root = getBannerContainer();
        root.setTag(R.id.tag_layout_id, getLayoutId());
        root.setTag(R.id.tag_native_render, this);
        List<View> clickable = collectClickableViews();
        ViewGroup closedView = findContainer();
        // Order: the ad receives this holder, then the root and closable container, then the
        // clickable views collected above.
        nativeAd.setViewHolder(this);
        nativeAd.bindContainer(root, closedView);
        nativeAd.registerClickViews(root, clickable);
    }

    /**
     * Example: an ad with an empty title and a bindParams title "News" shows "News"; with no
     * bindParams title, the bindParams description is used, and the result may still be null.
     */
    private String resolveTitle(NativeAdData<?> nativeAd) {
        String text = nativeAd.getTitle();
        if (TextUtils.isEmpty(text)) {
            text = fallbackText();
        }
        return text;
    }

    private String resolveDescription(NativeAdData<?> nativeAd) {
        String summary = nativeAd.getDescription();
        if (TextUtils.isEmpty(summary)) {
            summary = fallbackText();
        }
        return summary;
    }

    private String fallbackText() {
        return !TextUtils.isEmpty(title) ? title : description;
    }

    // Once the banner is laid out, adds a shake layer of the same size and position to its parent
    private void addShakeLayer() {
        Logger3.debug(null, StringDecoder.decode(""));
        final ViewGroup bannerContainer = getBannerContainer();
        ViewTreeObserver vto = bannerContainer.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                bannerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The listener is removed on its first callback, so the layer is added once. The
                // banner must have a ViewGroup parent by then. The layer is appended as the last
                // child, so it draws over the banner with the banner's measured size and X/Y.
                ViewGroup parent = (ViewGroup) bannerContainer.getParent();
                View shakeLayout = LayoutInflater.from(bannerContainer.getContext()).inflate(R.layout.yg_sdk_layout_shake_layer, parent, false);
                parent.addView(shakeLayout, new ViewGroup.LayoutParams(bannerContainer.getMeasuredWidth(), bannerContainer.getMeasuredHeight()));
                shakeLayout.setX(bannerContainer.getX());
                shakeLayout.setY(bannerContainer.getY());
            }
        });
    }


    public void addIfNotNull(List<View> container, View v) {
        if (v != null) {
            container.add(v);
        }
    }

    @Override
    public void setAdVisible(boolean muted) {
        this.muted = muted;
    }

    public void setShakeEnabled(boolean shakeEnabled) {
        this.shakeEnabled = shakeEnabled;
    }

    public void bindParams(Map<String, String> params) {
        // A null or empty map leaves earlier fallback texts in place, while keys missing from a
        // non-empty map set the field to null.
        if (params != null && params.size() > 0) {
            title = params.get(StringDecoder.decode(""));
            description = params.get(StringDecoder.decode(""));
            Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + title + StringDecoder.decode("") + description);
        }
    }

    /**
     * Collects the views for registerClickViews in a fixed order, skipping nulls; nothing checks
     * for duplicates, so a view returned by two getters is added twice.
     */
    public List<View> collectClickableViews() {
        List<View> clickable = new ArrayList<>();

        addIfNotNull(clickable, getTagTextView());
        addIfNotNull(clickable, getBannerContainer());
        addIfNotNull(clickable, getAdLogoView());

        addIfNotNull(clickable, getTitleView());
        addIfNotNull(clickable, getDescriptionView());

        addIfNotNull(clickable, getRootView());
        return clickable;
    }

}
