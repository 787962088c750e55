/*
 * Shows the chapter items loaded from a JSON asset in a four-column grid, and opens
 * DriverTwoTipActivity for the chapter the user taps. initView parses the asset into
 * driverTwoData, attaches the lazily created adapter to rvTitle and hands it the parsed data. A
 * tap sends the exam view data given to the constructor and the tapped DriverTwoDataItem to that
 * activity as Intent extras.
 */
package com.torrerix.traffic.fragment

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.DriverTwoTipActivity
import com.torrerix.traffic.adapter.DriverTwoAdapter
import com.torrerix.traffic.data.DriverTwoData
import com.torrerix.traffic.data.DriverTwoDataItem
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficFragmentDriverTwoBinding
import unnamed.StringCipher
import unnamed.TextJsonUtil

class DriverTwoFragment(private val examViewData: DriverTypeExamViewData) : BaseFragment<TrafficFragmentDriverTwoBinding>() {

    /**
     * Starts as an empty DriverTwoData, so the field is never null before initView replaces it
     * with the parsed asset.
     */
    private var driverTwoData: DriverTwoData = DriverTwoData()
    private val driverTwoAdapter: DriverTwoAdapter by lazy { DriverTwoAdapter() }

    override fun initView() {
        // The asset name comes from StringCipher.Encrypt at runtime.
        driverTwoData = TextJsonUtil.loadJsonAsset(
            requireContext(),
            StringCipher.Encrypt(""),
            DriverTwoData::class.java
        )

        // Four items per row, so 10 chapters fill rows of 4, 4 and 2.
        binding.rvTitle.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvTitle.adapter = driverTwoAdapter
        driverTwoAdapter.addChildClickViewIds(R.id.driverTwoContainer)
        driverTwoAdapter.setOnItemClickListener { adapter, _, position ->
            val chapter = adapter.getItem(position) as DriverTwoDataItem
            val intent = Intent(requireContext(), DriverTwoTipActivity::class.java)
            // Both extra keys come from StringCipher.Encrypt, so DriverTwoTipActivity must read
            // the extras back with the same keys.
            intent.putExtra(StringCipher.Encrypt(""), examViewData)
            intent.putExtra(StringCipher.Encrypt(""), chapter)
            requireContext().startActivity(intent)
        }
        // The parsed DriverTwoData is passed to setList as the grid's items.
        driverTwoAdapter.setList(driverTwoData)
    }

    override fun inflateBinding(): TrafficFragmentDriverTwoBinding {
        return TrafficFragmentDriverTwoBinding.inflate(layoutInflater)
    }
}
