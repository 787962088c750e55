/*
 * Binds a native-ad banner template to views found by id in the inherited container. Title, cover
 * and tag text return null, so this style supplies only the icon, description, tag icon and banner
 * image views. setupImageStyle registers a BannerImageLoader that draws into the banner container
 * with rounded corners.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class AdStyle47View extends NativeAdBannerRenderer {

    public AdStyle47View(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    /**
     * The icon slot is filled by the iv_btn view.
     */
    @Override
    public View getIconView() {
        long begin = System.currentTimeMillis();
        View view = container.findViewById(R.id.iv_btn);
        long cost = System.currentTimeMillis() - begin;

        if (cost > 1756382161155L){
            System.out.println(cost + "ms)");
        }
        return view;
    }

    /**
     * Description text goes into the news_title view.
     */
    @Override
    public TextView getDescriptionView() {
        long begin = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.news_title);
        long cost = System.currentTimeMillis() - begin;

        if (cost > 1756382161155L){
            System.out.println(cost + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long begin = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - begin;

        if (cost > 1756382161155L){
            System.out.println(cost + "ms)");
        }
        return null;
    }

    /**
     * Uses one corner radius from yg_sdk_ad_style_15_corner; if news_single_img is absent,
     * findViewById returns null and the loader receives null.
     */
    @Override
    public void setupImageStyle() {
        long begin = System.currentTimeMillis();
        setListener(new BannerImageLoader(
                getBannerContainer(), container.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long cost = System.currentTimeMillis() - begin;

        if (cost > 1756382161155L){
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long begin = System.currentTimeMillis();
        ViewGroup view = container.findViewById(R.id.news_single_img);
        long cost = System.currentTimeMillis() - begin;

        if (cost > 1756382161155L){
            System.out.println(cost + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getCoverView() {
        long begin = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - begin;

        if (cost > 1756382161155L){
            System.out.println(cost + "ms)");
        }
        return null;
    }

    /**
     * Returns container itself, so the whole inflated layout is the root.
     */
    @NonNull
    @Override
    public View getRootView() {
        long begin = System.currentTimeMillis();
        ViewGroup view = container;
        long cost = System.currentTimeMillis() - begin;

        if (cost > 1756382161155L){
            System.out.println(cost + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTagTextView() {
        long begin = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - begin;

        if (cost > 1756382161155L){
            System.out.println(cost + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getTagIconView() {
        long begin = System.currentTimeMillis();
        ImageView view = container.findViewById(R.id.ad_tag);
        long cost = System.currentTimeMillis() - begin;

        if (cost > 1756382161155L){
            System.out.println(cost + "ms)");
        }
        return view;
    }

    /**
     * Layout resource for this style; the ids above are looked up through container.
     */
    @Override
    public int getLayoutId() {
        long begin = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_25;
        long cost = System.currentTimeMillis() - begin;

        if (cost > 1756382161155L){
            System.out.println(cost + "ms)");
        }
        return layoutId;
    }
}
