/*
 * Binds a pulsing-button interaction ad layout to the view lookups BaseBannerView asks for. The
 * constructor finds the bottom button once and starts an endless scale animation on it. The other
 * getters, except root and cover, look up their view by id in container on every call.
 * setNativeDate copies the ad's button text onto that same button, which is also returned as the
 * root view.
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

/**
 * 交互广告
 */
public class InteractionStyle10View extends BaseBannerView {
    private final TextView bottomButton;

    public InteractionStyle10View(Context context, ViewGroup container) {
        super(context, container);

		bottomButton = this.container.findViewById(R.id.bottom_btn);
		
        // The button scales from 90% to 105% about its centre over 200 ms. REVERSE with INFINITE
        // repeats makes it shrink back and grow again without end.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public View getIconView() {
        return container.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getDescriptionView() {
        return (TextView) container.findViewById(R.id.ad_subtitle);
    }

    @Override
    public TextView getTitleView() {
        return (TextView) container.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public ImageView getAdLogoView() {
        return container.findViewById(R.id.ad_icon);
    }

    @Override
    public int getImageStyle() {
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container.findViewById(R.id.advanced_view_container);
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeData) {
        super.setNativeDate(nativeData);
        if (nativeData != null) {
            // With null data the base call still runs but the button text is left unchanged.
            bottomButton.setText(nativeData.getButtonText());
        }
    }

    /**
     * This style has no cover image, so callers get null.
     */
    @Override
    public ImageView getCoverView() {
        return null;
    }

    /**
     * The animated bottom button serves as the root view instead of the container itself.
     */
    @NonNull
    @Override
    public View getRootView() {
        return bottomButton;
    }

    @Override
    public TextView getTagTextView() {
        return container.findViewById(R.id.default_btn);
    }

    @Override
    public ImageView getTagIconView() {
        return container.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getTitleView2() {
        return container.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_10;
    }
}
