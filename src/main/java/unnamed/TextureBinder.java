/*
 * Binds a fixed texture name to, or clears, the external-image texture target
 * (GL_TEXTURE_EXTERNAL_OES) used for camera and video frames. Like any GLES20 call, bind and
 * unbind must run on a thread that has a current GL context.
 */
package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

public class TextureBinder {

    private final int textureId;

    public TextureBinder(int textureId) {
        this.textureId = textureId;
    }
    private void bindTexture(int texture) {
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
    }
    public void bind() {
        bindTexture(this.textureId);
    }

    public void unbind() {
        // Binding name 0 leaves no external texture bound to the target.
        bindTexture(0);
    }
}
