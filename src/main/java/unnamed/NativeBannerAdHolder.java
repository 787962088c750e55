/*
 * Binds a fixed native ad layout to views found inside the container passed to the constructor,
 * and each getter looks its view up by ID on every call rather than keeping it. The title getter
 * reads tv_ad_icon_name, the description getter reads tv_ad_title, and the tag text getter reuses
 * the description view, while the logo, cover and icon getters return null. setupImageStyle hands
 * the image container from getBannerContainer to a BannerImageLoader and registers that loader as
 * the listener. Each method also times its own body and prints only when the elapsed milliseconds
 * exceed a fixed threshold constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeBannerAdHolder extends AbstractNativeAdView {

    public NativeBannerAdHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // The getters below look up fl_ad_img, iv_tag, tv_ad_icon_name and tv_ad_title in the
        // container, and findViewById returns null for any ID not present in the container's view
        // tree.
        int a = R.layout.yg_sdk_native_ad_style_18;
        long end = System.currentTimeMillis();
        if (end - start > 1756382161152L) System.out.println((end - start) + "ms)");
        return a;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup a = container.findViewById(R.id.fl_ad_img);
        long end = System.currentTimeMillis();
        if (end - start > 1756382161152L) System.out.println((end - start) + "ms)");
        return a;
    }

    @Override
    @NonNull
    public View getRootView() {
        long start = System.currentTimeMillis();
        // Returns the container itself rather than a child, so the root is the same object the
        // other getters search.
        ViewGroup a = container;
        long end = System.currentTimeMillis();
        if (end - start > 1756382161152L) System.out.println((end - start) + "ms)");
        return a;
    }

    @Override
    public ImageView getAdLogoView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1756382161152L) System.out.println((end - start) + "ms)");
        return null;
    }

    @Override
    public ImageView getCoverView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1756382161152L) System.out.println((end - start) + "ms)");
        return null;
    }

    @Override
    public TextView getTagTextView() {
        long start = System.currentTimeMillis();
        // Tag text and description share one TextView, so text set through either getter lands in
        // tv_ad_title.
        TextView a = getDescriptionView();
        long end = System.currentTimeMillis();
        if (end - start > 1756382161152L) System.out.println((end - start) + "ms)");
        return a;
    }

    @Override
    public ImageView getTagIconView() {
        long start = System.currentTimeMillis();
        ImageView a = container.findViewById(R.id.iv_tag);
        long end = System.currentTimeMillis();
        if (end - start > 1756382161152L) System.out.println((end - start) + "ms)");
        return a;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView a = container.findViewById(R.id.tv_ad_icon_name);
        long end = System.currentTimeMillis();
        if (end - start > 1756382161152L) System.out.println((end - start) + "ms)");
        return a;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        TextView a = container.findViewById(R.id.tv_ad_title);
        long end = System.currentTimeMillis();
        if (end - start > 1756382161152L) System.out.println((end - start) + "ms)");
        return a;
    }

    @Override
    public View getIconView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1756382161152L) System.out.println((end - start) + "ms)");
        return null;
    }

    @Override
    public void setupImageStyle() {
        long start = System.currentTimeMillis();
        // getBannerContainer runs its lookup again here, and if fl_ad_img is missing the loader
        // receives null.
        setListener(new BannerImageLoader(getBannerContainer()));
        long end = System.currentTimeMillis();
        if (end - start > 1756382161152L) System.out.println((end - start) + "ms)");
    }


}
