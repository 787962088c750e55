/*
 * Holds the executors and item-comparison callback for asynchronous list diffing, and is meant to
 * be built through the nested Builder. The Builder collects an optional main-thread executor and
 * an optional background executor. If no background executor was set, build() uses a two-thread
 * pool that is created lazily and shared by every Builder. The main-thread executor may remain
 * null.
 */
package unnamed

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

// 列表差异计算所用的执行器与比较回调配置；未指定后台执行器时使用共享的双线程池
class AsyncDifferConfig<T>(
    mainThreadExecutor: Executor?,
    backgroundThreadExecutor: Executor,
    diffCallback: DiffUtil.ItemCallback<T>
) {
    @field:RestrictTo(RestrictTo.Scope.LIBRARY)
    val mainThreadExecutor: Executor?

    val backgroundThreadExecutor: Executor

    val diffCallback: DiffUtil.ItemCallback<T>

    class Builder<T>(diffCallback: DiffUtil.ItemCallback<T>) {
        private var mainThreadExecutor: Executor? = null
        private var backgroundExecutor: Executor? = null
        private val diffCallback: DiffUtil.ItemCallback<T>

        init {
            this.diffCallback = diffCallback
        }

        fun setMainThreadExecutor(executor: Executor?): Builder<T> {
            mainThreadExecutor = executor
            return this
        }

        fun setBackgroundThreadExecutor(executor: Executor?): Builder<T> {
            backgroundExecutor = executor
            return this
        }

        fun build(): AsyncDifferConfig<T> {
            if (backgroundExecutor == null) {
                // The pool is created under the lock so that builders running at the same time on
                // first use create one pool, not two.
                synchronized(lock) {
                    if (defaultExecutor == null) {
                        defaultExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                backgroundExecutor = defaultExecutor
            }
            return AsyncDifferConfig(
                mainThreadExecutor,
                backgroundExecutor!!,
                diffCallback
            )
        }

        companion object {
            private var defaultExecutor: Executor? = null
            private val lock: Any = Any()
        }
    }

    init {
        this.mainThreadExecutor = mainThreadExecutor
        this.backgroundThreadExecutor = backgroundThreadExecutor
        this.diffCallback = diffCallback
    }
}
