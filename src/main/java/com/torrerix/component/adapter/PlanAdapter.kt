package com.torrerix.component.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.data.CalenderData

/** The plans of the plan page: each with its picture, title, content and this week's days; a tap on a plan is told to the listener. */
class PlanAdapter(
    private val context: Context,
    private var plans: List<CalenderData.Plan>
) : RecyclerView.Adapter<PlanAdapter.ViewHolder>() {

    interface OnPlanItemClickListener {
        fun onPlanItemClick(position: Int)
    }

    private var listener: OnPlanItemClickListener? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.plan_image)
        val title: TextView = view.findViewById(R.id.plan_title)
        val content: TextView = view.findViewById(R.id.plan_content)
        val week: LinearLayout = view.findViewById(R.id.plan_week)
    }

    fun setData(newPlans: List<CalenderData.Plan>) {
        plans = newPlans
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnPlanItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = plans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.component_item_plan, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val detail = plans[position].detail
        holder.image.setImageResource(detail.image)
        holder.title.text = detail.title
        holder.content.text = detail.content
        holder.week.removeAllViews()
        val size = (20 * context.resources.displayMetrics.density).toInt()
        detail.stateList.forEach { state ->
            holder.week.addView(View(context).apply {
                // to come, clocked in, today, missed
                setBackgroundColor(
                    when (state.isClock) {
                        1 -> Color.rgb(0x43, 0xA0, 0x47)
                        2 -> Color.rgb(0x1E, 0x88, 0xE5)
                        3 -> Color.rgb(0xE5, 0x39, 0x35)
                        else -> Color.rgb(0xE0, 0xE0, 0xE0)
                    }
                )
                tag = state.isClock
                layoutParams = LinearLayout.LayoutParams(size, size).apply { marginEnd = size / 4 }
            })
        }
        holder.itemView.setOnClickListener { listener?.onPlanItemClick(holder.bindingAdapterPosition) }
    }
}
