/*
 * Holds the parameters for one render pass so they can be snapshotted. copy() fills the base state
 * through copyTo and then assigns each field. Filter, overlay target and EGL context are object
 * references, so the copy shares those objects with the source.
 */
package unnamed;

import android.opengl.EGLContext;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.overlay.Overlay;

public class RenderState extends CopyableState {

    public int drawMode;
    public int rotation;

    @NonNull
    @Override
    public RenderState copy() {
        RenderState copy = new RenderState();
        copyTo(copy);
        copy.drawMode = drawMode;
        copy.filter = filter;
        copy.overlayTarget = overlayTarget;
        copy.rotation = rotation;
        copy.scaleY = scaleY;
        copy.scaleX = scaleX;
        copy.eglContext = eglContext;
        return copy;
    }

    public boolean hasFilter() {
        return this.filter != null;
    }

    public float scaleX, scaleY;
    public EGLContext eglContext;
    public Filter filter;
    public Overlay.Target overlayTarget;
}
