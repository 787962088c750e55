/*
 * Maps the views of the yg_sdk_native_ad_style_locker2 layout to the roles that
 * AbstractNativeAdView asks for. Each getter looks up a child by id in the inherited container, so
 * that layout must already be inflated into container before any getter runs. setupImageStyle
 * hands the banner container to a BannerImageLoader and sets it as the listener. The root view and
 * the tag text view are the same button view, and there is no cover view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class LockerAdHolder extends AbstractNativeAdView {
    public LockerAdHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getIconView() {
        // Every method uses the same timing wrapper. It reads System.currentTimeMillis() twice and
        // prints the elapsed milliseconds with an "ms)" suffix only when they exceed the fixed
        // limit. The returned value never depends on this check.
        long start = System.currentTimeMillis();
        // The icon role is served by the view with id close_btn. findViewById returns null if the
        // inflated layout has no such id.
        View view = container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161161L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.des);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161161L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161161L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getAdLogoView() {
        long start = System.currentTimeMillis();
        // The ad logo role is served by the view with id icon.
        ImageView view = container.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161161L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public void setupImageStyle() {
        long start = System.currentTimeMillis();
        // Calls getBannerContainer here, so banner_container must be found in container before
        // this runs. The loader is built with the one-argument constructor.
        setListener(new BannerImageLoader(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161161L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup group = container.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161161L) {
            System.out.println(elapsed + "ms)");
        }
        return group;
    }

    @Override
    public ImageView getCoverView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161161L) {
            System.out.println(elapsed + "ms)");
        }
        // This layout has no cover view, so callers always get null.
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();
        // Returns the same view as getTagTextView (id btn), so the root and tag roles point at one
        // view.
        TextView view = getTagTextView();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161161L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTagTextView() {
        long start = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161161L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getTagIconView() {
        long start = System.currentTimeMillis();
        ImageView view = container.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161161L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // Every id looked up above is expected inside this layout.
        int layoutId = R.layout.yg_sdk_native_ad_style_locker2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161161L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }
}
