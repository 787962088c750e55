/*
 * Supplies the views of a plain banner ad layout to its superclass, fetching each by id from the
 * inherited container when its getter runs. Only the close button, title and image container are
 * looked up. The description, ad logo, cover, tag text and tag icon getters return null, and the
 * root view is the container itself. Each method times its body in milliseconds and prints the
 * elapsed time only past a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class PlainBannerAdView extends AbstractNativeAdView {
    /**
     * Adds no setup beyond the superclass constructor.
     */
    public PlainBannerAdView(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public View getIconView() {
        // Start time in milliseconds; paired with the end reading below, the elapsed value prints
        // with "ms)" only when it is above the constant, and every method below repeats this.
        long nanoTime = System.currentTimeMillis();
        // The icon slot is filled by the close_btn view.
        View res2 = container.findViewById(R.id.close_btn);
        long elapse = System.currentTimeMillis() - nanoTime;
        if (elapse > 1756382161161L) {
            System.out.println(elapse + "ms)");
        }
        return res2;
    }

    @Override
    public TextView getDescriptionView() {
        long nanoTime = System.currentTimeMillis();
        TextView res = null;
        long elapse = System.currentTimeMillis() - nanoTime;
        if (elapse > 1756382161161L) {
            System.out.println(elapse + "ms)");
        }
        return res;
    }

    @Override
    public TextView getTitleView() {
        long nanoTime = System.currentTimeMillis();
        // Null when the layout has no view with the title id.
        TextView res2 = container.findViewById(R.id.title);
        long elapse = System.currentTimeMillis() - nanoTime;
        if (elapse > 1756382161161L) {
            System.out.println(elapse + "ms)");
        }
        return res2;
    }

    @Override
    public ImageView getAdLogoView() {
        long nanoTime = System.currentTimeMillis();
        ImageView res = null;
        long elapse = System.currentTimeMillis() - nanoTime;
        if (elapse > 1756382161161L) {
            System.out.println(elapse + "ms)");
        }
        return res;
    }

    @Override
    public void setupImageStyle() {
        long nanoTime = System.currentTimeMillis();
        // Each call builds a new BannerImageLoader around a fresh getBannerContainer lookup and
        // passes it to setListener.
        setListener(new BannerImageLoader(getBannerContainer()));
        long elapse = System.currentTimeMillis() - nanoTime;
        if (elapse > 1756382161161L) {
            System.out.println(elapse + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long nanoTime = System.currentTimeMillis();
        // The lookup repeats on every call; nothing is cached in a field.
        ViewGroup res2 = container.findViewById(R.id.image_container);
        long elapse = System.currentTimeMillis() - nanoTime;
        if (elapse > 1756382161161L) {
            System.out.println(elapse + "ms)");
        }
        return res2;
    }

    @Override
    public ImageView getCoverView() {
        long nanoTime = System.currentTimeMillis();
        ImageView res = null;
        long elapse = System.currentTimeMillis() - nanoTime;
        if (elapse > 1756382161161L) {
            System.out.println(elapse + "ms)");
        }
        return res;
    }

    @NonNull
    @Override
    public View getRootView() {
        long nanoTime = System.currentTimeMillis();
        // Returns the whole container rather than a child looked up by id.
        View res2 = container;
        long elapse = System.currentTimeMillis() - nanoTime;
        if (elapse > 1756382161161L) {
            System.out.println(elapse + "ms)");
        }
        return res2;
    }

    @Override
    public TextView getTagTextView() {
        long nanoTime = System.currentTimeMillis();
        TextView res = null;
        long elapse = System.currentTimeMillis() - nanoTime;
        if (elapse > 1756382161161L) {
            System.out.println(elapse + "ms)");
        }
        return res;
    }

    @Override
    public ImageView getTagIconView() {
        long nanoTime = System.currentTimeMillis();
        ImageView res = null;
        long elapse = System.currentTimeMillis() - nanoTime;
        if (elapse > 1756382161161L) {
            System.out.println(elapse + "ms)");
        }
        return res;
    }

    @Override
    public int getLayoutId() {
        long nanoTime = System.currentTimeMillis();
        int res = R.layout.yg_sdk_video_home_list_ad_item;
        long elapse = System.currentTimeMillis() - nanoTime;
        if (elapse > 1756382161161L) {
            System.out.println(elapse + "ms)");
        }
        return res;
    }
}
