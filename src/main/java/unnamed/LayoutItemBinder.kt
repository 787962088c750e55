/*
 * Every holder this binder creates wraps a view inflated from layoutRes under the given parent,
 * whatever the viewType.
 */
package unnamed

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 基于 LayoutRes 的单布局绑定器。
 *
 * 统一实现 onCreateViewHolder，子类只需提供布局资源。
 */
abstract class LayoutItemBinder<T> : BaseItemBinder<T, BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = parent.inflate2(layoutRes)
        return BaseViewHolder(view)
    }

    /**
     * Read on each holder creation, so it must be a valid layout id before any views are created.
     */
    @get:LayoutRes
    abstract val layoutRes: Int

}
