/*
 * Shows a fixed list of strings in a RecyclerView, one row per string. Each row is inflated from a
 * generated view binding, and the text at the row's position is bound into it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.component.databinding.StringlistitemBinding

class StringListAdapter(private val itemList: List<String>) : RecyclerView.Adapter<StringListAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // The row is inflated against the parent for its layout parameters, but not attached,
        // since RecyclerView attaches rows itself.
        val binding = StringlistitemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes straight into the list, which the count keeps in range.
        holder.bindItem(itemList[position])
    }

    class ViewHolder(private val binding: StringlistitemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: String) {
            binding.text.setText(item)
        }
    }
}
