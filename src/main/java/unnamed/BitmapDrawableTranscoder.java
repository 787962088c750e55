/*
 * Adapts a Glide transition factory for Drawables to any resource type R. Subclasses supply
 * toBitmap, and each transition built here wraps the current resource in a BitmapDrawable before
 * passing it to the delegate's transition.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

public abstract class BitmapDrawableTranscoder<R> implements TransitionFactory<R> {
    private final TransitionFactory<Drawable> delegate;

    public BitmapDrawableTranscoder(TransitionFactory<Drawable> transcoder) {
        this.delegate = transcoder;
    }

    public abstract Bitmap toBitmap(R resource);

    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
        final Transition<Drawable> realTransition = this.delegate.build(dataSource, isFirstResource);
        return new BitmapWrapper(realTransition);
    }

    public final class BitmapWrapper implements Transition<R> {
        private final Transition<Drawable> transition;

        public BitmapWrapper(Transition<Drawable> transition) {
            this.transition = transition;
        }

        @Override
        public boolean transition(R current, ViewAdapter adapter) {
            final Resources resources = adapter.getView().getResources();
            // Uses the target view's Resources so the drawable takes that context's display
            // density. A new BitmapDrawable is made on every transition call.
            final BitmapDrawable drawable = new BitmapDrawable(resources, BitmapDrawableTranscoder.this.toBitmap(current));
            // Returns the delegate's own answer of whether it applied the transition.
            return this.transition.transition(drawable, adapter);
        }
    }
}
