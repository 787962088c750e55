/*
 * Declares a loader contract whose loadData may throw IO or interruption errors and takes an
 * optional progress callback.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public interface DataFetcher {

    void loadData(@Nullable ProgressCallback callback) throws IOException, InterruptedException;

    void cancel();

    void remove();

    interface ProgressCallback {
        void onProgress(long startOffset, long bytesLoaded, float elapsedSeconds);
    }
}
