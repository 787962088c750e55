/*
 * Binds the views of a banner-style native ad layout to the getters its superclass expects,
 * looking each one up by id in the inherited container every time a getter runs. The constructor
 * styles an optional marquee view by ad type and hides it, and setAdVisible shows it again after
 * the superclass handles visibility. The title, ad logo and cover getters always return null.
 * Every method wraps its work in a millisecond timer that prints only past a fixed threshold.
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
import com.yao.guang.pack.view.AdMarqueeView;

public class NativeBannerAdView2 extends AbstractNativeAdView {

    /**
     * Held as a plain View and null when the layout lacks adMarqueeView; both the constructor and
     * setAdVisible use it.
     */
    private final View marqueeView;

    public NativeBannerAdView2(Context context, ViewGroup adContainer, int adType) {
        super(context, adContainer);
        this.marqueeView = container.findViewById(R.id.adMarqueeView);
        // The cast and styling run only when the view exists; the cast throws ClassCastException
        // if that id belongs to another view type.
        if (null != marqueeView) {
            AdMarqueeView adMarqueeView = (AdMarqueeView) marqueeView;
            adMarqueeView.setAdMarqueeViewStyle(adType);
            // Type 2 gets two equal single colors, type 3 gets two three-color arrays, and any
            // other type keeps only the style set above.
            if (adType == 2) {
                adMarqueeView.setColors(new int[]{0xFFFFCC00, 0xFFFFCC00});
            } else if (adType == 3) {
                adMarqueeView.setMultiColors(
                        new int[]{0xFFFF639F, 0xFFF74DFF, 0xFF9471FD},
                        new int[]{0xFFA4F4AB, 0xFFF3FF32, 0xFFFFA85F}
                );
            }
            // Starts hidden; setAdVisible is what reveals it.
            ViewUtils.hideView(marqueeView);
        }
    }

    @Override
    public View getIconView() {
        // Start time in milliseconds from currentTimeMillis; the same before-and-after timing
        // pattern repeats in every method below.
        long nanoTime = System.currentTimeMillis();
        // The icon slot is filled by the close_btn view.
        View res2 = container.findViewById(R.id.close_btn);
        long elapse = System.currentTimeMillis() - nanoTime;
        // The elapsed time and a trailing "ms)" print only when it exceeds this constant.
        if (elapse > 1756382161149L) {
            System.out.println(elapse + "ms)");
        }
        return res2;
    }

    @Override
    public TextView getDescriptionView() {
        long nanoTime = System.currentTimeMillis();
        TextView res2 = container.findViewById(R.id.tv_ad_title);
        long elapse = System.currentTimeMillis() - nanoTime;
        if (elapse > 1756382161149L) {
            System.out.println(elapse + "ms)");
        }
        return res2;
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long nanoTime = System.currentTimeMillis();
        ViewGroup res2 = container.findViewById(R.id.fl_shake_group);
        long elapse = System.currentTimeMillis() - nanoTime;
        if (elapse > 1756382161149L) {
            System.out.println(elapse + "ms)");
        }
        return res2;
    }

    @Override
    public TextView getTitleView() {
        long nanoTime = System.currentTimeMillis();
        TextView res = null;
        long elapse = System.currentTimeMillis() - nanoTime;
        if (elapse > 1756382161149L) {
            System.out.println(elapse + "ms)");
        }
        return res;
    }

    @Override
    public ImageView getAdLogoView() {
        long nanoTime = System.currentTimeMillis();
        ImageView res = null;
        long elapse = System.currentTimeMillis() - nanoTime;
        if (elapse > 1756382161149L) {
            System.out.println(elapse + "ms)");
        }
        return res;
    }

    @Override
    public void setupImageStyle() {
        long nanoTime = System.currentTimeMillis();
        // BannerImageLoader receives the result of getBannerContainer, so the fl_ad_img lookup
        // runs again here.
        setListener(new BannerImageLoader(getBannerContainer()));
        long elapse = System.currentTimeMillis() - nanoTime;
        if (elapse > 1756382161149L) {
            System.out.println(elapse + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long nanoTime = System.currentTimeMillis();
        ViewGroup res2 = container.findViewById(R.id.fl_ad_img);
        long elapse = System.currentTimeMillis() - nanoTime;
        if (elapse > 1756382161149L) {
            System.out.println(elapse + "ms)");
        }
        return res2;
    }

    @Override
    public void setAdVisible(boolean adVisible) {
        long nanoTime = System.currentTimeMillis();
        // The superclass runs first, then the marquee is shown whatever the adVisible argument is.
        super.setAdVisible(adVisible);
        ViewUtils.showView(marqueeView);
        long elapse = System.currentTimeMillis() - nanoTime;
        if (elapse > 1756382161149L) {
            System.out.println(elapse + "ms)");
        }
    }

    @Override
    public ImageView getCoverView() {
        long nanoTime = System.currentTimeMillis();
        ImageView res = null;
        long elapse = System.currentTimeMillis() - nanoTime;
        if (elapse > 1756382161149L) {
            System.out.println(elapse + "ms)");
        }
        return res;
    }

    @NonNull
    @Override
    public View getRootView() {
        long nanoTime = System.currentTimeMillis();
        // The root view here is the tv_ad_btn view, the same view getTagTextView returns, not the
        // whole container.
        View res2 = container.findViewById(R.id.tv_ad_btn);
        long elapse = System.currentTimeMillis() - nanoTime;
        if (elapse > 1756382161149L) {
            System.out.println(elapse + "ms)");
        }
        return res2;
    }

    @Override
    public TextView getTagTextView() {
        long nanoTime = System.currentTimeMillis();
        TextView res2 = container.findViewById(R.id.tv_ad_btn);
        long elapse = System.currentTimeMillis() - nanoTime;
        if (elapse > 1756382161149L) {
            System.out.println(elapse + "ms)");
        }
        return res2;
    }

    @Override
    public ImageView getTagIconView() {
        long nanoTime = System.currentTimeMillis();
        ImageView res2 = container.findViewById(R.id.iv_tag);
        long elapse = System.currentTimeMillis() - nanoTime;
        if (elapse > 1756382161149L) {
            System.out.println(elapse + "ms)");
        }
        return res2;
    }

    @Override
    public int getLayoutId() {
        long nanoTime = System.currentTimeMillis();
        int res = R.layout.yg_sdk_native_ad_style_11;
        long elapse = System.currentTimeMillis() - nanoTime;
        if (elapse > 1756382161149L) {
            System.out.println(elapse + "ms)");
        }
        return res;
    }
}
