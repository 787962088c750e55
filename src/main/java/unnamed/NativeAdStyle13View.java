/*
 * Renders a native ad from the yg_sdk_native_ad_style_13 layout as a title plus the
 * news_single_img container. That container also serves as the root view and is bound to a
 * BannerImageLoader set as the listener. Icon, description, cover and tag lookups all return null.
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
 * 渲染方案,信息流广告view
 */
public class NativeAdStyle13View extends AbstractNativeAdView {

    public NativeAdStyle13View(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public View getIconView() {
        // With no icon view, AbstractNativeAdView.setNativeDate attaches no close click for this
        // style.
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return container.findViewById(R.id.news_title);
    }

    @Override
    public void setupImageStyle() {
        // A new BannerImageLoader is created for the current banner container each time this runs.
        setListener(new BannerImageLoader(getBannerContainer()));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container.findViewById(R.id.news_single_img);
    }

    @Override
    public ImageView getCoverView() {
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        // Root and banner container are the same view, looked up again on each call.
        return getBannerContainer();
    }

    /**
     * Tag text, like the tag icon, description and cover, is absent in this style and returned as
     * null.
     */
    @Override
    public TextView getTagTextView() {
        return null;
    }

    @Override
    public ImageView getTagIconView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_13;
    }
}
