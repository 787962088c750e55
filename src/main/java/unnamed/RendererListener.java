package unnamed;

import android.graphics.SurfaceTexture;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.preview.RendererThread;

/**
 * Listens to renderer events.
 * Every method in this interface is annotated with {@link RendererThread}.
 */
public interface RendererListener {

    /**
     * Called when a {@link SurfaceTexture} is available.
     *
     * @param surfaceTexture the new texture
     * @param cropSize the crop size
     * @param scrollX scroll X
     * @param scrollY scroll Y
     */
    @RendererThread
    void onSurfaceAvailable(@NonNull SurfaceTexture surfaceTexture,
                            int cropSize,
                            float scrollX, float scrollY);

    /**
     * Called when a new frame is available.
     *
     * @param frame the new frame
     */
    @RendererThread
    void onFrameAvailable(@NonNull Filter frame);

    @RendererThread
    void onRotated(int previewRotation);
}
