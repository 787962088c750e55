/*
 * Default createHolder returns a new AdapterLoadMoreHelper for the given adapter, and implementers
 * may override it.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

interface AdapterHolderFactory {
    fun createHolder(baseQuickAdapter: BaseQuickAdapter<*, *>): AdapterLoadMoreHelper {
        return AdapterLoadMoreHelper(baseQuickAdapter)
    }
}
