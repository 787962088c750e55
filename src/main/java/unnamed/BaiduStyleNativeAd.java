/*
 * Supplies AbstractNativeAdView with the views of layout yg_sdk_native_ad_style_2, each getter
 * looking up a fixed id in the inherited container on every call instead of caching.
 * setupImageStyle installs a BannerImageLoader on the group from getBannerContainer. The
 * default_btn text view serves as both the tag text view and the root view. There is no cover
 * view, and the close button fills the icon slot.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yao.guang.R;

public class BaiduStyleNativeAd extends AbstractNativeAdView {

    public BaiduStyleNativeAd(Context context, ViewGroup layoutContainer) {
        super(context, layoutContainer);
    }

    /**
     * The close button serves as the icon view.
     */
    @Override
    public View getIconView() {
        long l = System.currentTimeMillis();
        View result = container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382161153L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Description goes to the view with id ad_subtitle, while getSubtitleView uses discount_tag.
     */
    @Override
    public TextView getDescriptionView() {
        long l = System.currentTimeMillis();
        TextView result = (TextView) container.findViewById(R.id.ad_subtitle);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382161153L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Returns null when the layout has no fl_shake_group.
     */
    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long l = System.currentTimeMillis();
        ViewGroup result = (ViewGroup) container.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382161153L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Title goes to the view with id sceneadsdk_default_ad_title.
     */
    @Override

    public TextView getTitleView() {
        long l = System.currentTimeMillis();
        TextView result = (TextView) container.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382161153L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * The ad logo slot is filled by the view with id ad_icon.
     */
    @Override
    public ImageView getAdLogoView() {
        long l = System.currentTimeMillis();
        ImageView result = (ImageView) container.findViewById(R.id.ad_icon);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382161153L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * The banner group is looked up once here and handed to the loader; if advanced_view_container
     * is missing, a null group is passed through.
     */
    @Override
    public void setupImageStyle() {
        long l = System.currentTimeMillis();
        setListener(new BannerImageLoader(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382161153L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override

    public ViewGroup getBannerContainer() {
        long l = System.currentTimeMillis();
        ViewGroup result = (ViewGroup) container.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382161153L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Subtitle text lands in the view with id discount_tag.
     */
    @Override
    public TextView getSubtitleView() {
        long l = System.currentTimeMillis();
        TextView result = (TextView) container.findViewById(R.id.discount_tag);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382161153L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * This layout has no cover view, so it always returns null.
     */
    @Override
    public ImageView getCoverView() {
        long l = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382161153L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    /**
     * Delegates to getTagTextView, so the root and the tag text are the same default_btn view,
     * looked up again on each call.
     */
    @NonNull
    @Override
    public View getRootView() {
        long l = System.currentTimeMillis();
        TextView view = getTagTextView();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382161153L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTagTextView() {
        long l = System.currentTimeMillis();
        TextView result = (TextView) container.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382161153L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Tag icon view has id ad_tag.
     */
    @Override
    public ImageView getTagIconView() {
        long l = System.currentTimeMillis();
        ImageView result = (ImageView) container.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382161153L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long l = System.currentTimeMillis();
        int yg_sdk_native_ad_style_2 = R.layout.yg_sdk_native_ad_style_2;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382161153L) {
            System.out.println(elapsed + "ms)");
        }
        return yg_sdk_native_ad_style_2;
    }

}
