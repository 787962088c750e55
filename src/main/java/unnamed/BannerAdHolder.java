/*
 * Maps the ad view slots to children of one fixed layout: each getter finds a child by resource id
 * in the inherited container, returns the container itself, or returns null for slots this layout
 * lacks (icon, ad logo, cover, tag text). Nothing is cached, so each call searches the container
 * again. setupImageStyle passes the banner container to a BannerImageLoader through setListener.
 * Every method wraps its body in the same clock check, which prints the elapsed milliseconds only
 * when they exceed its TIMEOUT constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yao.guang.R;

public class BannerAdHolder extends AbstractNativeAdView {

    public BannerAdHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getIconView() {
        long start = System.currentTimeMillis();
        // Null on every call: this layout supplies no icon view.
        View res = null;
        long after = System.currentTimeMillis();
        final long TIMEOUT = 1756382161151L;
        long elapsed = after - start;
        // elapsed spans two clock reads around one assignment; the count with the suffix "ms)" is
        // printed only when it exceeds TIMEOUT, and each method below repeats this check with the
        // same constant.
        if (elapsed > TIMEOUT) {
            System.out.println(elapsed + "ms)");
        }
        return res;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        // findViewById searches the container and its descendants and returns null when no view
        // has the id, so each lookup in this class may yield null.
        TextView res = container.findViewById(R.id.ad_subtitle);
        long after = System.currentTimeMillis();
        final long TIMEOUT = 1756382161151L;
        long elapsed = after - start;
        if (elapsed > TIMEOUT) {
            System.out.println(elapsed + "ms)");
        }
        return res;
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long start = System.currentTimeMillis();
        // A layout without fl_shake_group yields null here, which the @Nullable annotation
        // declares.
        ViewGroup res = container.findViewById(R.id.fl_shake_group);
        long after = System.currentTimeMillis();
        final long TIMEOUT = 1756382161151L;
        long elapsed = after - start;
        if (elapsed > TIMEOUT) {
            System.out.println(elapsed + "ms)");
        }
        return res;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView res = container.findViewById(R.id.sceneadsdk_default_ad_title);
        long after = System.currentTimeMillis();
        final long TIMEOUT = 1756382161151L;
        long elapsed = after - start;
        if (elapsed > TIMEOUT) {
            System.out.println(elapsed + "ms)");
        }
        return res;
    }

    @Override
    public ImageView getAdLogoView() {
        long start = System.currentTimeMillis();
        ImageView res = null;
        long after = System.currentTimeMillis();
        final long TIMEOUT = 1756382161151L;
        long elapsed = after - start;
        if (elapsed > TIMEOUT) {
            System.out.println(elapsed + "ms)");
        }
        return res;
    }

    @Override
    public void setupImageStyle() {
        long start = System.currentTimeMillis();
        // getBannerContainer performs a new lookup, so the loader gets the current
        // advanced_view_container child, or null if there is none.
        setListener(new BannerImageLoader(getBannerContainer()));
        long after = System.currentTimeMillis();
        final long TIMEOUT = 1756382161151L;
        long elapsed = after - start;
        if (elapsed > TIMEOUT) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup res = container.findViewById(R.id.advanced_view_container);
        long after = System.currentTimeMillis();
        final long TIMEOUT = 1756382161151L;
        long elapsed = after - start;
        if (elapsed > TIMEOUT) {
            System.out.println(elapsed + "ms)");
        }
        return res;
    }

    @Override
    public ImageView getCoverView() {
        long start = System.currentTimeMillis();
        ImageView res = null;
        long after = System.currentTimeMillis();
        final long TIMEOUT = 1756382161151L;
        long elapsed = after - start;
        if (elapsed > TIMEOUT) {
            System.out.println(elapsed + "ms)");
        }
        return res;
    }

    @NonNull
    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();
        // This returns the container itself rather than a child lookup, so unlike the other
        // getters it is marked @NonNull; that holds only while the constructor received a non-null
        // container.
        View res = container;
        long after = System.currentTimeMillis();
        final long TIMEOUT = 1756382161151L;
        long elapsed = after - start;
        if (elapsed > TIMEOUT) {
            System.out.println(elapsed + "ms)");
        }
        return res;
    }

    @Override
    public TextView getTagTextView() {
        long start = System.currentTimeMillis();
        // Null while getTagIconView finds ad_tag, so the tag is offered only as an image view.
        TextView res = null;
        long after = System.currentTimeMillis();
        final long TIMEOUT = 1756382161151L;
        long elapsed = after - start;
        if (elapsed > TIMEOUT) {
            System.out.println(elapsed + "ms)");
        }
        return res;
    }

    @Override
    public ImageView getTagIconView() {
        long start = System.currentTimeMillis();
        ImageView res = container.findViewById(R.id.ad_tag);
        long after = System.currentTimeMillis();
        final long TIMEOUT = 1756382161151L;
        long elapsed = after - start;
        if (elapsed > TIMEOUT) {
            System.out.println(elapsed + "ms)");
        }
        return res;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // This only names the layout resource; the id lookups above return views only if the
        // container holds children with those ids.
        int res = R.layout.yg_sdk_native_ad_style_17;
        long after = System.currentTimeMillis();
        final long TIMEOUT = 1756382161151L;
        long elapsed = after - start;
        if (elapsed > TIMEOUT) {
            System.out.println(elapsed + "ms)");
        }
        return res;
    }
}//end of BannerAdHolder
