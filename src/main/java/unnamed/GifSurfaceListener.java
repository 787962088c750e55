/*
 * Paints a placeholder once onto a TextureView's surface when that surface first becomes
 * available, by handing a locked Canvas to a GifTextureView.PlaceholderDrawListener. Size changes
 * and frame updates are ignored, so the placeholder is not redrawn after the first paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import pl.droidsonroids.gif.GifTextureView;

public class GifSurfaceListener implements TextureView.SurfaceTextureListener {
    private final GifTextureView.PlaceholderDrawListener callback;

    public GifSurfaceListener(GifTextureView.PlaceholderDrawListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Wraps the SurfaceTexture in a temporary Surface only to lock a Canvas; lock, draw, post
        // and release happen in that order, so nothing is held between callbacks.
        Surface surface1 = new Surface(surface);
        Canvas canvas = surface1.lockCanvas(null);
        callback.onDrawPlaceholder(canvas);
        surface1.unlockCanvasAndPost(canvas);
        surface1.release();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells TextureView not to release the SurfaceTexture itself after this
        // callback.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
