/*
 * Asks a registered up-fetch listener to load more items once the shown position reaches
 * preloadPosition; callers manage the flags.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnUpFetchListener
import com.chad.library.adapter.base.listener.UpFetchListenerImp

/**
 * 封装：加载更多 + 预加载控制
 */
open class AdapterLoadMoreHelper(private val adapter: BaseQuickAdapter<*, *>) : UpFetchListenerImp {
    private var listener: OnUpFetchListener? = null
    var autoLoadEnabled: Boolean = false
    var loading: Boolean = false
    var preloadPosition: Int = 1

    override fun setOnUpFetchListener(listener: OnUpFetchListener?) {
        this.listener = listener
    }

    fun checkPreload(position: Int) {
        // Example: with preloadPosition 1, positions 0 and 1 fire the listener. The helper never
        // sets loading, so the caller must.
        if (autoLoadEnabled && !loading && position <= preloadPosition) {
            listener?.onUpFetch()
        }
    }
}
