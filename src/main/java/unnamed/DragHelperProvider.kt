package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

interface DragHelperProvider {
    fun createDragHelper(baseQuickAdapter: BaseQuickAdapter<*, *>): DragHelper = DragHelper(baseQuickAdapter)
}
