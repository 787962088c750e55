/*
 * Supplies the layout id and the view lookups for one native ad layout to the AbstractNativeAdView
 * base. Each lookup searches the inherited container with findViewById, while the title, cover and
 * tag-text getters return null. The description slot is the news_title view, the root is the
 * container itself, and the banner area is the news_single_img group. setupImageStyle builds on
 * getBannerContainer, so that id must be present in the container when it is called.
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
 * @ClassName NativeAdStyle16
 * @Description Native ad style 16
 */
public class NativeAdStyle16 extends AbstractNativeAdView {

    public NativeAdStyle16(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_16;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382161151L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382161151L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }


    @Override
    public TextView getDescriptionView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The description comes from the news_title view; findViewById returns null if that id is
        // absent from the container's view tree.
        TextView view = container.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382161151L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }


    @Override
    public ImageView getCoverView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382161151L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }


    @Override
    public TextView getTagTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382161151L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }


    @NonNull
    @Override
    public View getRootView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The root is the whole inherited container rather than a child looked up by id.
        ViewGroup group = container;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382161151L) {
            System.out.println(elapsed + "ms)");
        }
        return group;
    }


    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup group = container.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382161151L) {
            System.out.println(elapsed + "ms)");
        }
        return group;
    }


    @Override
    public void setupImageStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        // The loader gets the banner group and a corner size that getDimensionPixelSize converts
        // to whole pixels from the yg_sdk_ad_style_15_corner dimension. The loader is then
        // registered through setListener.
        setListener(new BannerImageLoader(getBannerContainer(), container.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382161151L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public View getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The icon slot is the iv_btn view; its declared type is View, so it need not be an
        // ImageView.
        View view = container.findViewById(R.id.iv_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382161151L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getTagIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The tag icon is the ad_tag view, cast to ImageView by the generic findViewById; a
        // different view type under that id raises ClassCastException at this assignment.
        ImageView view = container.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382161151L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }
}
