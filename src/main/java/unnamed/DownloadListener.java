/*
 * Callback contract for download events, marked for worker-thread use. Every callback may throw
 * IOException, so implementations can do blocking I/O and callers must handle that failure.
 */
package unnamed;

import androidx.annotation.WorkerThread;

import com.google.android.exoplayer2.offline.Download;

import java.io.IOException;

@WorkerThread
public interface DownloadListener extends DownloadEventBase {
    void onDownloadProgress(String id, int stopReason) throws IOException;

    void onStopReasonChanged(int stopReason) throws IOException;

    void onInitialized() throws IOException;

    void onDownloadRemoved(String id) throws IOException;

    void onDownloadChanged(Download download) throws IOException;

    void onIdle() throws IOException;
}
