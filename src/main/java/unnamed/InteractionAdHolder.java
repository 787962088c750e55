package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class InteractionAdHolder extends BaseBannerView {

    public InteractionAdHolder(Context context, ViewGroup adViewGroup) {
        super(context, adViewGroup);
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();

        int resId = R.layout.yg_sdk_interction_style_4;

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161143L) {
            System.out.println("" + time + "ms)");
        }

        return resId;
    }

    @Override
    public View getIconView() {
        long start = System.currentTimeMillis();

        View closeBtn = contentView.findViewById(R.id.naive_interction_ad_close_btn);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161143L) {
            System.out.println("" + time + "ms)");
        }

        return closeBtn;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();

        TextView tvDesc = (TextView) contentView.findViewById(R.id.des);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161143L) {
            System.out.println("" + time + "ms)");
        }

        return tvDesc;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();

        TextView tvTitle = (TextView) contentView.findViewById(R.id.title);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161143L) {
            System.out.println("" + time + "ms)");
        }

        return tvTitle;
    }

    @Override
    public ImageView getAdLogoView() {
        long start = System.currentTimeMillis();

        ImageView imgLogo = (ImageView) contentView.findViewById(R.id.little_icon);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161143L) {
            System.out.println("" + time + "ms)");
        }

        return imgLogo;
    }

    @Override
    public int getImageStyle() {
        long start = System.currentTimeMillis();

        int result = 1;

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161143L) {
            System.out.println("" + time + "ms)");
        }

        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();

        ViewGroup banner = (ViewGroup) contentView.findViewById(R.id.banner_container);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161143L) {
            System.out.println("" + time + "ms)");
        }

        return banner;
    }

    @Override
    public ImageView getCoverView() {
        long start = System.currentTimeMillis();

        ImageView coverView = (ImageView) contentView.findViewById(R.id.banner_2);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161143L) {
            System.out.println("" + time + "ms)");
        }

        return coverView;
    }

    @Override
    public TextView getTagTextView() {
        long start = System.currentTimeMillis();

        TextView tagTextView = (TextView) contentView.findViewById(R.id.btn);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161143L) {
            System.out.println("" + time + "ms)");
        }

        return tagTextView;
    }

    @Override
    public ImageView getTagIconView() {
        long start = System.currentTimeMillis();

        ImageView imageView = (ImageView) contentView.findViewById(R.id.native_interction_ad_tag);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161143L) {
            System.out.println("" + time + "ms)");
        }

        return imageView;
    }

    @Override
    public TextView getTitleView2() {
        long start = System.currentTimeMillis();

        TextView countdownTextView = (TextView) contentView.findViewById(R.id.native_interction_countdown_text);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161143L) {
            System.out.println("" + time + "ms)");
        }

        return countdownTextView;
    }

    @Override
    public void setNativeDate(NativeAdData<?> adData) {
        long start = System.currentTimeMillis();

        super.setNativeDate(adData);

        ImageView coverView = getCoverView();
        if (coverView != null) {
            ImageLoader3 imageLoader3 = new ImageLoader3(coverView);
            imageLoader3.load(adData);
        }

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161143L) {
            System.out.println("" + time + "ms)");
        }

    }

    @NonNull
    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();

        View result = contentView.findViewById(R.id.btn);

        long time = System.currentTimeMillis() - start;
        if (time > 1756382161143L) {
            System.out.println("" + time + "ms)");
        }

        return result;
    }
}
