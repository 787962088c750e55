/*
 * Maps the single-image news layout yg_sdk_native_ad_style_27 onto the NativeAdBannerRenderer
 * slots. The ad description is shown in news_title, and the image goes into news_single_img
 * through a BannerImageLoader. The icon, title, cover and tag text slots return null, so only the
 * description, image, tag icon and root are bound.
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
 * 单图资讯布局，对应 yg_sdk_native_ad_style_27
 */
public class NewsSingleImgHolder2 extends NativeAdBannerRenderer {

    public NewsSingleImgHolder2(Context context, ViewGroup viewContainer) {
        super(context, viewContainer);
    }

    @Override
    public void setupImageStyle() {
        // Image loading goes to a BannerImageLoader that targets the container returned by
        // getBannerContainer.
        setListener(new BannerImageLoader(getBannerContainer()));
    }

    @Override
    public View getIconView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        // The description fills the view with id news_title, because this layout has no separate
        // title slot.
        return container.findViewById(R.id.news_title);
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
        // The whole inflated container serves as the root view.
        return container;
    }

    @Override
    public TextView getTagTextView() {
        return null;
    }

    @Override
    public ImageView getTagIconView() {
        return container.findViewById(R.id.ad_tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_27;
    }
}
