package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/** The ad views' picture loader: Universal Image Loader, set up once with the application's defaults. */
public final class ImageLoadHelper {
    private static ImageLoadHelper instance;
    private final ImageLoader loader;

    private ImageLoadHelper(ImageLoader loader) {
        this.loader = loader;
    }

    public static synchronized ImageLoadHelper getInstance() {
        if (instance == null) {
            ImageLoader loader = ImageLoader.getInstance();
            if (!loader.isInited()) {
                loader.init(ImageLoaderConfiguration.createDefault(SdkFacade.getApplication()));
            }
            instance = new ImageLoadHelper(loader);
        }
        return instance;
    }

    public void displayImage(String url, ImageView view, DisplayImageOptions options) {
        loader.displayImage(url, view, options);
    }

    /** Loads a picture without a view; the listener hears how it went. */
    public void load(String url, DisplayImageOptions options, ImageLoadListener listener) {
        loader.loadImage(url, options, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                listener.onLoadingStarted(imageUri, view);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                listener.onLoadingFailed(imageUri, view, failReason);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                listener.onLoadingComplete(imageUri, view, loadedImage);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                listener.onLoadingCancelled(imageUri, view);
            }
        });
    }
}
