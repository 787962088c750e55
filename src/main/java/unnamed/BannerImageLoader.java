/*
 * Puts a native ad into a container ViewGroup and sizes the container to fit it. When the ad
 * supplies its own view, display attaches it and, depending on videoMode, registers a layout
 * listener that later resizes the container or the media view. Otherwise display builds an
 * ImageView shaped by the constructor options, loads the ad's first image URL and posts
 * applyBitmap, which shows the bitmap and derives the container height from its aspect ratio. A
 * failed load comes back through retryLoad and loadImage, where requestCount allows a single
 * reload. imageUrl, imageStyle and the layout guard fields are shared between display and these
 * callbacks.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.yao.guang.pack.view.RoundImageView;
import com.yao.guang.pack.view.banner_render.ImageStyle;
import com.yao.guang.pack.view.banner_render.VideoMode;
import com.yao.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 图片加载
 */
public class BannerImageLoader extends ImageLoaderBase {
    public static final String TAG = StringDecoder.decode("");
    /**
     * Receives the ad's own view or the created ImageView. Its width is the basis of every height
     * computed below, and applyBitmap and adjustHeightToView overwrite its layout height. A null
     * container makes display do nothing.
     */
    public ViewGroup container;
    /** The width over height that a ratio container keeps (see {@link RatioLayoutBinder}); 0 leaves the container as it is. */
    public float ratio;


    /**
     * 图片url
     */
    private String imageUrl;
    private boolean autoCircle;
    private boolean customCorners;
    /**
     * Used only when the five-argument constructor set customCorners. createImageView passes them
     * to setCusCorner as top-left, bottom-right, top-right, bottom-left, which is not the
     * constructor's parameter order.
     */
    private int cornerTopLeft, cornerBottomRight, cornerTopRight, cornerBottomLeft;
    /**
     * Uniform corner radius. The value -1 from the delegating constructors means none, since
     * createImageView rounds corners only when it is above 0.
     */
    private int cornerRadius;
    public static final int STYLE_DEFAULT = 1;

    /**
     * Read when applyBitmap or adjustHeightToView runs, not when display starts, so a change made
     * before the bitmap or the first layout arrives still takes effect. In applyBitmap, any style
     * other than STYLE_DEFAULT always sizes the container to the bitmap's own ratio.
     */
    @ImageStyle
    private int imageStyle = STYLE_DEFAULT;

    /**
     * Checked once, synchronously, in display: 0 selects adjustHeightToView, 1 selects
     * adjustLayoutToMedia, and any other value leaves the ad view's size alone. setVideoMode
     * therefore has to be called before display.
     */
    @VideoMode
    private int videoMode = 0;

    /**
     * Plain rectangular image: no auto circle and a radius of -1.
     */
    public BannerImageLoader(ViewGroup container) {
        this(container, false);
    }

    public BannerImageLoader(ViewGroup container, boolean autoRound) {
        this(container, autoRound, -1);
    }

    public BannerImageLoader(ViewGroup container, int cornerRadius) {
        this(container, false, cornerRadius);
    }

    /**
     * createImageView gives autoRound priority over cornerRadius, so a radius passed together with
     * autoRound true has no effect.
     */
    public BannerImageLoader(ViewGroup container, boolean autoRound, int cornerRadius) {
        this.container = container;
        this.autoCircle = autoRound;
        this.cornerRadius = cornerRadius;
        requestCount = 0;
    }

    /**
     * Per-corner radii. cornerRadius is forced to -1 so that createImageView reaches the
     * customCorners branch instead of the uniform-radius one.
     */
    public BannerImageLoader(ViewGroup container,
                             int cornerTopLeft,
                             int cornerTopRight,
                             int cornerBottomLeft,
                             int cornerBottomRight) {
        this.container = container;
        this.autoCircle = false;
        this.customCorners = true;
        this.cornerRadius = -1;
        this.cornerTopLeft = cornerTopLeft;
        this.cornerBottomRight = cornerBottomRight;
        this.cornerTopRight = cornerTopRight;
        this.cornerBottomLeft = cornerBottomLeft;
        requestCount = 0;
    }

    /**
     * display's first load goes straight to displayImage and is not counted here, so the retry
     * after the first failure is the call that reaches displayImage. Nothing resets the count
     * after construction, so the limit holds for the loader's whole lifetime.
     */
    private int requestCount;

    //只有第一次调用会加载图片，之后的调用只记录错误
    private void loadImage(final LoadCallback callback) {
        long start = System.currentTimeMillis();
        requestCount++;
        Logger3.info(TAG, StringDecoder.decode("") + requestCount);
        if (requestCount > 1) {
            Logger3.error(TAG, StringDecoder.decode(""));
        } else {
            Logger3.info(TAG, StringDecoder.decode(""));
            displayImage(callback);
        }
        long time = System.currentTimeMillis() - start;
        if (time > 1756382161131L) {
            System.out.println(time + "");
        }
    }

    /**
     * Loads whatever URL display last stored in imageUrl. With a null or empty URL nothing is
     * requested and the callback never fires.
     */
    private void displayImage(ImageLoadListener callback) {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoadHelper.getInstance().load(imageUrl, ImageOptions.getDefault(), callback);
        }
        long time = System.currentTimeMillis() - start;
        if (time > 1756382161131L) {
            System.out.println(time + "");
        }
    }


    /**
     * Feeds the same callback back into loadImage, so a retried load reports to the listener that
     * saw the failure and can fail into it again.
     */
    public static void retryLoad(BannerImageLoader loader, LoadCallback callback) {
        long start = System.currentTimeMillis();
        loader.loadImage(callback);
        long time = System.currentTimeMillis() - start;
        if (time > 1756382161131L) {
            System.out.println(time + "");
        }
    }

    public static int getImageStyle(BannerImageLoader loader) {
        long start = System.currentTimeMillis();
        int style = loader.imageStyle;
        long time = System.currentTimeMillis() - start;
        if (time > 1756382161131L) {
            System.out.println(time + "");
        }
        return style;
    }

    /**
     * Set once the first deferred resize is scheduled, so repeated applyBitmap calls while the
     * container width is still 0 register at most one layout listener.
     */
    private boolean layoutListenerAdded = false;
    /**
     * Only the layout callback that reads 0 here re-runs applyBitmap. The counter is never reset,
     * so this deferred path resizes at most once per loader.
     */
    private final AtomicInteger layoutCounter = new AtomicInteger(0);

    /**
     * Returns the instance's own counter object, so getAndIncrement on the result changes the
     * shared guard state.
     */
    public static AtomicInteger getLayoutCounter(BannerImageLoader loader) {
        long start = System.currentTimeMillis();
        AtomicInteger at = loader.layoutCounter;
        long time = System.currentTimeMillis() - start;
        if (time > 1756382161131L) {
            System.out.println(time + "");
        }
        return at;
    }

    /**
     * Changes layout params and the ImageView, so it has to run on the UI thread; display ensures
     * this by posting it to the container.
     */
    public void applyBitmap(Bitmap bitmap, final ImageView imageView) {
        long start = System.currentTimeMillis();
        Logger3.info(TAG, StringDecoder.decode(""));
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int imgWidth = container.getWidth();
        // A width of 0 means the container has not been laid out yet, so no height can be computed
        // and the work is deferred to the else branch.
        if (imgWidth != 0) {
            // The default height is the width divided by 16:9, truncated: a 1080-wide container
            // gives 607.
            int defaultHeight = (int) (imgWidth / 1.7777778f);
            int imgHeight = defaultHeight;
            double bitmapScale = (double) bitmapWidth / bitmapHeight;
            // Example with width 1080: a 1000x800 bitmap (ratio 1.25 > 0.8) gives height 1080 /
            // 1.25 = 864 and FIT_XY. A 600x1000 bitmap (ratio 0.6) under STYLE_DEFAULT keeps 607
            // and the CENTER_CROP set by createImageView, which crops the tall image.
            if (imageStyle != BannerImageLoader.STYLE_DEFAULT || bitmapScale > 0.8) {
                imgHeight = (int) (imgWidth / bitmapScale);
                //长图，缩放不平均
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Logger3.info(TAG, StringDecoder.decode("") + imgHeight);
            } else {
                Logger3.info(TAG, StringDecoder.decode("") + imgHeight);
            }
            Logger3.info(TAG, StringDecoder.decode("") + bitmapWidth + StringDecoder.decode("") + bitmapHeight + StringDecoder.decode("") + imgWidth + StringDecoder.decode("") + imgHeight);
            // The height is written on every call, but a layout pass is requested only when it
            // differs from the 16:9 default.
            container.getLayoutParams().height = imgHeight;
            if (defaultHeight != imgHeight) {
                Logger3.info(TAG, StringDecoder.decode("") + defaultHeight + StringDecoder.decode("") + imgHeight);
                container.requestLayout();
            }
        } else {
            if (!layoutListenerAdded) {
                Logger3.info(TAG, StringDecoder.decode(""));
                layoutListenerAdded = true;
                View.OnLayoutChangeListener layoutListener = new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        long start = System.currentTimeMillis();
                        Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + left + StringDecoder.decode("") + top + StringDecoder.decode("") + right + StringDecoder.decode("") + bottom);
                        // Removed before anything else, so a later layout cannot call back even if
                        // applyBitmap defers again.
                        imageView.removeOnLayoutChangeListener(this);
                        //避免重复调用
                        if (getLayoutCounter(BannerImageLoader.this).getAndIncrement() == 0) {
                            // Normally the container has a width by now and the width branch runs.
                            // If the width is still 0, layoutListenerAdded is already true, so no
                            // new listener is added and the height stays unset.
                            applyBitmap(bitmap, imageView);
                        }
                        long time = System.currentTimeMillis() - start;
                        if (time > 1756382161130L) {
                            System.out.println(time + "");
                        }
                    }
                };
                imageView.addOnLayoutChangeListener(layoutListener);
            }
        }
        // The bitmap is shown immediately in both branches; only the container height waits for
        // layout.
        imageView.setImageBitmap(bitmap);
        long time = System.currentTimeMillis() - start;
        if (time > 1756382161131L) {
            System.out.println(time + "");
        }
    }

    /**
     * Shape precedence is autoCircle, then cornerRadius above 0, then customCorners; otherwise a
     * plain ImageView is created.
     */
    public ImageView createImageView() {
        long start = System.currentTimeMillis();
        ImageView imageView;
        if (autoCircle) {
            imageView = new RoundImageView(container.getContext());
            ((RoundImageView) imageView).setAutoCircle(true);
        } else if (cornerRadius > 0) {
            imageView = new RoundImageView(container.getContext());
            ((RoundImageView) imageView).setCusCorner(cornerRadius);
        } else if (customCorners) {
            imageView = new RoundImageView(container.getContext());
            ((RoundImageView) imageView).setCusCorner(cornerTopLeft, cornerBottomRight, cornerTopRight, cornerBottomLeft);
        } else {
            imageView = new ImageView(container.getContext());
        }
        // CENTER_CROP is only the starting scale type; applyBitmap switches it to FIT_XY when it
        // sizes the container to the bitmap's ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        long time = System.currentTimeMillis() - start;
        if (time > 1756382161131L) {
            System.out.println(time + "");
        }
        return imageView;
    }

    @Override
    public void display(NativeAdData<?> ad) {
        long start = System.currentTimeMillis();
        if (container == null || ad == null) {
            long time = System.currentTimeMillis() - start;
            if (time > 1756382161131L) {
                System.out.println(time + "");
            }
            return;
        }
        // A non-null view means the ad renders itself and only needs attaching and sizing. A null
        // view means an image has to be built from the ad's URLs, and with no URLs the container
        // stays untouched.
        View createView = ad.getView();
        if (createView == null) {
            List<String> urls = ad.getImageUrls();
            if (urls == null || urls.size() == 0) {
                long time = System.currentTimeMillis() - start;
                if (time > 1756382161131L) {
                    System.out.println(time + "");
                }
                return;
            }

            ImageView imageView = createImageView();
            // Only the first URL is used. It is kept in the field so that a retry through
            // loadImage reloads the same address.
            imageUrl = urls.get(0);

            Logger3.info(TAG, StringDecoder.decode("") + imageUrl);

            displayImage(new LoadCallback() {
                private void showBitmap(Bitmap resource, ImageView imageView) {
                    long start = System.currentTimeMillis();
                    applyBitmap(resource, imageView);
                    long time = System.currentTimeMillis() - start;
                    if (time > 1756382161129L) {
                        System.out.println(time + "");
                    }
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    long start = System.currentTimeMillis();
                    // Retries at most once per loader, because every failure of this callback goes
                    // through the same requestCount.
                    retryLoad(BannerImageLoader.this, this);
                    long time = System.currentTimeMillis() - start;
                    if (time > 1756382161129L) {
                        System.out.println(time + "");
                    }
                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    long start = System.currentTimeMillis();
                    Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                    // Posting moves applyBitmap onto the container's UI thread. When display runs
                    // on that thread, the posted work also runs after the addView below, so the
                    // ImageView is already attached when the bitmap is applied.
                    container.post(() -> showBitmap(bitmap, imageView));
                    long time = System.currentTimeMillis() - start;
                    if (time > 1756382161129L) {
                        System.out.println(time + "");
                    }
                }
            });
            // Attached at match-parent size right after the load starts, before any bitmap exists;
            // applyBitmap corrects the height later.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            // addView throws for a view that still has a parent, so the view is detached first.
            ViewUtils.detachFromParent(createView);
            container.addView(createView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            switch (videoMode) {
                case 0:
                    adjustHeightToView(createView);
                    break;
                case 1:
                    adjustLayoutToMedia(createView);
                    break;
                default:
            }
        }
        long time = System.currentTimeMillis() - start;
        if (time > 1756382161131L) {
            System.out.println(time + "");
        }
    }

    /**
     * The listener stays registered until it actually applies a new size. Passes where the media
     * view is still zero-sized, or where the size already matches, return early and leave it
     * listening.
     */
    public void adjustLayoutToMedia(final View target) {
        long start = System.currentTimeMillis();

        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long start = System.currentTimeMillis();
                final int width;
                final int height;

                View childView = target;
                if (target instanceof MediaViewLayout) {
                    // For a MediaViewLayout, the inner media view is measured and resized instead
                    // of the wrapper.
                    childView = ((MediaViewLayout) target).getMediaViewLayout();
                }
                width = childView.getWidth();
                height = childView.getHeight();
                if (width == 0 || height == 0) {
                    long time = System.currentTimeMillis() - start;
                    if (time > 1756382161130L) {
                        System.out.println(time + "");
                    }
                    return;
                }
                double videoScale = (double) width / height;

                int orientation = 0;
                //横向时保持原比例，竖向时按16:9计算
                if (height < width) {
                    orientation = 0;
                } else {
                    orientation = 1;
                    videoScale = 16f / 9f;
                }

                int imageWidth = container.getWidth();
                int imageHeight = container.getHeight();

                // Example with container width 1080: a 1920x1080 video keeps ratio 1.78, giving
                // height 607 and width 1079. A 720x1280 video is forced to 16:9, giving height 607
                // and width 607 * 0.5625 = 341, a narrow box.
                int newHeight = (int) (imageWidth / videoScale);
                int newWidth = (int) (newHeight * ((double) width / height));
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + width + StringDecoder.decode("") + height);

                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + imageWidth + StringDecoder.decode("") + imageHeight);

                if (newHeight == imageHeight && newWidth == imageWidth) {
                    long time = System.currentTimeMillis() - start;
                    if (time > 1756382161130L) {
                        System.out.println(time + "");
                    }
                    return;
                }
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + imageHeight + StringDecoder.decode("") + newHeight);

                //需要高度填补则修改高度
                childView.getLayoutParams().height = newHeight;
                // newWidth is 0 when newHeight is 0, for example before the container has a width;
                // in that case only the height is written.
                if (newWidth != 0) {
                    //需要宽度填补则修改宽度
                    childView.getLayoutParams().width = newWidth;
                }
                if (orientation != 0) {
                    //竖向时设置底图的背景色
                    target.setBackgroundColor(Color.parseColor(StringDecoder.decode("")));
                }
                // The container is laid out again because the child's params changed. The listener
                // is removed only after that, so this resize happens once.
                container.requestLayout();
                target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                long timeL = System.currentTimeMillis() - start;
                if (timeL > 1756382161130L) {
                    System.out.println(timeL + "");
                }
            }
        };
        target.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

        long timeL = System.currentTimeMillis() - start;
        if (timeL > 1756382161131L) {
            System.out.println(timeL + "");
        }
    }

    /**
     * Removes its listener on the first global layout, so the container height is computed once,
     * from the target's size at that moment.
     */
    public void adjustHeightToView(final View target) {
        long start = System.currentTimeMillis();
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long start = System.currentTimeMillis();
                target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                final int width = target.getWidth();
                final int height = target.getHeight();
                // There is no zero-size check here: a target with width above 0 and height 0 gives
                // an infinite ratio, and in the default style a new height of 0.
                double videoScale = (double) width / height;
                //默认风格下竖向按16:9计算，其他风格下横向按9:16计算
                if (height < width) {
                    if (imageStyle != STYLE_DEFAULT) {
                        videoScale = 0.5625;
                    }
                } else {
                    if (imageStyle == STYLE_DEFAULT) {
                        videoScale = 16f / 9f;
                    }
                }

                int imageWidth = container.getWidth();
                int imageHeight = container.getHeight();

                // Example with container width 1080: a 1280x720 target gets 607 in the default
                // style and 1080 / 0.5625 = 1920 in any other. A 720x1280 target gets 607 in the
                // default style and 1920 otherwise.
                int newHeight = (int) (imageWidth / videoScale);
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + width + StringDecoder.decode("") + height);

                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + imageWidth + StringDecoder.decode("") + imageHeight);

                if (newHeight == imageHeight) {
                    return;
                }

                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + imageHeight + StringDecoder.decode("") + newHeight);
                container.getLayoutParams().height = newHeight;
                container.requestLayout();

                long timeL = System.currentTimeMillis() - start;
                if (timeL > 1756382161129L) {
                    System.out.println(timeL + "");
                }
            }
        };
        target.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        long timeL = System.currentTimeMillis() - start;
        if (timeL > 1756382161131L) {
            System.out.println(timeL + "");
        }
    }

    public void setImageStyle(@ImageStyle int imageStyle) {
        long start = System.currentTimeMillis();
        this.imageStyle = imageStyle;
        long time = System.currentTimeMillis() - start;
        if (time > 1756382161131L) {
            System.out.println(time + "");
        }
    }

    public void setVideoMode(@VideoMode int videoMode) {
        long start = System.currentTimeMillis();
        this.videoMode = videoMode;
        long time = System.currentTimeMillis() - start;
        if (time > 1756382161131L) {
            System.out.println(time + "");
        }
    }
}
