/*
 * Describes one RecyclerView item kind: its view type, holder creation, binding of an item at an
 * index, and an item match test.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

interface ItemDelegate<D, out VH : RecyclerView.ViewHolder> {
    fun getViewType(): Int

    fun createViewHolder(parent: ViewGroup): VH

    fun bindViewHolder(holder: @UnsafeVariance VH, item: D, index: Int, ctx: Context)

    fun matchesItem(item: Any): Boolean
}
