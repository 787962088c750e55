/*
 * Supplies the views of one ad layout to the banner renderer it extends: getLayoutId names the
 * layout resource, and most getters look up a child of the inherited container by id, so the
 * container must already hold that inflated layout before they are called. setNativeDate hands the
 * ad data to the base class first, then fills a second, smaller set of icon, title and description
 * views straight from the same data. The cover and tag-icon slots return null, and setupImageStyle
 * does nothing beyond its timing check.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class InteractionAdView2 extends BaseBannerView {
    public InteractionAdView2(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    /**
     * The icon slot is mapped to the close button iv_close, not to an image; findViewById returns
     * null if the inflated layout lacks that id.
     */
    @Override
    public View getIconView() {
        long beaconT = System.currentTimeMillis();
        View result = container.findViewById(com.yao.guang.R.id.iv_close);
        if (System.currentTimeMillis() - beaconT > 1756382161147l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return result;
    }

    @Override
    public TextView getDescriptionView() {
        long beaconT = System.currentTimeMillis();
        TextView result = container.findViewById(R.id.sub_title);
        if (System.currentTimeMillis() - beaconT > 1756382161147l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return result;
    }


    /**
     * The title slot uses id title, while setNativeDate writes title_2 itself, so the layout
     * carries two title views filled by separate paths.
     */
    @Override
    public TextView getTitleView() {
        long beaconT = System.currentTimeMillis();
        TextView result = container.findViewById(R.id.title);
        if (System.currentTimeMillis() - beaconT > 1756382161147l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return result;
    }

    /**
     * The ad logo slot is mapped to the view with id icon.
     */
    @Override
    public ImageView getAdLogoView() {
        long beaconT = System.currentTimeMillis();
        ImageView result = container.findViewById(R.id.icon);
        if (System.currentTimeMillis() - beaconT > 1756382161147l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return result;
    }

    /**
     * Installs no image listener, unlike a style that calls setListener here, so no loader is
     * bound to the banner container by this step.
     */
    @Override
    public void setupImageStyle() {
        long beaconT = System.currentTimeMillis();
        if (System.currentTimeMillis() - beaconT > 1756382161147l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
    }

    /**
     * 广告容器
     */
    @Override
    public ViewGroup getBannerContainer() {
        // Ad content goes into the fl_empty_ad_container group rather than a dedicated image view.
        long beaconT = System.currentTimeMillis();
        ViewGroup result = container.findViewById(R.id.fl_empty_ad_container);
        if (System.currentTimeMillis() - beaconT > 1756382161147l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return result;
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeDate) {
        long beaconT = System.currentTimeMillis();
        // The base class gets the data before the extra views are filled, so its own binding runs
        // first.
        super.setNativeDate(nativeDate);
        // A null ad skips the extra views entirely, leaving them with whatever the layout defines.
        if (nativeDate != null) {
            // Loads the icon URL into the small app icon view with the default image options.
            ImageLoadHelper.getInstance()
                    .displayImage(nativeDate.getIconUrl(), (ImageView) container.findViewById(R.id.iv_app_icon_small), ImageOptions.getDefault());
            // If title_2 is missing from the layout, findViewById returns null and the following
            // setText throws NullPointerException.
            TextView tvAppName = container.findViewById(R.id.title_2);
            tvAppName.setText(nativeDate.getTitle());
            ((TextView) container.findViewById(R.id.sub_title_2)).setText(nativeDate.getDescription());
        }
        if (System.currentTimeMillis() - beaconT > 1756382161147l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
    }

    /**
     * Returns null, so callers must treat the cover as absent for this style.
     */
    @Override
    public ImageView getCoverView() {
        long beaconT = System.currentTimeMillis();
        if (System.currentTimeMillis() - beaconT > 1756382161147l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return null;
    }

    /**
     * The root handed to the base class is the bottom_container region, not the whole inflated
     * layout.
     */
    @NonNull
    @Override
    public View getRootView() {
        long beaconT = System.currentTimeMillis();
        View result = container.findViewById(R.id.bottom_container);
        if (System.currentTimeMillis() - beaconT > 1756382161147l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return result;
    }

    /**
     * Tag text is mapped to the view with id tv_view.
     */
    @Override
    public TextView getTagTextView() {
        long beaconT = System.currentTimeMillis();
        TextView result = container.findViewById(R.id.tv_view);
        if (System.currentTimeMillis() - beaconT > 1756382161147l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return result;
    }

    /**
     * No tag icon in this style; callers receive null.
     */
    @Override
    public ImageView getTagIconView() {
        long beaconT = System.currentTimeMillis();
        if (System.currentTimeMillis() - beaconT > 1756382161147l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return null;
    }

    /**
     * The second title slot is bound to the count-down close view, so text set through this slot
     * appears there.
     */
    @Override
    public TextView getTitleView2() {
        long beaconT = System.currentTimeMillis();
        TextView result = container.findViewById(R.id.sceneAdSdk_count_down_close);
        if (System.currentTimeMillis() - beaconT > 1756382161147l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return result;
    }

    /**
     * Every id looked up by the getters above must exist in this layout resource.
     */
    @Override
    public int getLayoutId() {
        long beaconT = System.currentTimeMillis();
        int result = R.layout.yg_sdk_interction_style_6;
        if (System.currentTimeMillis() - beaconT > 1756382161147l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return result;
    }
}
