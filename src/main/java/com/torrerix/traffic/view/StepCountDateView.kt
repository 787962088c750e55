/*
 * A seven-column calendar grid for step counts. setDataList pulls day targets and step records
 * from a StepCountRecordViewmodel, applies the highlight colour and then loads the dates into
 * StepCountDateAdapter. The grid gets its adapter only once the view is attached to a window. Item
 * clicks mark the tapped cell selected and pass its date to the caller.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.data.CalenderData
import com.torrerix.traffic.adapter.StepCountDateAdapter
import com.torrerix.traffic.databinding.TrafficViewStepCountCalendarBinding
import com.torrerix.traffic.viewmodel.StepCountRecordViewmodel
import unnamed.StringCipher

class StepCountDateView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null): FrameLayout(context, attributeSet) {
    private val adapter =
        StepCountDateAdapter()
    val binding = TrafficViewStepCountCalendarBinding.inflate(LayoutInflater.from(context))
    /**
     * setColor only stores this value; the adapter receives it on the next setDataList call, so
     * set the colour first.
     */
    private var color = StringCipher.encrypt("")
    private val viewmodel = StepCountRecordViewmodel()

    init {
        this.addView(binding.root)
    }

    private fun setupRecyclerView() {
        this.binding.recycler.layoutManager = GridLayoutManager(context, 7)
        adapter.let {
            binding.recycler.adapter = it
        }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.setupRecyclerView()
    }

    fun setColor(mColor: String) {
        color = mColor
        invalidate()
    }

    fun setDataList(dataList: MutableList<CalenderData.Date>) {
        adapter.let {
            // Targets, records and colour are given to the adapter before setList, so cells are
            // bound with them when the dates arrive.
            it.setDayTargets(viewmodel.getTypeTargetMap(context))
            it.setStepRecords(viewmodel.getCalendarRecords(context))
            it.setHighlightColor(color)
            it.setList(dataList)
        }
    }

    fun setOnItemClickListener(function: (dateLong: Long) -> Unit) {
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = this.adapter.data[position] as CalenderData.Date
            this.adapter.selectPosition(position)
            function.invoke(data.date)
        }
    }

}
