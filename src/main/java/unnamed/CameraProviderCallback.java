/*
 * Adapts a ProcessCameraProvider callback: apply casts its argument, passes it to the stored
 * CameraController through that controller's method and always returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.CameraController;

/* compiled from: lambda */
public final class CameraProviderCallback implements Function {
    public final CameraController controller;

    public CameraProviderCallback(CameraController cameraController) {
        this.controller = cameraController;
    }

    @Override
    public final Object apply(Object obj) {
        this.controller.O8〇oO8〇88bbtx((ProcessCameraProvider) obj);
        return null;
    }
}
