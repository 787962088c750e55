/*
 * Binds the yg_sdk_native_ad_style_12 layout to the view roles requested by AbstractNativeAdView,
 * using id lookups in the inherited container. The description and title come from news_title and
 * news_info. The image goes into news_single_img through a BannerImageLoader built with a second
 * argument of true. The icon, cover and tag icon roles have no view here and return null, and the
 * root view is the tv_btn button.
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
 * 信息流 --> 新闻信息流
 */
public class NewsStyle12AdHolder extends AbstractNativeAdView {

    public NewsStyle12AdHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getIconView() {
        // Same timing wrapper as every method here: the elapsed milliseconds are printed only past
        // the fixed limit, and the result is unaffected.
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161150L) {
            System.out.println(elapsed + "ms)");
        }
        // This layout has no icon view, so null is always returned.
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        // The description role reads the view with id news_title, while getTitleView reads
        // news_info.
        TextView view = container.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161150L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161150L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public void setupImageStyle() {
        long start = System.currentTimeMillis();
        // Passes true as the second constructor argument. The container comes from
        // getBannerContainer, so news_single_img must exist in the inflated layout.
        setListener(new BannerImageLoader(getBannerContainer(), true));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161150L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup group = container.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161150L) {
            System.out.println(elapsed + "ms)");
        }
        return group;
    }

    @Override
    public ImageView getCoverView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161150L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();
        // Returns the same view as getTagTextView (id tv_btn), so the root and tag roles share one
        // view.
        TextView view = getTagTextView();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161150L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTagTextView() {
        long start = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.tv_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161150L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getTagIconView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161150L) {
            System.out.println(elapsed + "ms)");
        }
        // There is no tag icon in this style, so callers get null.
        return null;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // All ids used by the getters above are expected in this layout.
        int layoutId = R.layout.yg_sdk_native_ad_style_12;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161150L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }

}
