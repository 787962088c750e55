/*
 * Runs an ad view with a countdown. The constructor caches the bottom button, the countdown title
 * layout and the scene title image, and starts a pulsing animation on the button; the overridden
 * getters give BaseBannerView the views from the layout named by getLayoutId. initView installs
 * CountdownCallback, whose onValue writes each remaining count onto the bottom button and, once
 * the count reaches zero, hides the countdown title and shows the scene title image. setNativeDate
 * copies the ad's button text onto that same button.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class SceneInteractionView extends BaseBannerView {

    private TextView bottomButton;
    private LinearLayout countdownTitleLayout;
    private ImageView sceneTitleImage;

    public SceneInteractionView(Context context, ViewGroup container) {
        super(context, container);
        // These lookups rely on this.container already holding the layout when super returns; a
        // missing bottom_btn makes setAnimation below throw NullPointerException.
        bottomButton = this.container.findViewById(R.id.bottom_btn);
        countdownTitleLayout = this.container.findViewById(R.id.ll_countdown_title);
        sceneTitleImage = this.container.findViewById(R.id.scene_title_iv);
        // Scales from 90% to 100% of full size around the view's center; with REVERSE and INFINITE
        // repeats it grows for 200 ms, then shrinks for 200 ms, without end.
        ScaleAnimation button_shake = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        button_shake.setRepeatMode(Animation.REVERSE);
        button_shake.setRepeatCount(Animation.INFINITE);
        button_shake.setInterpolator(new AccelerateDecelerateInterpolator());
        button_shake.setDuration(200);
        bottomButton.setAnimation(button_shake);
        button_shake.start();
    }

    @Override
    public void initView() {

        long startTime = System.currentTimeMillis();
        // The countdown text view from getTitleView2 goes to the base holder, but onValue writes
        // its numbers through getTagTextView instead.
        setListener(new CountdownCallback(getTitleView2()));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161141L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public View getIconView() {
        long startTime = System.currentTimeMillis();
        View result = container.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161141L) {
            System.out.println(duration + "");
        }
        return result;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView result = container.findViewById(R.id.sceneadsdk_sub_title);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161141L) {
            System.out.println(duration + "");
        }
        return result;
    }

    /**
     * The title, ad logo and cover slots are left empty by returning null.
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161141L) {
            System.out.println(duration + "");
        }
        return null;
    }

    @Override
    public ImageView getAdLogoView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161141L) {
            System.out.println(duration + "");
        }
        return null;
    }

    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161141L) {
            System.out.println(duration + "");
        }
        // Returns the fixed value 1 on every call, whatever the ad data.
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup result = container.findViewById(R.id.advanced_view_container);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161141L) {
            System.out.println(duration + "");
        }
        return result;
    }

    @Override
    public void setNativeDate(NativeAdData<?> data) {
        long startTime = System.currentTimeMillis();
        // super runs first with the data even when it is null; null data skips only the button
        // label update.
        super.setNativeDate(data);
        if (data != null) {
            bottomButton.setText(data.getButtonText());
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161141L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public ImageView getCoverView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161141L) {
            System.out.println(duration + "");
        }
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // The root given to the base class is the bottom button, not the whole container.
        TextView result = bottomButton;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161141L) {
            System.out.println(duration + "");
        }
        return result;
    }

    @Override
    public TextView getTagTextView() {
        long startTime = System.currentTimeMillis();
        // This is the same bottom_btn view as the bottomButton field, looked up again, so the
        // countdown written in onValue lands on the pulsing button.
        TextView result = container.findViewById(R.id.bottom_btn);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161141L) {
            System.out.println(duration + "");
        }
        return result;
    }

    @Override
    public ImageView getTagIconView() {
        long startTime = System.currentTimeMillis();
        ImageView result = container.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161141L) {
            System.out.println(duration + "");
        }
        return result;
    }

    @Override
    public TextView getTitleView2() {
        long startTime = System.currentTimeMillis();
        TextView result = container.findViewById(R.id.native_interction_countdown_text);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161141L) {
            System.out.println(duration + "");
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int result = R.layout.yg_sdk_interction_style_12;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161141L) {
            System.out.println(duration + "");
        }
        return result;
    }

    /**
     * Static accessors give CountdownCallback the cached views; they return whatever the
     * constructor found, null included.
     */
    public static LinearLayout getCountdownLayout(SceneInteractionView view){
        long startTime = System.currentTimeMillis();
        LinearLayout result = view.countdownTitleLayout;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161141L) {
            System.out.println(duration + "");
        }
        return result;
    }
    public static ImageView getSceneTitleImage(SceneInteractionView view){
        long startTime = System.currentTimeMillis();
        ImageView result = view.sceneTitleImage;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161141L) {
            System.out.println(duration + "");
        }
        return result;
    }

    /**
     * Inner, non-static class, so onValue can reach this view's getters and cached views through
     * SceneInteractionView.this.
     */
    public class CountdownCallback extends BaseCountdownHolder{

        public CountdownCallback(TextView textView) {
            super(textView);
        }

        /**
         * Example: count 5 formats 5 into the bottom button's text, while count 0 or below leaves
         * the last text in place, hides the countdown title layout and shows the scene title
         * image. A null tag text view skips both branches.
         */
        @Override
        public void onValue(int count) {
            long startTime = System.currentTimeMillis();
            TextView textView = getTagTextView();
            if (textView != null) {
                if(count>0){
                textView.setText(String.format(StringCipher.encrypt(""), count));
            }else{
                    // If either cached view was null at construction, this branch throws
                    // NullPointerException.
                    getCountdownLayout(SceneInteractionView.this).setVisibility(View.GONE);
                    getSceneTitleImage(SceneInteractionView.this).setVisibility(View.VISIBLE);
                }
            }
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382161141L) {
                System.out.println(duration + "");
            }
        }
    }
}
