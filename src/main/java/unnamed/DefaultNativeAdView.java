package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.yao.guang.R;

/** Feed ad of the styles that have no view of their own (layout native_ad_style_default): title, text, picture and button; the close button removes it. */
public class DefaultNativeAdView extends AdStyle10View {

    public DefaultNativeAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_default;
    }
}
