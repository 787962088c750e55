/*
 * Single-method callback that receives a result the caller marks non-null.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public interface ResultCallback<R> {
    void onResult(@RecentlyNonNull R result);
}
