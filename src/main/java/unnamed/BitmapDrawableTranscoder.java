package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

public abstract class BitmapDrawableTranscoder<R> implements LoaderFactory<R> {
    private final LoaderFactory<Drawable> delegate;

    public BitmapDrawableTranscoder(LoaderFactory<Drawable> transcoder) {
        this.delegate = transcoder;
    }

    /**
     * Called on every transition, so each call builds a new Bitmap wrapper around the resource.
     */
    public abstract Bitmap toBitmap(R resource);

    @Override
    public ImageTransition<R> build(DataSource dataSource, boolean isFirstResource) {
        // The same data source and first-resource flag are passed on unchanged, and the result is
        // wrapped.
        final ImageTransition<Drawable> realTransition = this.delegate.build(dataSource, isFirstResource);
        return new BitmapWrapper(realTransition);
    }

    /**
     * Non-static inner class, so each wrapper keeps a reference to its transcoder in order to call
     * toBitmap.
     */
    public final class BitmapWrapper implements ImageTransition<R> {
        private final ImageTransition<Drawable> transition;

        public BitmapWrapper(ImageTransition<Drawable> transition) {
            this.transition = transition;
        }

        @Override
        public boolean transition(R current, ViewAdapter adapter) {
            // Using the view's Resources gives the drawable that display's density for scaling.
            final Resources resources = adapter.getView().getResources();
            final BitmapDrawable drawable = new BitmapDrawable(resources, BitmapDrawableTranscoder.this.toBitmap(current));
            // Returns whatever the wrapped Drawable transition returns.
            return this.transition.transition(drawable, adapter);
        }
    }
}
