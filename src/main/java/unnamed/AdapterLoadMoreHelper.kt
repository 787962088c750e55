package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 封装：加载更多 + 预加载控制
 */
open class AdapterLoadMoreHelper(private val adapter: BaseQuickAdapter<*, *>) : LoadMoreController {
    private var listener: LoadMoreCallback? = null
    var autoLoadEnabled: Boolean = false
    var loading: Boolean = false
    var preloadPosition: Int = 1

    override fun setListener(listener: LoadMoreCallback?) {
        this.listener = listener
    }

    fun checkPreload(position: Int) {
        if (autoLoadEnabled && !loading && position <= preloadPosition) {
            listener?.onLoadMore()
        }
    }
}
