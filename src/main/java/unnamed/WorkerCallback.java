package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

public interface WorkerCallback {
    @WorkerThread
    void handleEvent(@NonNull LoadResult result);
}
