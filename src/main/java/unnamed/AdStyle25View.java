package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.yao.guang.R;

/** Interaction ad of style 25 (layout interction_style_11): title, text, picture, button and countdown. */
public class AdStyle25View extends AdStyle19View {

    public AdStyle25View(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_11;
    }
}
