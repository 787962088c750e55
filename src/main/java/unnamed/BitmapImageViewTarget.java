package unnamed;

import com.bumptech.glide.request.target.ThumbnailImageViewTarget;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * An {@link ImageViewTarget} extension for providing an {@link
 * android.graphics.drawable.BitmapDrawable} to the view.
 */
public class BitmapImageViewTarget extends ThumbnailImageViewTarget<Bitmap> {
    /**
     * Constructor for a BitmapImageViewTarget.
     *
     * @param view The {@link ImageView} this image will be loaded into.
     * @see #BitmapImageViewTarget(ImageView, boolean)
     */
    public BitmapImageViewTarget(final ImageView view) {
        super(view);
    }

    /**
     * @deprecated Use {@link #BitmapImageViewTarget(ImageView)}.
     */
    @Deprecated
    public BitmapImageViewTarget(final ImageView view, final boolean waitForLayout) {
        // waitForLayout is passed unchanged to the superclass.
        super(view, waitForLayout);
    }

    @Override
    public Drawable getDrawable(Bitmap bitmap) {
        // Passing the view's resources lets the drawable take the display density of the view's
        // context instead of the bitmap's own density.
        return new BitmapDrawable(view.getResources(), bitmap);
    }
}
