/*
 * Binds a native ad layout to its views. getLayoutId names the layout, and each getter looks up
 * one child of the inherited container by id, or returns null where this style has no such view.
 * setupImageStyle installs a BannerImageLoader on the banner container as the listener. Each
 * method times its own body with System.currentTimeMillis and prints the elapsed milliseconds only
 * if they exceed a fixed threshold, so the timing never changes a returned value.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeAdStyle14 extends AbstractNativeAdView {

    public NativeAdStyle14(Context application, ViewGroup bannerContainer) {
        super(application, bannerContainer);
    }

    @Override
    public View getIconView() {
        long startTime = System.currentTimeMillis();
        // The icon slot is filled by the close_btn view from the layout; findViewById gives null
        // if that id is absent.
        View returnValue = container.findViewById(R.id.close_btn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161150L) {
            System.out.println(duration + "ms)");
        }
        return returnValue;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161150L) {
            System.out.println(duration + "ms)");
        }
        // This style has no description view, so callers receive null and must handle it.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The cast throws ClassCastException if news_title is not a TextView; a missing id yields
        // null, which the cast passes through.
        TextView returnValue = (TextView) container.findViewById(R.id.news_title);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161150L) {
            System.out.println(duration + "ms)");
        }
        return returnValue;
    }

    @Override
    public void setupImageStyle() {
        long startTime = System.currentTimeMillis();
        // The loader gets whatever getBannerContainer finds at this moment, null if
        // news_single_img is not in the inflated layout.
        setListener(new BannerImageLoader(getBannerContainer()));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161150L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The image container is the news_single_img child, cast to ViewGroup.
        ViewGroup returnValue = (ViewGroup) container.findViewById(R.id.news_single_img);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161150L) {
            System.out.println(duration + "ms)");
        }
        return returnValue;
    }

    @Override
    public ImageView getCoverView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161150L) {
            System.out.println(duration + "ms)");
        }
        // No cover view in this style; callers get null.
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // The root is the news_info child, not the container itself, so @NonNull holds only if
        // that id exists in the layout.
        View returnValue = container.findViewById(R.id.news_info);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161150L) {
            System.out.println(duration + "ms)");
        }
        return returnValue;
    }

    @Override
    public TextView getTagTextView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161150L) {
            System.out.println(duration + "ms)");
        }
        // Neither tag view exists in this style; both tag getters return null.
        return null;
    }

    @Override
    public ImageView getTagIconView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161150L) {
            System.out.println(duration + "ms)");
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // This layout resource supplies every id the getters above look up.
        int returnValue = R.layout.yg_sdk_native_ad_style_14;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161150L) {
            System.out.println(duration + "ms)");
        }
        return returnValue;
    }

}
