/*
 * Shows a bottom-anchored, cancelable dialog with a six-column grid of practice items, the right
 * and error counts, and a title that starts with their sum. Tapping an item sends that item, its
 * position and the whole list to the optional listener, then closes the dialog.
 */
package com.torrerix.traffic.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.R
import com.torrerix.traffic.adapter.DriverPracticeGridAdapter
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.databinding.TrafficDialogPracticeDetailBinding
import unnamed.StringCipher

class DriverPracticeDetailDialog(
    context: Context,
    private val practiceList: List<DriverOneAndFourData>,
    private val rightCount: String,
    private val errorCount: String,
    private val callback: OnPracticeItemClickListener?
) : BaseDialog<TrafficDialogPracticeDetailBinding>(context) {

    private val gridAdapter by lazy { DriverPracticeGridAdapter() }

    override fun inflateBinding(): TrafficDialogPracticeDetailBinding {
        return TrafficDialogPracticeDetailBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        bindData()
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    @SuppressLint("")
    private fun bindData() = binding.run {
        tvRight.text = rightCount
        tvError.text = errorCount
        // Both counts must be integer strings because toInt is called on them. For example, right
        // "7" and error "3" give a title of 10 followed by a string from StringCipher.
        tvTitle.text = "${errorCount.toInt() + rightCount.toInt()}${StringCipher.encrypt("")}"

        detailRv.layoutManager = GridLayoutManager(context, 6)
        detailRv.adapter = gridAdapter
        // The adapter reports child clicks only for ids registered here, so the listener below
        // depends on this call.
        gridAdapter.addChildClickViewIds(R.id.gridRoot)

        gridAdapter.setOnItemChildClickListener { adapter, view, position ->
            callback?.onItemSelected(practiceList[position], position, practiceList)
            dismiss()
        }
        gridAdapter.setList(practiceList)
    }

    interface OnPracticeItemClickListener {
        /**
         * The callback may be null; in that case a tap only closes the dialog.
         */
        fun onItemSelected(data: DriverOneAndFourData, index: Int, list: List<DriverOneAndFourData>)
    }
}
