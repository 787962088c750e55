/*
 * Hosts one of two views, a date view or a progress grid, and forwards colours, data, click
 * callbacks and an end date to whichever is bound. The constructor flag `show` decides which one
 * is visible once the view exists. All setters go through the nullable `binding`, so calls made
 * before `onCreateView` or while `binding` is null do nothing.
 */
package com.torrerix.traffic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torrerix.component.data.CalenderData
import com.torrerix.traffic.databinding.TrafficFragmentStepCountBinding
import unnamed.WalkTimeLiveDataHolder

/**
 * `show` is read twice: in `onCreateView` to post the error flag, and in `initView` to choose the
 * visible view.
 */
class StepCountRecordFragment(private val show: Boolean = false) : Fragment() {
    /**
     * Null until `onCreateView` inflates the layout; nothing here resets it.
     */
    var binding: TrafficFragmentStepCountBinding? = null


    private fun initView() {
        // The two views swap visibility, so only one of them is on screen at a time.
        if (show)
            showDateLayout()
        else
           showGridLayout()
    }

    private fun showDateLayout() {
        binding?.dateView?.visibility = View.VISIBLE
        binding?.progressView?.visibility = View.GONE

    }

    private fun showGridLayout() {
        binding?.dateView?.visibility = View.GONE
        binding?.progressView?.visibility = View.VISIBLE
    }


    fun setDateColor(mColor:String){
        binding?.dateView?.setColor(mColor)
    }

    fun setDateList(dataList: MutableList<CalenderData.Date>) {
        binding?.dateView?.setDataList(dataList)
    }


    /**
     * The callback receives the Long value that the date view reports for the tapped item.
     */
    fun setOnItemDateClickListener(callback: (Long) -> Unit) {

        binding?.dateView?.setOnItemClickListener { callback(it) }
    }

    fun setOnItemGridClickListener(callback: (Long) -> Unit) {
        binding?.progressView?.setOnItemClickListener { callback(it) }
    }

    fun setEndDate(endDate: Long) {
        binding?.progressView?.setEndDate(endDate)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation with `show` true, so recreating the view posts `true` again.
        if (show)
            WalkTimeLiveDataHolder.error.postValue(true)
        // Inflated without the container; the fragment framework attaches the returned root
        // itself.
        binding = TrafficFragmentStepCountBinding.inflate(LayoutInflater.from(requireContext()))
        return binding!!.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun setGridColor(mColor: String) {
         binding?.progressView?.setColor(mColor)
    }


}
