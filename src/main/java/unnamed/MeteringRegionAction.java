/*
 * A camera action that, when started, builds at most one metering region and passes it to the
 * subclass's applyMetering. With metering enabled, the region spans the sensor active array at the
 * don't-care weight; otherwise the subclass receives null.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public abstract class MeteringRegionAction extends AbstractCameraState {

    private boolean meteringEnabled;

    public MeteringRegionAction(boolean meteringEnabled) {
        this.meteringEnabled = meteringEnabled;
    }

    public abstract void applyMetering(@NonNull ActionContext context, @Nullable MeteringRectangle region);

    /**
     * Final, so subclasses cannot skip the super call or the region setup. They customize only
     * applyMetering.
     */
    @Override
    public final void onStarted(@NonNull ActionContext context) {
        super.onStarted(context);

        MeteringRectangle region = null;
        if (meteringEnabled) {
            // The new Rect() argument is the fallback given to getCharacteristicOrDefault. An
            // empty Rect has all four bounds at zero.
            Rect activeArray = getCharacteristicOrDefault(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect());
            region = new MeteringRectangle(activeArray, MeteringRectangle.METERING_WEIGHT_DONT_CARE);
        }
        applyMetering(context, region);
    }
}
