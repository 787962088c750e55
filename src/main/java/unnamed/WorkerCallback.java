/*
 * Callback that receives a LoadResult and is annotated to run on a worker thread.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import unnamed.AdLoaderFactory3.LoadResult;

public interface WorkerCallback {
    @WorkerThread
    void handleEvent(@NonNull LoadResult result);
}
