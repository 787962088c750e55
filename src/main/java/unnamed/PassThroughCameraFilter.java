package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;

import java.util.List;

/**
 * Camera filter that hands the given list to CameraFilters and returns that same list.
 */
public final class PassThroughCameraFilter implements CameraFilter {

    /**
     * The class holds no state, so one shared instance is enough.
     */
    public static final PassThroughCameraFilter INSTANCE = new PassThroughCameraFilter();

    public PassThroughCameraFilter() {
    }

    /**
     * Returns the list it was given rather than a copy.
     */
    @Override
    public final List filter(List cameras) {
        CameraFilters._lambda$static$0(cameras);
        return cameras;
    }

}
