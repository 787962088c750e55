/*
 * Holds a CameraXConfig given at construction and returns that same instance from
 * getCameraXConfig, after first passing it to CameraX._lambda$initialize$0.
 */
package unnamed;

import androidx.camera.core.CameraX;
import androidx.camera.core.CameraXConfig;

/** Provides a fixed {@link CameraXConfig} to CameraX. */
public final class CameraXConfigProvider implements CameraXConfig.Provider {
    public final CameraXConfig cameraXConfig;
    @Override
    public final CameraXConfig getCameraXConfig() {
        CameraXConfig config = this.cameraXConfig;
        CameraX._lambda$initialize$0(config);
        return config;
    }

    public CameraXConfigProvider(CameraXConfig cameraXConfig2) {
        this.cameraXConfig = cameraXConfig2;
    }
}
