/*
 * Supplies the views of an ad layout with a pulsing bottom button and a countdown text to
 * BaseBannerView. Each getter looks up one child of container by id or returns a fixed value. The
 * constructor finds the bottom button once and starts an endless pulse on it, and getTagTextView
 * and getRootView both return that same button. Each getter times itself and prints the elapsed
 * milliseconds only above a fixed limit.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class InteractionAdLayout extends BaseBannerView {

    /**
     * Set once in the constructor. If the layout has no bottom_btn view this is null, and the
     * setAnimation call below throws.
     */
    private final TextView bottomButton;

    public InteractionAdLayout(Context context, ViewGroup parent) {
        super(context, parent);
        // The lookup uses container right after the super call returns, so it relies on the base
        // constructor having set container up.
        bottomButton = container.findViewById(R.id.bottom_btn);
        //底部文字按钮动效
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        // With REVERSE and INFINITE, the 0.9-to-1.05 scale about the view's centre plays forward
        // and then backward forever. At 200 ms per pass, one grow-and-shrink cycle takes 400 ms.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382161146L) System.out.println(costTime + "ms)");
        return R.layout.yg_sdk_interction_style_8;
    }

    /**
     * Uses the view with id icon as the ad logo, and findViewById yields null if the layout lacks
     * that id.
     */
    @Override
    public ImageView getAdLogoView() {
        long startTime = System.currentTimeMillis();
        ImageView img = container.findViewById(R.id.icon);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382161146L) System.out.println(costTime + "ms)");
        return img;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView tv = container.findViewById(R.id.title);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382161146L) System.out.println(costTime + "ms)");
        return tv;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView tv = container.findViewById(R.id.sub_title);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382161146L) System.out.println(costTime + "ms)");
        return tv;
    }

    /**
     * The banner container is the child with id advanced_view_container.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup bannerContainer = container.findViewById(R.id.advanced_view_container);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382161146L) System.out.println(costTime + "ms)");
        return bannerContainer;
    }

    /**
     * This layout has no cover image, so callers receive null.
     */
    @Override
    public ImageView getCoverView() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382161146L) System.out.println(costTime + "ms)");
        return null;
    }

    /**
     * Always reports image style 1 for this layout.
     */
    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382161146L) System.out.println(costTime + "ms)");
        return 1;
    }

    /**
     * The root view is the pulsing bottom button from getTagTextView, not container.
     */
    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        View rootView = getTagTextView();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382161146L) System.out.println(costTime + "ms)");
        return rootView;
    }

    /**
     * The close button, under id close_btn, serves as the icon view here.
     */
    @Override
    public View getIconView() {
        long startTime = System.currentTimeMillis();
        View closeBtn = container.findViewById(R.id.close_btn);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382161146L) System.out.println(costTime + "ms)");
        return closeBtn;
    }

    @Override
    public TextView getTagTextView() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382161146L) System.out.println(costTime + "ms)");
        return bottomButton;
    }

    @Override
    public ImageView getTagIconView() {
        long startTime = System.currentTimeMillis();
        ImageView img = container.findViewById(R.id.ad_tag);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382161146L) System.out.println(costTime + "ms)");
        return img;
    }

    /**
     * The second title is this layout's countdown text view.
     */
    @Override
    public TextView getTitleView2() {
        long startTime = System.currentTimeMillis();
        TextView tv = container.findViewById(R.id.native_interction_countdown_text);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382161146L) System.out.println(costTime + "ms)");
        return tv;
    }
}
