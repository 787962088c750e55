package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

/**
 * The view holder of a network-rendered (express) ad in the position's container: the whole view is the banner that
 * takes the network's own view (`BannerImageLoader`); it has no texts, pictures or buttons of its own. It keeps the
 * view state's values and index that `DrawFeedAdLoader` hands it (what they stand for is not told by the code).
 * Written from `DrawFeedAdLoader.wrapAdView`.
 */
public class ExpressAdView extends NativeAdBannerRenderer {
    private int[] values;
    private int index;

    public ExpressAdView(Context context, ViewGroup container) {
        super(context, container);
        setListener(new BannerImageLoader(getBannerContainer()));
    }

    public void setValues(int[] values) {
        this.values = values;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_express_ad_view;
    }

    @Override
    public View getIconView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public ImageView getCoverView() {
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        return container;
    }

    @Override
    public TextView getTagTextView() {
        return null;
    }

    @Override
    public ImageView getTagIconView() {
        return null;
    }
}
