package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

interface AdapterBindingFactory {
    fun createBinding(baseQuickAdapter: BaseQuickAdapter<*, *>): AdapterBinding {
        return AdapterBinding(baseQuickAdapter)
    }
}
