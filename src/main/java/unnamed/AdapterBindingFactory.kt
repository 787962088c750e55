/*
 * Supplies a default createBinding that wraps any BaseQuickAdapter in a new BaseLoadMoreModule,
 * and implementers may override it.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule

interface AdapterBindingFactory {
    fun createBinding(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
