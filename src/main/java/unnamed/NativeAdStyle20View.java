/*
 * Binds a native ad to the yg_sdk_native_ad_style_20 layout, which supplies a close button, an ad
 * icon view and a single-image container, while the root is the container itself. The title,
 * description, tag and cover getters return null, so callers get no view for those slots in this
 * style. setupImageStyle draws the image through a BannerImageLoader, giving it a pixel size read
 * from the yg_sdk_ad_style_15_corner dimension. Each method prints its elapsed milliseconds only
 * when they exceed a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeAdStyle20View extends AbstractNativeAdView {
    public NativeAdStyle20View(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public View getIconView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The close-button view fills the icon slot, as it does in the interaction style.
        final View view = this.container.findViewById(R.id.close_btn);
        final long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1756382161153L) {
            System.out.println(currentTimeMillis1 + "ms)");
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // There is no description text in this layout; null is returned.
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161153L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // There is no title text in this layout; null is returned.
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161153L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getAdLogoView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The ad logo slot is the iv_ad_icon view, which must be an ImageView for the cast to
        // succeed.
        final ImageView imageView = (ImageView) this.container.findViewById(R.id.iv_ad_icon);
        final long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1756382161153L) {
            System.out.println(currentTimeMillis1 + "ms)");
        }
        return imageView;
    }

    @Override
    public void setupImageStyle() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The container is looked up when this runs. getDimensionPixelSize converts the dimension
        // to whole pixels by rounding before it reaches the loader.
        this.setListener(new BannerImageLoader(this.getBannerContainer(), this.getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161153L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The single-image view must be a ViewGroup in this layout, otherwise the cast throws
        // ClassCastException.
        final ViewGroup viewGroup = (ViewGroup) this.container.findViewById(R.id.news_single_img);
        final long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1756382161153L) {
            System.out.println(currentTimeMillis1 + "ms)");
        }
        return viewGroup;
    }

    @Override
    public ImageView getCoverView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // There is no cover image view; null is returned.
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161153L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Unlike the interaction style, the root is the whole container rather than a child found
        // by id, so it does not depend on any id in the layout.
        final ViewGroup container = this.container;
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161153L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return container;
    }

    @Override
    public TextView getTagTextView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // There is no tag text; null is returned.
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161153L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getTagIconView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // There is no tag icon; null is returned.
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161153L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The layout for this style; the close_btn, iv_ad_icon and news_single_img ids used above
        // must exist in it.
        final int yg_sdk_native_ad_style_20 = R.layout.yg_sdk_native_ad_style_20;
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161153L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return yg_sdk_native_ad_style_20;
    }
}
