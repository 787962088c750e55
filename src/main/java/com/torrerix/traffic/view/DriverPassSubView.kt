/*
 * Parses its data JSON into DriverPassSubsViewData and hands copies of it to three child views in
 * the inflated layout. initView attaches the layout, and setDataJson then fills subView2 through
 * subView4. The other setters and lifecycle hooks do nothing.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.data.DriverPassSubsViewData
import com.torrerix.traffic.databinding.TrafficViewDriverPassSubBinding

class DriverPassSubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding = TrafficViewDriverPassSubBinding.inflate(LayoutInflater.from(context))

    private var viewData: DriverPassSubsViewData? = null

    override fun initView() {
        addView(binding.root)
    }

    override fun setDataJson(dataJson: String) {
        // If parsing yields null, the safe calls below pass null to every child.
        viewData = Gson().fromJson(dataJson, DriverPassSubsViewData::class.java)
        binding.subView2.setStyleData(viewData?.copy(2))
        binding.subView3.setStyleData(viewData?.copy(3))
        binding.subView4.setStyleData(viewData?.copy(4))
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onReset() {
    }

    override fun onRelease() {
    }

    override fun onRecycle() {
    }
}
