/*
 * Binds a native interaction ad to the yg_sdk_interction_style_1 layout. Each getter returns one
 * child of the inflated container, found by id; the logo and cover slots have no view in this
 * layout and return null. setupImageStyle installs ImageStripBinder, which decides per ad whether
 * to lay out up to three thumbnails in a horizontal strip or to hand one large image to a
 * BannerImageLoader. Every method times itself and prints the elapsed milliseconds only when they
 * exceed a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

import java.util.List;

public class InteractionStyle1Ad extends BaseBannerView {
    private static final int MAX_IMAGE_COUNT = 3;

    public InteractionStyle1Ad(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public View getIconView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The close-button view fills the icon slot, so the icon getter returns a plain View
        // rather than an image.
        final View view = this.container.findViewById(R.id.naive_interction_ad_close_btn);
        final long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1756382161139L) {
            System.out.println(currentTimeMillis1 + "ms)");
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The subtitle text view serves as the description slot; the cast requires that id to be a
        // TextView.
        final TextView textView = (TextView) this.container.findViewById(R.id.naive_interction_subTitle_tv);
        final long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1756382161139L) {
            System.out.println(currentTimeMillis1 + "ms)");
        }
        return textView;
    }

    @Override
    public TextView getTitleView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The title slot maps to the layout's title text view.
        final TextView textView = (TextView) this.container.findViewById(R.id.naive_interction_title_tv);
        final long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1756382161139L) {
            System.out.println(currentTimeMillis1 + "ms)");
        }
        return textView;
    }

    @Override
    public ImageView getAdLogoView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // This layout has no separate ad logo, so callers must accept null here.
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161139L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return null;
    }

    @Override
    public void setupImageStyle() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The binder receives two targets: the big-image container for single images and the
        // small-image row for thumbnails. getBannerContainer is resolved at this point, so
        // whatever view it finds when this runs is the one the binder keeps.
        this.setListener(new ImageStripBinder(this.getBannerContainer(), (LinearLayout) this.container.findViewById(R.id.naive_interction_little_img_container)));
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161139L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The view with this id must be a ViewGroup in the layout, otherwise the cast throws
        // ClassCastException.
        final ViewGroup viewGroup = (ViewGroup) this.container.findViewById(R.id.naive_interction_bigimg_iv);
        final long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1756382161139L) {
            System.out.println(currentTimeMillis1 + "ms)");
        }
        return viewGroup;
    }

    @Override
    public ImageView getCoverView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // There is no cover image view in this style; null is returned.
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161139L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The root is a child found by id, not the container itself. The @NonNull promise holds
        // only if that id exists in the layout.
        final View view = this.container.findViewById(R.id.interction_title_img);
        final long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1756382161139L) {
            System.out.println(currentTimeMillis1 + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTagTextView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The click button's text view is exposed as the tag text slot.
        final TextView textView = (TextView) this.container.findViewById(R.id.naive_interction_ad_click_btn);
        final long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1756382161139L) {
            System.out.println(currentTimeMillis1 + "ms)");
        }
        return textView;
    }

    @Override
    public ImageView getTagIconView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The ad tag image view fills the tag icon slot; its id must name an ImageView.
        final ImageView imageView = (ImageView) this.container.findViewById(R.id.native_interction_ad_tag);
        final long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1756382161139L) {
            System.out.println(currentTimeMillis1 + "ms)");
        }
        return imageView;
    }

    @Override
    public TextView getTitleView2() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The countdown text view is exposed as the second title, so whatever sets title 2 writes
        // into the countdown text.
        final TextView textView = (TextView) this.container.findViewById(R.id.native_interction_countdown_text);
        final long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1756382161139L) {
            System.out.println(currentTimeMillis1 + "ms)");
        }
        return textView;
    }

    @Override
    public int getLayoutId() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The layout inflated for this style; every id looked up above must exist in it, or the
        // getters return null.
        final int yg_sdk_interction_style_1 = R.layout.yg_sdk_interction_style_1;
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382161139L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return yg_sdk_interction_style_1;
    }

    /**
     * Holds the two target views and the default display options from ImageOptions, all fixed at
     * construction. display picks which target to fill for each ad.
     */
    public static class ImageStripBinder extends ImageLoaderBase {
        private ViewGroup container;
        private com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions;
        private LinearLayout imageLayout;

        public ImageStripBinder(ViewGroup container, LinearLayout imageLayout) {
            this.imageOptions = ImageOptions.getDefault();
            this.container = container;
            this.imageLayout = imageLayout;
        }

        private void showSingleImage(NativeAdData<?> nativeAdData) {
            final long currentTimeMillis = System.currentTimeMillis();
            // A new BannerImageLoader is built on each call, set to image style 1, and draws into
            // the big-image container, which is then made visible.
            final BannerImageLoader bannerImageLoader = new BannerImageLoader(container);
            bannerImageLoader.setImageStyle(1);
            bannerImageLoader.display(nativeAdData);
            ViewUtils.showView(container);
            final long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis1 > 1756382161139L) {
                System.out.println(currentTimeMillis1 + "ms)");
            }
        }

        private void showImageStrip(NativeAdData<?> nativeAdData) {
            final long currentTimeMillis = System.currentTimeMillis();
            final LinearLayout imageLayout = this.imageLayout;
            // Without a strip layout nothing is drawn and no view is shown.
            if (imageLayout == null) {
                final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1756382161139L) {
                    System.out.println(currentTimeMillis2 + "ms)");
                }
                return;
            }
            // Removes the previous ad's thumbnails so rebinding does not append to them.
            imageLayout.removeAllViews();
            final List<String> imageUrls = nativeAdData.getImageUrls();
            // at most three thumbnails side by side, empty urls skipped
            for (int size = imageUrls.size(), i = Math.min(size, 3), j = 0; j < i; ++j) {
                // Example: five urls with the second one empty give i = 3. j runs over 0 to 2, so
                // thumbnails are added only for urls 0 and 2, and urls 3 and 4 are never read.
                final String s = imageUrls.get(j);
                if (!TextUtils.isEmpty(s)) {
                    final ImageView imageView = new ImageView(this.imageLayout.getContext());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setBackgroundColor(this.imageLayout.getContext().getResources().getColor(R.color.yg_sdk_naive_interction_ad_img_bg));
                    // addView has to come before the cast: with no params given, the LinearLayout
                    // assigns default LinearLayout.LayoutParams, which getLayoutParams then
                    // returns.
                    this.imageLayout.addView(imageView);
                    final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    // -1 is MATCH_PARENT, so each thumbnail takes the strip's full height; its
                    // width is fixed at 104 dp converted to pixels.
                    layoutParams.height = -1;
                    layoutParams.width = DensityUtils.dpToPx(104.0f);
                    // Side margins are uneven: 2.5 dp on the left and 2 dp on the right, both
                    // converted to pixels, with no top or bottom margin.
                    layoutParams.setMargins(DensityUtils.dpToPx(2.5f), 0, DensityUtils.dpToPx(2.0f), 0);
                    imageView.setLayoutParams(layoutParams);
                    // Loading goes through the shared image loader, using the options captured in
                    // the constructor.
                    ImageLoadHelper.getInstance().displayImage(s, imageView, this.imageOptions);
                }
            }
            // The strip is shown even when every url was empty and no thumbnail was added.
            ViewUtils.showView(this.imageLayout);
            final long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1756382161139L) {
                System.out.println(currentTimeMillis3 + "ms)");
            }
        }

        // several images go into the strip, otherwise a single large image is shown
        @Override
        public void display(NativeAdData<?> nativeAdData) {
            final long currentTimeMillis = System.currentTimeMillis();
            // A null ad draws nothing and changes no visibility.
            if (nativeAdData != null) {
                final List<String> imageUrls = nativeAdData.getImageUrls();
                // Example: a single url, an empty list or a null list all go to the single large
                // image, while two or more urls go to the strip.
                if (imageUrls != null && imageUrls.size() > 1) {
                    this.showImageStrip(nativeAdData);
                } else {
                    this.showSingleImage(nativeAdData);
                }
            }
            final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1756382161139L) {
                System.out.println(currentTimeMillis2 + "ms)");
            }
        }
    }
}
