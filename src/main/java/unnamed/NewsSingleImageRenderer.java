/*
 * Points the banner view getters at views of one layout by id, and returns null for the tag icon,
 * icon and cover views, which this layout does not provide. The tv_btn view serves as both tag
 * text view and root view. setupImageStyle installs a banner image loader on the news_single_img
 * container, with the style-15 corner radius read from resources.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NewsSingleImageRenderer extends AbstractNativeAdView {

    public NewsSingleImageRenderer(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getTitleView() {
        return container.findViewById(R.id.news_title);
    }

    @Override
    public TextView getDescriptionView() {
        return container.findViewById(R.id.news_info);
    }

    @Override
    public TextView getTagTextView() {
        return container.findViewById(R.id.tv_btn);
    }

    @Override
    public ImageView getTagIconView() {
        return null;
    }

    @Override
    public View getIconView() {
        return null;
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
        return getTagTextView();
    }

    @Override
    public void setupImageStyle() {
        // Reads getBannerContainer() through container, so container must already be set when this
        // runs.
        setListener(new BannerImageLoader(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_15;
    }
}
