/*
 * Binds the style-19 native ad layout to the view accessors that AbstractNativeAdView expects.
 * getLayoutId returns the layout resource, and the getters look up views by id in the inherited
 * container field, so they only find views once container holds that layout. Icon, description, ad
 * logo, cover and tag text accessors return null, so this style exposes only a title, a tag icon
 * and an image frame. setupImageStyle passes the image frame and a corner radius to a
 * BannerImageLoader and registers it through setListener. Each overridden method times itself and
 * prints the duration only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeAdStyle19ViewHolder extends AbstractNativeAdView {

    /**
     * Passes both arguments straight to the base class. Nothing is cached here, so each getter
     * repeats its findViewById on every call.
     */
    public NativeAdStyle19ViewHolder(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    /**
     * Returns null: this style offers no icon view through this accessor.
     */
    @Override
    public View getIconView() {
        long startTs = System.currentTimeMillis();
        long spendTs = System.currentTimeMillis() - startTs;
        if (spendTs > 1756382161152L) {
            System.out.println(spendTs + "ms)");
        }
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long startTs = System.currentTimeMillis();
        long spendTs = System.currentTimeMillis() - startTs;
        if (spendTs > 1756382161152L) {
            System.out.println(spendTs + "ms)");
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long startTs = System.currentTimeMillis();
        // findViewById gives null if container has no R.id.tv_ad_title, and that null is returned
        // unchanged.
        TextView view = container.findViewById(R.id.tv_ad_title);
        long spendTs = System.currentTimeMillis() - startTs;
        if (spendTs > 1756382161152L) {
            System.out.println(spendTs + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getAdLogoView() {
        long startTs = System.currentTimeMillis();
        long spendTs = System.currentTimeMillis() - startTs;
        if (spendTs > 1756382161152L) {
            System.out.println(spendTs + "ms)");
        }
        return null;
    }

    @Override
    public void setupImageStyle() {
        long startTs = System.currentTimeMillis();
        // The radius reuses the style-15 corner dimension, which getDimensionPixelSize converts to
        // whole pixels. getBannerContainer does a fresh lookup of the image frame.
        BannerImageLoader imageLoader = new BannerImageLoader(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner));
        setListener(imageLoader);
        long spendTs = System.currentTimeMillis() - startTs;
        if (spendTs > 1756382161152L) {
            System.out.println(spendTs + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTs = System.currentTimeMillis();
        // The local variable shadows the container field, so the field is named through this for
        // the lookup.
        ViewGroup container = this.container.findViewById(R.id.fl_ad_img);
        long spendTs = System.currentTimeMillis() - startTs;
        if (spendTs > 1756382161152L) {
            System.out.println(spendTs + "ms)");
        }
        return container;
    }

    @Override
    public ImageView getCoverView() {
        long startTs = System.currentTimeMillis();
        long spendTs = System.currentTimeMillis() - startTs;
        if (spendTs > 1756382161152L) {
            System.out.println(spendTs + "ms)");
        }
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTs = System.currentTimeMillis();
        // Returns the container field itself rather than a child view. The @NonNull contract
        // therefore holds only if container was assigned before this call.
        ViewGroup root = container;
        long spendTs = System.currentTimeMillis() - startTs;
        if (spendTs > 1756382161152L) {
            System.out.println(spendTs + "ms)");
        }
        return root;
    }

    /**
     * This style has no text tag; the tag is shown only through the icon from getTagIconView.
     */
    @Override
    public TextView getTagTextView() {
        long startTs = System.currentTimeMillis();
        long spendTs = System.currentTimeMillis() - startTs;
        if (spendTs > 1756382161152L) {
            System.out.println(spendTs + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getTagIconView() {
        long startTs = System.currentTimeMillis();
        ImageView view = container.findViewById(R.id.iv_tag);
        long spendTs = System.currentTimeMillis() - startTs;
        if (spendTs > 1756382161152L) {
            System.out.println(spendTs + "ms)");
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long startTs = System.currentTimeMillis();
        // Resource id of the style-19 layout whose ids the other getters look up.
        int layoutId = R.layout.yg_sdk_native_ad_style_19;
        long spendTs = System.currentTimeMillis() - startTs;
        if (spendTs > 1756382161152L) {
            System.out.println(spendTs + "ms)");
        }
        return layoutId;
    }
}
