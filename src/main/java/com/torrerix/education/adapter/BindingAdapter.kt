/*
 * Keeps a mutable item list and hands each bound row, with its item and the adapter itself, to a
 * binder lambda, while each list edit raises the matching RecyclerView change notification.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

open class BindingAdapter<T, VB : ViewBinding>(
    inflate: (layoutInflater: LayoutInflater) -> VB,
    private val binder: (adapter: BindingAdapter<T, VB>, binding: VB, item: T, position: Int) -> Unit,
) : BaseViewBindingRecycleViewAdapter<VB>(inflate) {
    var items: MutableList<T> = ArrayList()
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(dataList: List<T>) {
        // Copies the list, so later changes to the caller's list do not reach the adapter.
        items = dataList.toMutableList()
        notifyDataSetChanged()
    }

    fun removeItem(item: T) {
        // indexOf compares with equals and takes the first match; an absent item changes nothing.
        val index = items.indexOf(item)
        if (index != -1) {
            removeItemAt(index)
        }
    }

    fun removeItemAt(index: Int) {
        // Out-of-range indexes are ignored instead of throwing.
        if (index in 0..items.size - 1) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewBindingViewHolder<VB>, position: Int) {
        // Replaces the base binding, so onBindItem is not called for this adapter.
        val mode = items[position]
        binder(this, holder.binding, mode, position)
    }

    fun addItems(newItems: List<T>, startIndex: Int = items.size) {
        // Clamps the insert point: with 3 items, start 10 becomes 3 (an append) and -2 becomes 0.
        val range = startIndex.coerceIn(0, items.size)
        items.addAll(range, newItems)
        notifyItemRangeInserted(range, newItems.size)
    }

    fun addItem(item: T, index: Int = items.size) {
        val range = index.coerceIn(0, items.size)
        items.add(range, item)
        notifyItemInserted(range)
    }
}
