/*
 * Builds an interstitial ad view on BaseBannerView, with yg_sdk_interction_style_5 as its layout
 * id. The constructor uses the container that the base constructor has set to start two endless
 * animations: a spin on the light background and a pulse on the ad button. The overriding getters
 * give the base class views found by id in that container, and some return null or reuse the ad
 * button instead. initView attaches a countdown holder to the countdown text view, and
 * setNativeDate lets the base class bind the ad before relabelling the button.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

/**
 * 百度插屏广告view
 */

public class BaiduInteractionAd extends BaseBannerView {

    /**
     * Ad button found once in the constructor and reused by setNativeDate, getRootView and
     * getTagTextView; it stays null when the layout has no ad_btn, and then setNativeDate leaves
     * the label alone.
     */
    private TextView adButton;

    public BaiduInteractionAd(Context context, ViewGroup layoutContainer) {
        super(context, layoutContainer);
        // light_bg is optional; when present it turns a full 360 degrees about its own centre
        // every 3000 ms, repeating forever at constant speed.
        View lightBG = container.findViewById(R.id.light_bg);
        if (lightBG != null) {
            RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(3000L);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            lightBG.startAnimation(rotate);
        }
        adButton = (TextView) container.findViewById(R.id.ad_btn);

        if (adButton != null) {
            // Scales between 70% and 105% about the button centre; with REVERSE and 200 ms per
            // leg, one grow-and-shrink pulse takes 400 ms and repeats indefinitely.
            ScaleAnimation animation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.setDuration(200L);
            adButton.setAnimation(animation);
            animation.start();
        }
    }

    /**
     * Binds the countdown holder to the view from getTitleView2; if countdown_tv is missing the
     * holder gets null and onValue skips the text update.
     */
    @Override
    public void initView() {
        long l = System.currentTimeMillis();
        // 倒计时显示在 countdown_tv 上
        setListener(new CountdownTextHolder(getTitleView2()));
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382161144L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The close button fills the icon slot for this layout, looked up afresh on each call.
     */
    @Override
    public View getIconView() {
        long l = System.currentTimeMillis();
        View result = container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382161144L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public TextView getDescriptionView() {
        long l = System.currentTimeMillis();
        TextView result = (TextView) container.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382161144L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * This layout has no title view, so callers get null.
     */
    @Override

    public TextView getTitleView() {
        long l = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382161144L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    /**
     * Always reports image style 1, whatever the ad.
     */
    @Override
    public int getImageStyle() {
        long l = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382161144L) {
            System.out.println(elapsed + "");
        }
        return 1;
    }

    @Override

    public ViewGroup getBannerContainer() {
        long l = System.currentTimeMillis();
        ViewGroup result = (ViewGroup) container.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382161144L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Base binding runs first; the button is then relabelled only when it exists and the ad label
     * is longer than two characters, so null or short labels keep the existing text.
     */
    @Override
    public void setNativeDate(NativeAdData<?> ad) {
        long l = System.currentTimeMillis();
        super.setNativeDate(ad);
        String buttonText = ad.getButtonText();
        if (adButton != null && buttonText != null && buttonText.length() > 2) {
            buttonText = ad.getButtonText().replaceAll(StringDecoder.decode(""), StringDecoder.decode(""));
            // The label is read again from the ad and passed through replaceAll, then one trailing
            // newline is cut: if the result is "Open now\n", the newline sits at index 8, which
            // equals length 9 minus 1, so "Open now" is shown.
            if (buttonText.lastIndexOf("\n") == buttonText.length() - 1) {
                buttonText = buttonText.substring(0, buttonText.length() - 1);
            }
            adButton.setText(buttonText);
        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382161144L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public ImageView getCoverView() {
        long l = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382161144L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    /**
     * The ad button doubles as the root view and, in getTagTextView, as the tag text view.
     */
    @NonNull
    @Override
    public View getRootView() {
        long l = System.currentTimeMillis();
        TextView view = adButton;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382161144L) {
            System.out.println(elapsed + "");
        }
        return view;
    }

    @Override
    public TextView getTagTextView() {
        long l = System.currentTimeMillis();
        TextView view = adButton;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382161144L) {
            System.out.println(elapsed + "");
        }
        return view;
    }

    /**
     * Tag icon comes from the view with id native_interction_ad_tag.
     */
    @Override
    public ImageView getTagIconView() {
        long l = System.currentTimeMillis();
        ImageView result = (ImageView) container.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382161144L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Returns countdown_tv, which initView hands to the countdown holder.
     */
    @Override
    public TextView getTitleView2() {
        long l = System.currentTimeMillis();
        TextView result = (TextView) container.findViewById(R.id.countdown_tv);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382161144L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long l = System.currentTimeMillis();
        int yg_sdk_interction_style_5 = R.layout.yg_sdk_interction_style_5;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1756382161144L) {
            System.out.println(elapsed + "");
        }
        return yg_sdk_interction_style_5;
    }

    /**
     * Countdown holder that renders each second value it receives from BaseCountdownHolder as HTML
     * into its text view.
     */
    public static class CountdownTextHolder extends BaseCountdownHolder {
        public CountdownTextHolder(TextView textView) {
            super(textView);
        }

        @Override
        public void onValue(int second) {
            long l = System.currentTimeMillis();
            TextView textView = getTextView();

            // The text is set even for a negative value, and only then is the view hidden: second
            // = 3 shows the formatted 3, while second = -1 writes its text and then hides the
            // view.
            if (textView != null) {
                textView.setText(Html.fromHtml(String.format(
                        StringDecoder.decode(""), second)));
            }
            if (second < 0) {
                ViewUtils.hideView(textView);
            }
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1756382161144L) {
                System.out.println(elapsed + "");
            }
        }
    }

}
