/*
 * Renders a native news-feed ad with several images. After the base class binds the common fields,
 * setNativeDate fills the image row from the ad's image URLs, one URL per child in order, with the
 * children expected to be ImageViews. Tag text, tag icon, cover and banner container are not used
 * and return null. Title and description come from the news_info and news_title views, and the
 * root is container itself. Each method times itself and prints the elapsed milliseconds only
 * above a fixed limit.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

import java.util.List;

/**
 * @desciption: 多张图广告布局视图
 */
public class NewsMultiImageAdLayout extends AbstractNativeAdView {


    public NewsMultiImageAdLayout(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * super.setNativeDate runs first, so the shared views are bound before the images. A layout
     * without multiple_img_container skips image binding altogether.
     */
    @Override
    public void setNativeDate(NativeAdData<?> dataObj) {
        long startTime = System.currentTimeMillis();
        super.setNativeDate(dataObj);
        LinearLayout multipleImgContainer = container.findViewById(R.id.multiple_img_container);
        if (multipleImgContainer != null) {
            bindImages(multipleImgContainer, dataObj.getImageUrls());
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382161158L) System.out.println(costTime + "ms)");
    }

    /**
     * Hides the whole row when urls is null or empty. Otherwise it loads as many images as both
     * lists allow. With 5 URLs and 3 children, count is 3 and the last 2 URLs are ignored. With 2
     * URLs and 3 children, only the first 2 children are shown and loaded, and the third keeps
     * whatever visibility it had before.
     */
    private void bindImages(LinearLayout multipleImgContainer, List<String> urls) {
        long startTime = System.currentTimeMillis();
        if (urls == null || urls.isEmpty()) {
            ViewUtils.hideView(multipleImgContainer);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1756382161158L) System.out.println(costTime + "ms)");
            return;
        }
        int count = Math.min(urls.size(), multipleImgContainer.getChildCount());
        for (int i = 0; i < count; i++) {
            // The cast throws ClassCastException if any of the first count children is not an
            // ImageView.
            ImageView childView = (ImageView) multipleImgContainer.getChildAt(i);
            if (i < multipleImgContainer.getChildCount()) {
                ViewUtils.showView(childView);
                ImageLoadHelper.getInstance().displayImage(urls.get(i), childView, ImageOptions.getDefault());
            } else {
                childView.setVisibility(View.INVISIBLE);
            }
        }
        // The row is shown again here because an earlier call with no URLs may have hidden it.
        ViewUtils.showView(multipleImgContainer);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382161158L) System.out.println(costTime + "ms)");
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382161158L) System.out.println(costTime + "ms)");
        return R.layout.yg_sdk_native_ad_style_4;
    }

    @Override
    public TextView getTagTextView() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382161158L) System.out.println(costTime + "ms)");
        return null;
    }

    @Override
    public ImageView getTagIconView() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382161158L) System.out.println(costTime + "ms)");
        return null;
    }

    /**
     * Title text goes to the news_info view, while the description below goes to news_title.
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView tv = container.findViewById(R.id.news_info);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382161158L) System.out.println(costTime + "ms)");
        return tv;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView tv = container.findViewById(R.id.news_title);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382161158L) System.out.println(costTime + "ms)");
        return tv;
    }

    @Override
    public ImageView getCoverView() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382161158L) System.out.println(costTime + "ms)");
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        ViewGroup view = container;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382161158L) System.out.println(costTime + "ms)");
        return view;
    }

    @Override
    public View getIconView() {
        long startTime = System.currentTimeMillis();
        View closeBtn = container.findViewById(R.id.close_btn);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382161158L) System.out.println(costTime + "ms)");
        return closeBtn;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382161158L) System.out.println(costTime + "ms)");
        return null;
    }
}
