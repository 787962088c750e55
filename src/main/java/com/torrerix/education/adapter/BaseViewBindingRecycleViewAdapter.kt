/*
 * Supplies a RecyclerView adapter base that builds each row from a supplied view-binding inflater
 * and passes the binding and position to an overridable hook, so subclasses only fill in views and
 * give an item count.
 */
package com.torrerix.education.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingRecycleViewAdapter<VB : ViewBinding>(
    private val inflate: (layoutInflater: LayoutInflater) -> VB
) : RecyclerView.Adapter<BaseViewBindingRecycleViewAdapter.ViewBindingViewHolder<VB>>() {
    /**
     * No-op by default, so a subclass that does not override it leaves rows as inflated.
     */
    open fun onBindItem(binding: VB, position: Int) {}

    override fun onBindViewHolder(holder: ViewBindingViewHolder<VB>, position: Int) {
        onBindItem(holder.binding, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingViewHolder<VB> {
        return ViewBindingViewHolder(
            binding = inflate.invoke(LayoutInflater.from(parent.context))
        )
    }

    class ViewBindingViewHolder<VB : ViewBinding>(
        val binding: VB
    ) : RecyclerView.ViewHolder(binding.root)
}
