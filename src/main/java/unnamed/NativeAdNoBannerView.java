/*
 * Renders a native ad from the yg_sdk_native_ad_style_no_banner layout, finding title, subtitle,
 * logo, tag icon and button inside container. The close_btn view serves as the icon view, which
 * the base class turns into a close control. No image loader or cover view is used, and the button
 * doubles as the root view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

/**
 * 渲染方案,带有关闭按钮的信息流广告view
 */
public class NativeAdNoBannerView extends AbstractNativeAdView {

    public NativeAdNoBannerView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public View getIconView() {
        // Because the base class wires the icon view's click to close the ad, this close button is
        // what closes it.
        return container.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getDescriptionView() {
        return container.findViewById(R.id.sub_title);
    }

    @Override
    public TextView getTitleView() {
        return container.findViewById(R.id.title);
    }

    @Override
    public ImageView getAdLogoView() {
        return container.findViewById(R.id.icon);
    }

    /**
     * Left empty, so no banner image loader is installed for this style.
     */
    @Override
    public void setupImageStyle() {

    }

    @Override
    public ViewGroup getBannerContainer() {
        // The whole container is returned as the banner container.
        return container;
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeADDataRef) {
        super.setNativeDate(nativeADDataRef);
    }

    @Override
    public ImageView getCoverView() {
        // This style has no cover image, so callers get null.
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        // The root view reported to callers is the button found by R.id.btn, not the container.
        return getTagTextView();
    }

    @Override
    public TextView getTagTextView() {
        return container.findViewById(R.id.btn);
    }

    @Override
    public ImageView getTagIconView() {
        return container.findViewById(R.id.ad_tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_no_banner;
    }
}
