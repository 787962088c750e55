/*
 * Static factories that combine AbstractCameraState stages into a sequence or a composite, or wrap
 * one stage with a millisecond timeout.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.Arrays;

@RequiresApi(21)
public class Combinators {

    @NonNull
    public static AbstractCameraState allOf(@NonNull AbstractCameraState... aCombine) {
        // Arrays.asList wraps the varargs array without copying it.
        return new SequenceState(Arrays.asList(aCombine));
    }


    @NonNull
    public static AbstractCameraState anyOf(@NonNull AbstractCameraState... aCombine) {
        return new CompositeCaptureStage(Arrays.asList(aCombine));
    }


    @NonNull
    public static AbstractCameraState withTimeout(long timeoutMillis,
                                                  @NonNull AbstractCameraState stage) {
        return new TimeoutCaptureStage(timeoutMillis, stage);
    }



}
