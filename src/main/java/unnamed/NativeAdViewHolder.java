/*
 * Declares the view accessors a native ad holder provides on top of INativeAdView: the layout
 * resource, the container and banner frame, the individual title, description, icon, logo, cover
 * and tag views, and visibility switches for the ad, tag and close control.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.yao.guang.pack.view.INativeAdView;

public interface NativeAdViewHolder extends INativeAdView {

    <T extends ViewGroup> T findContainer();

    ViewGroup getBannerContainer();

    @LayoutRes
    int getLayoutId();

    Context getContext();

    View getIconView();

    TextView getDescriptionView();

    TextView getTitleView();

    ImageView getAdLogoView();

    void setAdVisible(boolean visible);

    ImageView getCoverView();

    @Deprecated
    void setCloseVisible(boolean visible);

    @NonNull
    View getRootView();

    TextView getTagTextView();

    void setTagVisible(boolean visible);

    ImageView getTagIconView();
}
