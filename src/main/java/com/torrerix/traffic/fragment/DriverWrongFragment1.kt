/*
 * Like DriverWrongFragment, pages through the shared view model's wrong-answer questions with
 * swiping off. It also sets the previous and next button images and rebuilds the pager after each
 * delete. On delete it copies the adapter's items and asks the view model to remove the current
 * question. It then drops that entry from the copy and installs a fresh DriverClassWrongAdapter
 * filled with the rest through updateItems. Every click handler ends by reporting the click to
 * SensorsDataAutoTrackHelper.
 */
package com.torrerix.traffic.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.R
import com.torrerix.traffic.adapter.DriverClassWrongAdapter
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassWrongBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringCipher

class DriverWrongFragment1 : BaseFragment<TrafficFragmentDriverClassWrongBinding>() {

    companion object {
        fun newInstance() = DriverWrongFragment()
    }

    private val viewModel: DriverExerciseViewModel by lazy {
        ViewModelProvider(requireActivity())
            .get(DriverExerciseViewModel::class.java)
    }

    override fun initView() {
        binding.type.text = StringCipher.Encrypt(if (viewModel.type == 1) "" else "")
        binding.back.setOnClickListener {
            onBackClick(this, it)
        }
        // The icons are set in code because this class uses the same binding class as
        // DriverWrongFragment.
        binding.last.setImageResource(R.mipmap.traffic_btn_driver_last)
        binding.next.setImageResource(R.mipmap.traffic_btn_driver_next)

        val adapter = DriverClassWrongAdapter(this, viewModel)
        binding.viewPager.adapter = adapter
        binding.viewPager.isUserInputEnabled = false
        binding.last.setOnClickListener {
            onPrevClick(this, it)
        }
        binding.next.setOnClickListener {
            onNextClick(this, it)
        }

        binding.delete.setOnClickListener {
            // The adapter is read from the pager at click time instead of being captured, because
            // onDeleteClick replaces the pager's adapter after each delete.
            onDeleteClick(binding.viewPager.adapter as DriverClassWrongAdapter, this, it)
        }
    }

    override fun inflateBinding(): TrafficFragmentDriverClassWrongBinding {
        return TrafficFragmentDriverClassWrongBinding.inflate(LayoutInflater.from(requireContext()))
    }

    @SensorsDataInstrumented
    private fun onBackClick(fragment: DriverWrongFragment1, it: View?) {
        fragment.requireActivity().onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    @SensorsDataInstrumented
    private fun onPrevClick(fragment: DriverWrongFragment1, it: View?) {
        // ViewPager2 clamps the value, so pressing previous on the first page stays on page 0.
        fragment.binding.viewPager.currentItem = fragment.binding.viewPager.currentItem - 1
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    @SensorsDataInstrumented
    private fun onNextClick(fragment: DriverWrongFragment1, it: View?) {
        // Pressing next on the last page also stays in place.
        fragment.binding.viewPager.currentItem = fragment.binding.viewPager.currentItem + 1
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    @SensorsDataInstrumented
    private fun onDeleteClick(
        adapter: DriverClassWrongAdapter,
        fragment: DriverWrongFragment1,
        it: View?
    ) {
        // An empty list has no current entry to delete, so only the click is tracked.
        if (adapter.items.isEmpty()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            return
        }
        // Logs the current item's first value under an encrypted tag and prefix.
        Log.d(StringCipher.Encrypt(""), StringCipher.Encrypt("") + adapter.items[fragment.binding.viewPager.currentItem].first)
        // The copy is taken before the view model call, so removeAt below works on the same
        // entries the current page was read from.
        val list = adapter.items.toMutableList()

        fragment.viewModel.deleteWrongQuestion(
            adapter.items[fragment.binding.viewPager.currentItem].first,
            adapter.items[fragment.binding.viewPager.currentItem].second.id
        )

        // Removes by page index: with 5 items and page 2 shown, the copy keeps items 0, 1, 3 and
        // 4.
        list.removeAt(fragment.binding.viewPager.currentItem)
        // Rebuild the pager with the remaining questions
        val newAdapter = DriverClassWrongAdapter(fragment, fragment.viewModel)
        // The new adapter is attached to the pager first and then filled with the remaining items.
        fragment.binding.viewPager.adapter = newAdapter
        newAdapter.updateItems(list)

        // The click is tracked only after the pager has been rebuilt.
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

}
