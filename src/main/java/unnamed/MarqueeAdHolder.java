/*
 * Maps a native ad onto a layout built around an AdMarqueeView, which the constructor configures
 * once with style 3 and three background and stroke colour pairs. The role getters each look up
 * one id in the inherited container and return null when it is missing. getCoverView returns null
 * and setupImageStyle does nothing, so no cover image is prepared by this holder. setAdVisible
 * runs the base handling and then shows the marquee whatever flag it was given.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;
import com.yao.guang.pack.view.AdMarqueeView;

public class MarqueeAdHolder extends NativeAdBannerRenderer {

    /**
     * Looked up once at construction and kept for setAdVisible; it stays null when the layout
     * lacks adMarqueeView.
     */
    private final View marqueeView;

    public MarqueeAdHolder(Context context, ViewGroup adViewGroup) {
        super(context, adViewGroup);
        // The lookup comes after super(...), since Java requires that call first; container must
        // already hold the layout for the id to be found.
        marqueeView = container.findViewById(R.id.adMarqueeView);
        if (marqueeView != null) {
            ((AdMarqueeView) marqueeView).setAdMarqueeViewStyle(3);
            // Each array holds three ARGB colours with full alpha, paired by index with the stroke
            // array; for example, index 0 pairs background 0xFF3ADCFF with stroke 0xFFFF5959.
            int[] bgColors = new int[]{0xFF3ADCFF, 0xFFF74DFF, 0xFF49FF41};
            int[] strokeColors = new int[]{0xFFFF5959, 0xFFF3FF32, 0xFF4BFFFC};
            ((AdMarqueeView) marqueeView).setMultiColors(bgColors, strokeColors);
        }
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();

        // The ids looked up by the getters below must exist in this layout, or those getters
        // return null.
        int resId = R.layout.yg_sdk_native_ad_style_28;

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161156L) {
            System.out.println("" + time + "ms)");
        }

        return resId;
    }

    @Override
    public View getIconView() {
        long start = System.currentTimeMillis();

        // The close button is returned for the icon slot.
        View closeBtn = container.findViewById(R.id.close_btn);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161156L) {
            System.out.println("" + time + "ms)");
        }

        return closeBtn;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();

        TextView tvDesc = (TextView) container.findViewById(R.id.tv_ad_desc);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161156L) {
            System.out.println("" + time + "ms)");
        }

        return tvDesc;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();

        TextView tvTitle = (TextView) container.findViewById(R.id.tv_ad_title);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161156L) {
            System.out.println("" + time + "ms)");
        }

        return tvTitle;
    }

    @Override
    public ImageView getAdLogoView() {
        long start = System.currentTimeMillis();

        ImageView imgLogo = (ImageView) container.findViewById(R.id.tv_ad_icon);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161156L) {
            System.out.println("" + time + "ms)");
        }

        return imgLogo;
    }

    @Override
    public void setupImageStyle() {
        long start = System.currentTimeMillis();

        // The empty override means no image style is applied for this layout.
        long time = System.currentTimeMillis() - start;
        if (time > 1756382161156L) {
            System.out.println("" + time + "ms)");
        }

    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();

        ViewGroup banner = (ViewGroup) container.findViewById(R.id.fl_ad_img);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161156L) {
            System.out.println("" + time + "ms)");
        }

        return banner;
    }

    @Override
    public void setAdVisible(boolean visible) {
        long start = System.currentTimeMillis();

        super.setAdVisible(visible);
        // The marquee is shown whatever value visible has; for example, setAdVisible(false) still
        // calls showView on it after the base call.
        ViewUtils.showView(marqueeView);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161156L) {
            System.out.println("" + time + "ms)");
        }

    }

    @Override
    public ImageView getCoverView() {
        long start = System.currentTimeMillis();

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161156L) {
            System.out.println("" + time + "ms)");
        }

        // No lookup is made; the cover role is always null for this layout.
        return null;
    }

    @Override
    public TextView getTagTextView() {
        long start = System.currentTimeMillis();

        TextView tagTextView = (TextView) container.findViewById(R.id.tv_ad_btn);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161156L) {
            System.out.println("" + time + "ms)");
        }

        return tagTextView;
    }

    @Override
    public ImageView getTagIconView() {
        long start = System.currentTimeMillis();

        ImageView imageView = (ImageView) container.findViewById(R.id.iv_tag);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161156L) {
            System.out.println("" + time + "ms)");
        }

        return imageView;
    }

    @NonNull
    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();

        // The root view is tv_ad_btn, the same view getTagTextView returns.
        View result = container.findViewById(R.id.tv_ad_btn);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161156L) {
            System.out.println("" + time + "ms)");
        }

        return result;
    }
}
