/*
 * Binds native ad style 1 to its layout by telling the shared AbstractNativeAdView base which
 * child views fill each ad slot. Each getter looks up one view by id inside the inherited
 * container, so a getter returns null when that id is not found there. getLayoutId names the
 * layout for this style, and setupImageStyle attaches a BannerImageLoader to the banner container.
 * Slot names and view ids do not line up one to one: the subtitle slot returns the discount tag,
 * and the description slot returns the view whose id reads ad_subtitle.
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

/**
 * 原生广告样式 1
 */
public class NativeAdStyle1View extends AbstractNativeAdView {

    /**
     * Passes both arguments straight to the base class and adds no state of its own.
     */
    public NativeAdStyle1View(Context context, ViewGroup parent) {super(context, parent);}

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // Title slot: the default ad title text view; findViewById returns null when the container
        // holds no view with this id.
        TextView result = container.findViewById(R.id.sceneadsdk_default_ad_title);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1756382161148L){System.out.println((endTime - startTime) + "ms)");}
        return result;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        // The subtitle slot is filled by the discount tag view, not by the ad_subtitle view, which
        // feeds getDescriptionView instead.
        TextView result = container.findViewById(R.id.discount_tag);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1756382161148L){System.out.println((endTime - startTime) + "ms)");}
        return result;
    }

    @Override
    public ImageView getCoverView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1756382161148L){System.out.println((endTime - startTime) + "ms)");}
        // This style supplies no cover image view, so callers of getCoverView get null and must
        // handle that case.
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView result = container.findViewById(R.id.ad_subtitle);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1756382161148L){System.out.println((endTime - startTime) + "ms)");}
        return result;
    }

    @Override
    public ImageView getAdLogoView() {
        long startTime = System.currentTimeMillis();
        // The ad logo slot is served by the view with id ad_icon.
        ImageView result = container.findViewById(R.id.ad_icon);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1756382161148L){System.out.println((endTime - startTime) + "ms)");}
        return result;
    }

    @Override
    public ImageView getTagIconView() {
        long startTime = System.currentTimeMillis();
        ImageView result = container.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1756382161148L){System.out.println((endTime - startTime) + "ms)");}
        return result;
    }

    @Override
    public TextView getTagTextView() {
        long startTime = System.currentTimeMillis();
        // The tag text slot reads from the default button view, and getRootView below hands back
        // this same view.
        TextView result = container.findViewById(R.id.default_btn);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1756382161148L){System.out.println((endTime - startTime) + "ms)");}
        return result;
    }

    @Override
    public View getIconView() {
        long startTime = System.currentTimeMillis();
        // The icon slot returns the close button view, typed as a plain View so any view class
        // carrying that id fits.
        View result = container.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1756382161148L){System.out.println((endTime - startTime) + "ms)");}
        return result;
    }

    @Override
    public
    @Nullable
    ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        // Layouts without the fl_shake_group id give null here, which the annotation on this
        // method permits.
        ViewGroup result = container.findViewById(R.id.fl_shake_group);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1756382161148L){System.out.println((endTime - startTime) + "ms)");}
        return result;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Layout resource id returned for style 1; it is a compile-time constant, so no view
        // lookup happens in this method.
        int result = R.layout.yg_sdk_native_ad_style_1;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1756382161148L){System.out.println((endTime - startTime) + "ms)");}
        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Banner container lookup, also used by setupImageStyle, which wraps the result in the
        // image loader.
        ViewGroup result = container.findViewById(R.id.advanced_view_container);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1756382161148L){System.out.println((endTime - startTime) + "ms)");}
        return result;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // Delegates to getTagTextView, so the root view and the tag text view resolve to the same
        // view object.
        View result = getTagTextView();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1756382161148L){System.out.println((endTime - startTime) + "ms)");}
        return result;
    }

    @Override
    public void setupImageStyle() {
        long startTime = System.currentTimeMillis();
        // Calls getBannerContainer on every run, so the loader receives whatever view holds the
        // banner container id at the moment of the call.
        setListener(new BannerImageLoader(getBannerContainer()));
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1756382161148L){System.out.println((endTime - startTime) + "ms)");}
    }
}
