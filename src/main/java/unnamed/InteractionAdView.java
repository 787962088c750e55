/*
 * Ad view that builds on BaseBannerView by inflating the layout from getLayoutId and mapping that
 * layout's children to the view roles the base class asks for, returning null for the title, cover
 * and tag-text roles. The constructor starts two endless animations, a spin on the light
 * background and a pulse on the ad button, and initView connects a countdown holder to the
 * countdown text view. The ad button is also returned as the root view.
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

public class InteractionAdView extends BaseBannerView {
    /**
     * Set in the constructor and may be null if the layout has no ad_btn; getRootView returns it.
     */
    private TextView adButton;

    public InteractionAdView(Context context, ViewGroup container) {
        super(context, container);
        // The base constructor has already filled container, so views can be looked up here; each
        // animation is started only when its view exists.
        View spinView = this.container.findViewById(R.id.light_bg);
        if (spinView != null) {
            // Turns the view a full circle about its own center every 3 seconds, at a constant
            // speed and without end.
            RotateAnimation spinAnim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            spinAnim.setDuration(3_000);
            spinAnim.setRepeatCount(Animation.INFINITE);
            spinAnim.setInterpolator(new LinearInterpolator());
            spinView.startAnimation(spinAnim);
        }
        adButton = this.container.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // Scales the button about its center from 70% to 105% and back, 200 ms each way,
            // forever, easing in and out.
            ScaleAnimation scaleAnim = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnim.setRepeatMode(Animation.REVERSE);
            scaleAnim.setRepeatCount(Animation.INFINITE);
            scaleAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnim.setDuration(200);
            adButton.setAnimation(scaleAnim);
            scaleAnim.start();
        }
    }

    @Override
    public void initView() {
        final long startMs = System.currentTimeMillis();
        // The countdown is driven through the view returned by getTitleView2, the countdown_tv
        // child.
        setListener(new CountdownTextUpdater(getTitleView2()));
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382161145L) {
            System.out.println(elapsedMs + "");
        }
    }

    /**
     * Returns the close button as the icon view.
     */
    @Override
    public View getIconView() {
        final long startMs = System.currentTimeMillis();
        View view = container.findViewById(R.id.close_btn);
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382161145L) {
            System.out.println(elapsedMs + "");
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        final long startMs = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.ad_des);
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382161145L) {
            System.out.println(elapsedMs + "");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        final long startMs = System.currentTimeMillis();
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382161145L) {
            System.out.println(elapsedMs + "");
        }
        // Returns null, so this layout supplies no title view.
        return null;
    }

    @Override
    public int getImageStyle() {
        final long startMs = System.currentTimeMillis();
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382161145L) {
            System.out.println(elapsedMs + "");
        }
        // Image style constant reported to the base class.
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        final long startMs = System.currentTimeMillis();
        ViewGroup group = container.findViewById(R.id.banner_container);
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382161145L) {
            System.out.println(elapsedMs + "");
        }
        return group;
    }

    @Override
    public ImageView getCoverView() {
        final long startMs = System.currentTimeMillis();
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382161145L) {
            System.out.println(elapsedMs + "");
        }
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        final long startMs = System.currentTimeMillis();
        // The animated ad button is reported as the root view.
        TextView view = adButton;
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382161145L) {
            System.out.println(elapsedMs + "");
        }
        return view;
    }

    @Override
    public TextView getTagTextView() {
        final long startMs = System.currentTimeMillis();
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382161145L) {
            System.out.println(elapsedMs + "");
        }
        return null;
    }

    @Override
    public ImageView getTagIconView() {
        final long startMs = System.currentTimeMillis();
        ImageView view = container.findViewById(R.id.native_interction_ad_tag);
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382161145L) {
            System.out.println(elapsedMs + "");
        }
        return view;
    }

    @Override
    public TextView getTitleView2() {
        final long startMs = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.countdown_tv);
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382161145L) {
            System.out.println(elapsedMs + "");
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        final long startMs = System.currentTimeMillis();
        // Layout whose child ids are looked up by the getters above.
        int layoutId = R.layout.yg_sdk_interction_style_7;
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382161145L) {
            System.out.println(elapsedMs + "");
        }
        return layoutId;
    }

    /**
     * Receives countdown values from BaseCountdownHolder and writes them into its text view.
     */
    public static class CountdownTextUpdater extends BaseCountdownHolder {
        public CountdownTextUpdater(TextView countdownView) {
            super(countdownView);
        }

        @Override
        public void onValue(int second) {
            final long startMs = System.currentTimeMillis();
            TextView tv = getTextView();
            if (tv != null) {
                // The second count is formatted into an HTML string and set on the view when it
                // exists.
                tv.setText(Html.fromHtml(String.format(StringCipher.encrypt(""), second)));
            }
            // A negative count hides the view after its text has been set, which ends the visible
            // countdown.
            if (second < 0) {
                ViewUtils.hideView(tv);
            }
            final long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1756382161145L) {
                System.out.println(elapsedMs + "");
            }
        }
    }
}
