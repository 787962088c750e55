package convert.sdk.device.oaid.util.thread

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Stand-in for the convert SDK's worker pool (the SDK is not served): one background thread for its queries. */
class ThreadPool private constructor() {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "oaid-query").apply { isDaemon = true }
    }

    fun executor(): ExecutorService = executor

    companion object {
        @JvmStatic
        val instance = ThreadPool()
    }
}
