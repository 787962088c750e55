package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.yao.guang.R;

/** Feed ad of style 46 (layout native_ad_style_24): title, text, picture and button; the close button removes it. */
public class NativeAdStyle24Holder extends AdStyle10View {

    public NativeAdStyle24Holder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_24;
    }
}
