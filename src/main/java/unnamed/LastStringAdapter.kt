/*
 * Lists challenge items with a star each; tapping a star sets the item's isSelected to "true",
 * paints the full yellow star as the view background and passes the item name with true to the
 * callback. Binding shows the full star for any item whose isSelected is non-empty, and otherwise
 * restores the star drawable and background saved when the holder was built.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.data.HappinessChallengeData
import com.torrerix.component.databinding.HappinessChallengeLastItemBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class LastStringAdapter(private val itemList: List<HappinessChallengeData>, private val callback:(String,Boolean)-> Unit) :RecyclerView.Adapter<LastStringAdapter.ViewHolder>() {

    class ViewHolder(private val binding: HappinessChallengeLastItemBinding):RecyclerView.ViewHolder(binding.root) {
        val starView: ImageView = binding.star
        /**
         * Captured from the freshly inflated layout, so a recycled holder can get back the
         * unselected look after a click changed its background.
         */
        val defaultStar: Drawable? = binding.star.drawable
        val defaultStarBackground: Drawable? = binding.star.background
        val textView: TextView = binding.text
    }

    @SensorsDataInstrumented
    private fun onItemClick(data: HappinessChallengeData, view: View) {
        data.isSelected = "true"
        // This class only ever passes true, so deselection is never reported from here.
        callback(data.name, true)
        view.setBackgroundResource(R.mipmap.star_yellow_full)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    // 创建ViewHolder实例
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HappinessChallengeLastItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // 返回列表的总项目数
    override fun getItemCount(): Int = itemList.size

    // 绑定数据到ViewHolder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = itemList[position]
        // Any non-empty value, not just "true", counts as selected.
        if(data.isSelected != ""){
            holder.starView.setImageResource(R.mipmap.star_yellow_full)
        } else {
            holder.starView.setImageDrawable(holder.defaultStar)
            holder.starView.background = holder.defaultStarBackground
        }
        holder.starView.setOnClickListener() { view ->
            onItemClick(data, view)
        }

        holder.textView.text = data.name
    }

    fun setSelectionState(newState: Boolean) {
        // 目前不做任何处理
    }

}
