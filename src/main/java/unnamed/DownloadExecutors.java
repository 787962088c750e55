/*
 * Holds two shared, statically created Executor instances; the private constructor prevents
 * instantiation.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.Executor;

public final class DownloadExecutors {
    @RecentlyNonNull
    public static final Executor serialExecutor = new SerialExecutor2();

    public static final Executor parallelExecutor = new ParallelExecutor();

    private DownloadExecutors() {
    }

}
