/*
 * Callback type whose one method maps a Task<TResult> to a non-null result and may throw.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import androidx.annotation.RecentlyNonNull;

public interface Continuation3<TResult, TContinuationResult> {
    @RecentlyNonNull
    TContinuationResult then(@RecentlyNonNull Task<TResult> task) throws Exception;
}
