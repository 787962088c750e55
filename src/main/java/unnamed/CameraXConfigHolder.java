/*
 * Supplies a stored CameraX configuration through the Provider interface, passing it to a static
 * CameraX method before returning that same instance.
 */
package unnamed;

import androidx.camera.core.CameraX;
import androidx.camera.core.CameraXConfig;

public final class CameraXConfigHolder implements CameraXConfig.Provider {
    public final CameraXConfig config;

    public CameraXConfigHolder(CameraXConfig config) {
        this.config = config;
    }

    @Override
    public final CameraXConfig getCameraXConfig() {
        CameraXConfig config = this.config;
        CameraX._lambda$configureInstance$1(config);
        return config;
    }
}
