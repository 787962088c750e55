/*
 * Maps a native ad onto an interstitial-style layout by returning, for each role the
 * BaseBannerView base asks for, a view found by id in the inherited container. Each getter is a
 * findViewById and returns null when the id is absent from container. Some roles share or borrow
 * views: the icon slot returns the close button, the root view and the tag text are the same btn
 * view, and the second title slot is the countdown text. setNativeDate runs the base binding first
 * and then loads the cover image into banner_2 with a fresh CoverImageLoader.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class InteractionAdHolder extends BaseBannerView {

    public InteractionAdHolder(Context context, ViewGroup adViewGroup) {
        super(context, adViewGroup);
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();

        // The getters below look their ids up in container, so this layout must contain them for
        // those getters to return non-null views.
        int resId = R.layout.yg_sdk_interction_style_4;

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161143L) {
            System.out.println("" + time + "ms)");
        }

        return resId;
    }

    @Override
    public View getIconView() {
        long start = System.currentTimeMillis();

        // The close button is returned for the icon slot, so anything the base class does to the
        // icon view is applied to the close button.
        View closeBtn = container.findViewById(R.id.naive_interction_ad_close_btn);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161143L) {
            System.out.println("" + time + "ms)");
        }

        return closeBtn;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();

        TextView tvDesc = (TextView) container.findViewById(R.id.des);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161143L) {
            System.out.println("" + time + "ms)");
        }

        return tvDesc;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();

        TextView tvTitle = (TextView) container.findViewById(R.id.title);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161143L) {
            System.out.println("" + time + "ms)");
        }

        return tvTitle;
    }

    @Override
    public ImageView getAdLogoView() {
        long start = System.currentTimeMillis();

        ImageView imgLogo = (ImageView) container.findViewById(R.id.little_icon);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161143L) {
            System.out.println("" + time + "ms)");
        }

        return imgLogo;
    }

    @Override
    public int getImageStyle() {
        long start = System.currentTimeMillis();

        // The image style is the constant 1 for every ad bound here.
        int result = 1;

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161143L) {
            System.out.println("" + time + "ms)");
        }

        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();

        ViewGroup banner = (ViewGroup) container.findViewById(R.id.banner_container);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161143L) {
            System.out.println("" + time + "ms)");
        }

        return banner;
    }

    @Override
    public ImageView getCoverView() {
        long start = System.currentTimeMillis();

        ImageView coverView = (ImageView) container.findViewById(R.id.banner_2);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161143L) {
            System.out.println("" + time + "ms)");
        }

        return coverView;
    }

    @Override
    public TextView getTagTextView() {
        long start = System.currentTimeMillis();

        TextView tagTextView = (TextView) container.findViewById(R.id.btn);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161143L) {
            System.out.println("" + time + "ms)");
        }

        return tagTextView;
    }

    @Override
    public ImageView getTagIconView() {
        long start = System.currentTimeMillis();

        ImageView imageView = (ImageView) container.findViewById(R.id.native_interction_ad_tag);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161143L) {
            System.out.println("" + time + "ms)");
        }

        return imageView;
    }

    @Override
    public TextView getTitleView2() {
        long start = System.currentTimeMillis();

        // The second title slot resolves to the countdown text view.
        TextView countdownTextView = (TextView) container.findViewById(R.id.native_interction_countdown_text);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161143L) {
            System.out.println("" + time + "ms)");
        }

        return countdownTextView;
    }

    @Override
    public void setNativeDate(NativeAdData<?> adData) {
        long start = System.currentTimeMillis();

        // The base binding runs first so the cover loader starts after it; the cover step is
        // skipped when the layout has no banner_2.
        super.setNativeDate(adData);

        ImageView coverView = getCoverView();
        if (coverView != null) {
            // A new loader is created on each call, so rebinding another ad starts a fresh load
            // into the same cover view.
            CoverImageLoader imageLoader3 = new CoverImageLoader(coverView);
            imageLoader3.onBindData(adData);
        }

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161143L) {
            System.out.println("" + time + "ms)");
        }

    }

    @NonNull
    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();

        // The root view is the btn view, the same view getTagTextView returns, so both roles point
        // at one widget.
        View result = container.findViewById(R.id.btn);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161143L) {
            System.out.println("" + time + "ms)");
        }

        return result;
    }
}
