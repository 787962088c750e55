package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.yao.guang.R;

/** Interaction ad of style 33 (layout interction_style_13): title, text, picture, button and countdown. */
public class NativeInteractionAdHolder extends AdStyle19View {

    public NativeInteractionAdHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_13;
    }
}
