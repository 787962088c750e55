/*
 * Maps the slots of the native banner renderer to children of another ad layout, each found by id
 * in the inherited container once that layout is inflated. setupImageStyle installs a
 * BannerImageLoader bound to the fl_ad_img group returned by getBannerContainer, so image display
 * goes through that loader. getRootView reuses getTagTextView, so the btn view serves as both the
 * tag text and the root.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeAdView extends NativeAdBannerRenderer {
    public NativeAdView(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    /**
     * The icon slot is mapped to the close button close_btn, not to an image.
     */
    @Override
    public View getIconView() {
        long beaconT = System.currentTimeMillis();
        View result = container.findViewById(R.id.close_btn);
        if (System.currentTimeMillis() - beaconT > 1756382161159l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return result;
    }

    @Override
    public TextView getDescriptionView() {
        long beaconT = System.currentTimeMillis();
        TextView result = container.findViewById(R.id.des_tv);
        if (System.currentTimeMillis() - beaconT > 1756382161159l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return result;
    }


    @Override
    public TextView getTitleView() {
        long beaconT = System.currentTimeMillis();
        TextView result = container.findViewById(R.id.ad_title);
        if (System.currentTimeMillis() - beaconT > 1756382161159l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return result;
    }

    @Override
    public ImageView getAdLogoView() {
        long beaconT = System.currentTimeMillis();
        ImageView result = container.findViewById(R.id.icon_img);
        if (System.currentTimeMillis() - beaconT > 1756382161159l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return result;
    }

    /**
     * Each call builds a new loader from getBannerContainer, so the layout must be inflated first
     * or the loader receives null.
     */
    @Override
    public void setupImageStyle() {
        long beaconT = System.currentTimeMillis();
        setListener(new BannerImageLoader(getBannerContainer()));
        if (System.currentTimeMillis() - beaconT > 1756382161159l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long beaconT = System.currentTimeMillis();
        ViewGroup result = container.findViewById(R.id.fl_ad_img);
        if (System.currentTimeMillis() - beaconT > 1756382161159l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return result;
    }

    /**
     * No cover view in this style; callers receive null.
     */
    @Override
    public ImageView getCoverView() {
        long beaconT = System.currentTimeMillis();
        if (System.currentTimeMillis() - beaconT > 1756382161159l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long beaconT = System.currentTimeMillis();
        // Root and tag text are the same btn view, so renaming or removing btn in the layout
        // affects both slots.
        View result = getTagTextView();
        if (System.currentTimeMillis() - beaconT > 1756382161159l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return result;
    }

    @Override
    public TextView getTagTextView() {
        long beaconT = System.currentTimeMillis();
        TextView result = container.findViewById(R.id.btn);
        if (System.currentTimeMillis() - beaconT > 1756382161159l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return result;
    }


    /**
     * The tag icon slot is mapped to ad_tag.
     */
    @Override
    public ImageView getTagIconView() {
        long beaconT = System.currentTimeMillis();
        ImageView result = container.findViewById(R.id.ad_tag);
        if (System.currentTimeMillis() - beaconT > 1756382161159l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return result;
    }

    /**
     * Every id looked up by the getters above must exist in this layout resource.
     */
    @Override
    public int getLayoutId() {
        long beaconT = System.currentTimeMillis();
        int result = R.layout.yg_sdk_native_ad_style_6;
        if (System.currentTimeMillis() - beaconT > 1756382161159l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return result;
    }
}
