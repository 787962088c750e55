/*
 * Binds native-ad slots to layout yg_sdk_native_ad_style_10 and configures its marquee according
 * to a style number passed at construction. The constructor casts the adMarqueeView lookup to
 * AdMarqueeView, applies the style (plus color sets for styles 2 and 3) and then hides it;
 * setAdVisible later shows it. Each getter looks its view up by id in the inherited container on
 * every call. Title, ad logo and cover return null, and setupImageStyle feeds the banner container
 * to a BannerImageLoader.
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

public class AdStyle21To22View extends AbstractNativeAdView {

    /**
     * Null when the layout has no adMarqueeView. Any non-null value is cast to AdMarqueeView, so
     * that id must refer to an AdMarqueeView or the constructor throws ClassCastException.
     */
    private final View marqueeView;

    public AdStyle21To22View(Context context, ViewGroup rootView, int marqueeStyle) {
        super(context, rootView);
        marqueeView = container.findViewById(R.id.adMarqueeView);
        if (marqueeView != null) {
            ((AdMarqueeView)marqueeView).setAdMarqueeViewStyle(marqueeStyle);
            // Style 2 gets one two-entry array holding the same color twice, and style 3 gets two
            // three-color arrays through setMultiColors. Any other style keeps only what
            // setAdMarqueeViewStyle applied.
            if (marqueeStyle == 2) {
                ((AdMarqueeView)marqueeView).setColors(new int[] {0xffff9cb1, 0xffff9cb1});
            } else if (marqueeStyle == 3) {
                ((AdMarqueeView)marqueeView).setMultiColors(new int[] {0xff3adcff,0xfff74dff,0xff49ff41}, new int[] {0xffff5959,0xfff3ff32,0xff4bfffc});
            }
            // Hidden after styling so that it first appears when setAdVisible runs.
            ViewUtils.hideView(marqueeView);
        }
    }

    @Override
    public View getIconView() {
        long start=System.currentTimeMillis();
        // The icon slot maps to the close_btn view.
        View iconView= container.findViewById(R.id.close_btn);
        long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382161149L) System.out.println(elapsed+"ms)");
        return iconView;
    }

    @Override
    public TextView getDescriptionView() {
        long start=System.currentTimeMillis();
        // Description text goes to tv_ad_title, while getTitleView returns null.
        TextView descriptionView= (TextView) container.findViewById(R.id.tv_ad_title);
        long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382161149L) System.out.println(elapsed+"ms)");
        return descriptionView;
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long start=System.currentTimeMillis();
        // Null when fl_shake_group is absent from the layout, which matches the @Nullable
        // contract.
        ViewGroup shakeContainer= (ViewGroup) container.findViewById(R.id.fl_shake_group);
        long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382161149L) System.out.println(elapsed+"ms)");
        return shakeContainer;
    }

    @Override
    public TextView getTitleView() {
        long start=System.currentTimeMillis();
        long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382161149L) System.out.println(elapsed+"ms)");
        return null;
    }

    @Override
    public ImageView getAdLogoView() {
        long start=System.currentTimeMillis();
        long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382161149L) System.out.println(elapsed+"ms)");
        return null;
    }

    @Override
    public void setupImageStyle() {
        long start=System.currentTimeMillis();

        // A new BannerImageLoader wraps whatever getBannerContainer finds at call time.
        setListener(new BannerImageLoader(getBannerContainer()));
        long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382161149L) System.out.println(elapsed+"ms)");
    }

    @Override
    public ViewGroup getBannerContainer() {long start=System.currentTimeMillis();
        ViewGroup bannerContainer= (ViewGroup) container.findViewById(R.id.fl_ad_img);
        long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382161149L) System.out.println(elapsed+"ms)");
        return bannerContainer;
    }

    @Override
    public void setAdVisible(boolean visible) {
        long start=System.currentTimeMillis();
        super.setAdVisible(visible);
        // The marquee is shown for both true and false; only the base class receives the flag.
        ViewUtils.showView(marqueeView);
        long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382161149L) System.out.println(elapsed+"ms)");
    }

    @Override
    public ImageView getCoverView() {
        long start=System.currentTimeMillis();

        long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382161149L) System.out.println(elapsed+"ms)");
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long start=System.currentTimeMillis();
        // Returns tv_ad_btn, the same view as getTagTextView, rather than the container.
        View rootView= container.findViewById(R.id.tv_ad_btn);
        long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382161149L) System.out.println(elapsed+"ms)");
        return rootView;
    }

    @Override
    public TextView getTagTextView() {
        long start=System.currentTimeMillis();
        TextView tagTextView= (TextView) container.findViewById(R.id.tv_ad_btn);
        long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382161149L) System.out.println(elapsed+"ms)");
        return tagTextView;
    }

    @Override
    public ImageView getTagIconView() {
        long start=System.currentTimeMillis();
        // Cast to ImageView, so iv_tag must be an ImageView in the layout or this throws
        // ClassCastException.
        ImageView tagIconView= (ImageView) container.findViewById(R.id.iv_tag);
        long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382161149L) System.out.println(elapsed+"ms)");
        return tagIconView;
    }

    @Override
    public int getLayoutId() {
        long start=System.currentTimeMillis();
        // Every id looked up by the other getters must exist in this style_10 layout.
        int yg_sdk_native_ad_style_10= R.layout.yg_sdk_native_ad_style_10;
        long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382161149L) System.out.println(elapsed+"ms)");
        return yg_sdk_native_ad_style_10;
    }
}
