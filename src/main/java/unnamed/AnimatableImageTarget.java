/*
 * Shows image resources in an ImageView and keeps the one that is Animatable, if any, so it starts
 * when shown, stops and restarts with the lifecycle callbacks, and is stopped before a new load
 * replaces it. Subclasses decide how a resource reaches the view through setResource.
 */
package unnamed;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AnimatableImageTarget<Z> extends ViewTarget<ImageView, Z> implements Transition.ViewAdapter {

	/**
	 * Set only by updateAnimation; null whenever the last resource was not Animatable or was
	 * cleared.
	 */
	@Nullable
	private Animatable animatable;

	public AnimatableImageTarget(ImageView view) {
		super(view);
	}

	@Deprecated
	public AnimatableImageTarget(ImageView view, boolean waitForLayout) {
		super(view, waitForLayout);
	}

	@Nullable
	@Override
	public Drawable getCurrentDrawable() {
		return view.getDrawable();
	}

	@Override
	public void setDrawable(Drawable drawable) {
		view.setImageDrawable(drawable);
	}

	@Override
	public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
		// A null transition, or one returning false, applied nothing, so the resource is set here;
		// otherwise only the animation state is updated.
		if (transition == null || !transition.transition(resource, this)) {
			setResourceInternal(resource);
		} else {
			updateAnimation(resource);
		}
	}

	@Override
	public void onStart() {
		if (animatable != null) {
			animatable.start();
		}
	}

	@Override
	public void onStop() {
		if (animatable != null) {
			animatable.stop();
		}
	}

	private void setResourceInternal(@Nullable Z resource) {
		setResource(resource);
		updateAnimation(resource);
	}

	private void updateAnimation(@Nullable Z resource) {
		if (resource instanceof Animatable) {
			animatable = (Animatable) resource;
			animatable.start();
		} else {
			animatable = null;
		}
	}

	@Override
	public void onLoadStarted(@Nullable Drawable placeholder) {
		super.onLoadStarted(placeholder);
		// Stop the old animation before its reference is replaced with null, or it could keep
		// running behind the placeholder.
		if (animatable != null) {
			animatable.stop();
		}
		setResourceInternal(null);
		setDrawable(placeholder);
	}

	@Override
	public void onLoadFailed(@Nullable Drawable errorDrawable) {
		super.onLoadFailed(errorDrawable);
		setResourceInternal(null);
		setDrawable(errorDrawable);
	}

	@Override
	public void onLoadCleared(@Nullable Drawable placeholder) {
		super.onLoadCleared(placeholder);
		setResourceInternal(null);
		setDrawable(placeholder);
	}

	public abstract void setResource(@Nullable Z resource);
}
