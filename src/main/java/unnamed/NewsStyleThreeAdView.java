/*
 * Supplies the slots of a native ad view for one layout style by looking up child views by id in
 * the inherited container. Each override returns one view, or null for slots this style does not
 * provide. setupImageStyle attaches a BannerImageLoader to the banner container from
 * getBannerContainer. getRootView hands back the title view rather than the container. Every
 * method measures its own running time and prints it only when that time exceeds a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NewsStyleThreeAdView extends AbstractNativeAdView {

    public NewsStyleThreeAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getIconView() {
        // The icon slot is served by the view with id close_btn; findViewById yields null when the
        // container has no view with that id.
        long start = System.currentTimeMillis();
        View view = this.container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        // Printing happens only when the elapsed milliseconds exceed this constant; the same
        // timing wrapper surrounds every method in the class.
        if (elapsed > 1756382161158L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        // The description slot is filled from the view with id news_title, cast to TextView, so a
        // non-TextView under that id throws ClassCastException.
        TextView textView = (TextView) this.container.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161158L) {
            System.out.println(elapsed + "ms)");
        }
        return textView;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // The title slot is filled from the view with id news_info, which getRootView also
        // returns.
        TextView view = (TextView) this.container.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161158L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public void setupImageStyle() {
        long start = System.currentTimeMillis();
        // The banner container is looked up at this point, so the loader is bound to whatever
        // news_single_img resolves to when setup runs; setListener comes from the base class.
        setListener(new BannerImageLoader(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161158L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // The news_single_img view must be a ViewGroup, or the cast throws ClassCastException.
        ViewGroup viewGroup = (ViewGroup) this.container.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161158L) {
            System.out.println(elapsed + "ms)");
        }
        return viewGroup;
    }

    @Override
    public ImageView getCoverView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161158L) {
            System.out.println(elapsed + "ms)");
        }
        // This style has no cover image, so callers receive null and must handle it.
        return null;
    }

    @Override
    @NonNull
    public View getRootView() {
        long start = System.currentTimeMillis();
        // The root is the news_info title view itself, so the @NonNull contract holds only when
        // the layout contains that id.
        TextView titleView = getTitleView();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161158L) {
            System.out.println(elapsed + "ms)");
        }
        return titleView;
    }

    @Override
    public TextView getTagTextView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161158L) {
            System.out.println(elapsed + "ms)");
        }
        // This style shows no text tag; only the icon tag from getTagIconView is provided.
        return null;
    }

    @Override
    public ImageView getTagIconView() {
        long start = System.currentTimeMillis();
        // The tag icon comes from the view with id ad_tag.
        ImageView imageView = (ImageView) this.container.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161158L) {
            System.out.println(elapsed + "ms)");
        }
        return imageView;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // Layout resource for this style, which the base class can use to match these ids to a
        // layout.
        int i = R.layout.yg_sdk_native_ad_style_3;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161158L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }
}
