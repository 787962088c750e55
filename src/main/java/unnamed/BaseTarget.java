/*
 * Abstract ImageTarget base that keeps the Glide Request passed to setRequest and returns it from
 * getRequest. Every load and lifecycle callback is an empty default, so subclasses override only
 * the events they handle.
 */
package unnamed;

import com.bumptech.glide.request.Request;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

@Deprecated
public abstract class BaseTarget<Z> implements ImageTarget<Z> {
    /**
     * Stays null until setRequest is called and then holds the last value passed, which may itself
     * be null.
     */
    private Request request;

    @Override
    public void setRequest(@Nullable Request request) {
        this.request = request;
    }

    @Nullable
    @Override
    public Request getRequest() {
        return request;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) { }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) { }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) { }

    @Override
    public void onDestroy() { }

    @Override
    public void onStart() { }

    @Override
    public void onStop() { }
}
