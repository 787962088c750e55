/*
 * Contract for triggering a load-more request and signalling that loading has finished.
 */
package unnamed

interface LoadMoreListener {

    /**
     * 完成加载
     */
    fun complete()

    /**
     * 加载更多
     */
    fun onLoadMore()
}
