/*
 * Binds the interstitial layout yg_sdk_interction_style_3 to the slots BaseBannerView asks for,
 * looking each view up by id in the inflated container. Several slots reuse views: the icon slot
 * gets the close button, and the tag text and root both get the btn view. There is no cover image,
 * and the countdown text fills the second title slot.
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
 * 插屏广告布局，对应 yg_sdk_interction_style_3
 */
public class InteractionStyle3Holder extends BaseBannerView {

    public InteractionStyle3Holder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getImageStyle() {
        // Image style 1 is passed to BaseBannerView to select how the banner image is shown.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_3;
    }

    @Override
    public View getIconView() {
        // The icon slot is filled with the close button view, not an app icon.
        return container.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @Override
    public TextView getTagTextView() {
        return container.findViewById(R.id.btn);
    }

    @Override
    public ImageView getTagIconView() {
        return container.findViewById(R.id.native_interction_ad_tag);
    }

    @NonNull
    @Override
    public View getRootView() {
        // The root is the same btn view returned as the tag text view, not the whole container.
        return container.findViewById(R.id.btn);
    }

    @Override
    public ImageView getCoverView() {
        // The layout has no cover image, so this slot is left empty.
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return container.findViewById(R.id.des);
    }

    @Override
    public TextView getTitleView() {
        return container.findViewById(R.id.title);
    }

    @Override
    public ImageView getAdLogoView() {
        return container.findViewById(R.id.little_icon);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container.findViewById(R.id.banner_container);
    }

    @Override
    public TextView getTitleView2() {
        // The second title slot shows the countdown text.
        return container.findViewById(R.id.native_interction_countdown_text);
    }

}
