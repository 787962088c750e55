package unnamed;

import android.widget.ImageView;

import java.util.List;

/** Shows a bound native ad's first picture in the ad view's cover image. */
public class CoverImageLoader implements NativeAdListener {
    private final ImageView coverView;

    public CoverImageLoader(ImageView coverView) {
        this.coverView = coverView;
    }

    @Override
    public void onBindData(NativeAdData<?> data) {
        List<String> imageUrls = data.getImageUrls();
        if (imageUrls != null && !imageUrls.isEmpty()) {
            ImageLoadHelper.getInstance().displayImage(imageUrls.get(0), coverView, ImageOptions.getDefault());
        }
    }
}
