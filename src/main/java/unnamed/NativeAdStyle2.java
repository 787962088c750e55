/*
 * Maps a native ad layout to the view slots of AbstractNativeAdView, looking up each view by id in
 * the inherited container. The description, cover and ad-logo getters return null. The root view
 * and the tag text both resolve to the default_btn view, and the icon slot is the close_btn view.
 * setupImageStyle wraps the advanced_view_container group in a BannerImageLoader without a corner
 * size.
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
 * @ClassName NativeAdStyle2
 * @Description Native ad style 2
 */
public class NativeAdStyle2 extends AbstractNativeAdView {

    // Construction always fails with an IllegalStateException
    public NativeAdStyle2(Context context, ViewGroup parentView) {
        super(context, parentView);
        // super must be the first statement, so whatever the base constructor does with the
        // context and parent view has already happened when this exception is thrown.
        throw new IllegalStateException(StringCipher.encrypt(""));
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_2;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382161137L) {
            System.out.println(elapsed + "");
        }
        return layoutId;
    }


    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The title is the sceneadsdk_default_ad_title view, or null if that id is not in the
        // container's tree.
        TextView view = container.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382161136L) {
            System.out.println(elapsed + "");
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382161137L) {
            System.out.println(elapsed + "");
        }
        return null;
    }


    @Override
    public ImageView getCoverView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382161137L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    @Override
    public TextView getTagTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The tag text slot is the default_btn view, which getRootView also returns.
        TextView view = container.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382161136L) {
            System.out.println(elapsed + "");
        }
        return view;
    }

    @NonNull
    @Override
    public View getRootView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The root is not the container: it delegates to getTagTextView, so root and tag text are
        // the same default_btn view, and changing that lookup changes both.
        TextView view = getTagTextView();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382161137L) {
            System.out.println(elapsed + "");
        }
        return view;
    }


    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup group = container.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382161137L) {
            System.out.println(elapsed + "");
        }
        return group;
    }


    @Override
    public void setupImageStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses the one-argument BannerImageLoader constructor, passing only the
        // advanced_view_container group, then registers the loader through setListener.
        setListener(new BannerImageLoader(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382161137L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public View getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The icon slot is filled by the close_btn view, typed as a plain View.
        View view = container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382161137L) {
            System.out.println(elapsed + "");
        }
        return view;
    }

    /**
     * Overrides the base ad-logo getter so that this style supplies no logo view.
     */
    @Override
    public ImageView getAdLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382161137L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    @Override
    public ImageView getTagIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = container.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382161136L) {
            System.out.println(elapsed + "");
        }
        return view;
    }
}
