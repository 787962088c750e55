/*
 * Camera2 metering action that, given a rectangle on a device reporting at least one
 * auto-white-balance region, sets it as the request's AWB region and applies the builder. It then
 * always sets state Integer.MAX_VALUE.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.otaliastudios.cameraview.CameraLogger;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class WhiteBalanceMetering extends MeteringRegionAction {

    @SuppressWarnings("unused")
    private final static String TAG = "t1";
    private final static CameraLogger LOG = CameraLogger.create(WhiteBalanceMetering.class.getSimpleName());

    public WhiteBalanceMetering() {
        super(true);
    }

    @Override
    public void applyMetering(@NonNull ActionContext context, @Nullable MeteringRectangle rectangle) {
        LOG.i("onStarted:", "with area:", rectangle);
        // If the characteristic is absent, the default 0 makes the check below skip the request
        // change.
        int max = getCharacteristicOrDefault(
                CameraCharacteristics.CONTROL_MAX_REGIONS_AWB,
                0);
        // A null rectangle also skips the change, leaving any earlier AWB regions in the builder
        // untouched.
        if (rectangle != null && max > 0) {
            context.getBuilder(this)
                    .set(CaptureRequest.CONTROL_AWB_REGIONS, new MeteringRectangle[] {rectangle});
            context.applyBuilder(this);
        }
        // Runs whether or not a region was applied, so the action completes on both paths.
        setState(Integer.MAX_VALUE);
    }
}
