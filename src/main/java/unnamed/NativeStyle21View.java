/*
 * Maps a single-image native ad layout onto AbstractNativeAdView. Only the description, the tag
 * text and the image container are looked up by id. Icon, title, logo, cover and tag icon return
 * null. The tag text view is also returned as the root view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeStyle21View extends AbstractNativeAdView {
    public NativeStyle21View(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getIconView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return (TextView) container.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public ImageView getAdLogoView() {
        return null;
    }

    /**
     * Image loading is delegated to a BannerImageLoader built around the news_single_img
     * container.
     */
    @Override
    public void setupImageStyle() {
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

    /**
     * Returns the same view as getTagTextView, fetched again from container on each call.
     */
    @NonNull
    @Override
    public View getRootView() {
        return getTagTextView();
    }

    @Override
    public TextView getTagTextView() {
        return (TextView) container.findViewById(R.id.default_btn);
    }

    @Override
    public ImageView getTagIconView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_21;
    }
}
