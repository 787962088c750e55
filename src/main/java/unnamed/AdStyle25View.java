package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

/** Interaction ad of style 25 (layout interction_style_11): title, text, picture, button and countdown. */
public class AdStyle25View extends BaseBannerView {

    public AdStyle25View(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getIconView() {
        return container.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getDescriptionView() {
        return container.findViewById(R.id.des);
    }

    @Override
    public TextView getTitleView() {
        return container.findViewById(R.id.title);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container.findViewById(R.id.banner_container);
    }

    @Override
    public ImageView getCoverView() {
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        return container.findViewById(R.id.btn);
    }

    @Override
    public TextView getTagTextView() {
        return container.findViewById(R.id.btn);
    }

    @Override
    public ImageView getTagIconView() {
        return container.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getTitleView2() {
        return container.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_11;
    }
}
