package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * The camera session that camera states run in: it keeps the running states, answers the camera's
 * characteristics and last result, and holds the request builder that a state edits and applies.
 */
@RequiresApi(21)
public interface ActionContext {

  void addAction(@NonNull AdLoadResult action);

  void removeAction(@NonNull AdLoadResult action);

  @NonNull
  CameraCharacteristics getCharacteristics(@NonNull AdLoadResult action);

  @Nullable
  TotalCaptureResult getLastResult(@NonNull AdLoadResult action);

  @NonNull
  CaptureRequest.Builder getBuilder(@NonNull AdLoadResult action);

  void applyBuilder(@NonNull AdLoadResult action);
}
