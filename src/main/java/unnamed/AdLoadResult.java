package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * A camera state that a session runs: bound to and detached from an {@link ActionContext}, told of
 * each capture, and reporting its state to its listeners.
 */
@RequiresApi(21)
public interface AdLoadResult {

  int getState();

  void bind(@NonNull ActionContext session);

  void attach(@NonNull ActionContext session);

  void addListener(@NonNull ResultCallback9 listener);

  void removeListener(@NonNull ResultCallback9 listener);

  void onCaptureStarted(@NonNull ActionContext session, @NonNull CaptureRequest request);

  void onProgress(@NonNull ActionContext session, @NonNull CaptureRequest request,
      @NonNull CaptureResult result);

  void onComplete(@NonNull ActionContext session, @NonNull CaptureRequest request,
      @NonNull TotalCaptureResult result);
}
