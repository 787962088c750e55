/*
 * Callback with a single method that receives a non-null AdLoadResult and an int error code; it is
 * marked as needing API level 21.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public interface ResultCallback9 {

  void onResult(@NonNull AdLoadResult result, int errorCode);

}
