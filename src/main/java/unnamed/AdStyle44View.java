package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.yao.guang.R;

/** Feed ad of style 44 (layout native_ad_style_22): title, text, picture and button; the close button removes it. */
public class AdStyle44View extends AdStyle10View {

    public AdStyle44View(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_22;
    }
}
