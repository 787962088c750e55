/*
 * Shows a guide screen whose title and list rows depend on a numeric chess type taken from JSON.
 * setDataJson parses that JSON into viewData, and initView later attaches the inflated layout and
 * builds the content, so the JSON must be set before initView or the list stays empty.
 * setupContent fills adapterDataList, hands it and viewData to StepFiveGuideAdapter, and the
 * adapter's click callback opens StepFiveGuideActivity. The back button closes the host activity.
 */
package com.torrerix.component.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.activity.StepFiveGuideActivity
import com.torrerix.component.adapter.StepFiveGuideAdapter
import com.torrerix.component.data.StepFiveGuideAdapterData
import com.torrerix.component.data.StepFiveGuideViewData
import com.torrerix.component.databinding.ComponentStepFiveGuideViewBinding

import unnamed.StringCipher

class StepFiveGuideView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : JsonBaseView(context, attributeSet) {

    /**
     * Filled only by setupContent and passed to the adapter, which gets this list and not a copy
     * made here.
     */
    private val adapterDataList: ArrayList<StepFiveGuideAdapterData> = arrayListOf()
    /**
     * Stays null until setDataJson runs; a null value matches no branch of the chessType switch,
     * so the title is left as is and no rows are added.
     */
    private var viewData: StepFiveGuideViewData? = null
    /**
     * Inflated without a parent; the root joins this view only when initView calls addView.
     */
    private val binding = ComponentStepFiveGuideViewBinding.inflate(LayoutInflater.from(context))

    /**
     * Only stores the parsed data and does not refresh the screen, so it has to be called before
     * initView to take effect; malformed JSON makes Gson throw.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, StepFiveGuideViewData::class.java)
    }

    /**
     * List and view JSON are ignored; all content comes from setDataJson.
     */
    override fun setDataListJson(dataListJson: String) {
        // Do nothing
    }

    override fun setViewJson(viewJson: String) {
        // Do nothing
    }

    override fun initView() {
        addView(binding.root)

        // 设置页面内容
        setupContent()
    }

    private fun setupContent() {
        // 加载返回按钮图片
        Glide
            .with(context)
            .load(StringCipher.encrypt(""))
            .into(binding.guideBack)
        // Closing finishes the whole host activity rather than just removing this view.
        binding.guideBack.setOnClickListener { onCloseClick(it) }

        // Type 1 adds five rows and types 2, 3 and 4 add four rows each, and every one of these
        // branches also sets the title; any other value, or null, leaves both untouched.
        when(viewData?.chessType) {
            1 -> {
                binding.guideTitle.text = StringCipher.encrypt("")
                adapterDataList.add(StepFiveGuideAdapterData(StringCipher.encrypt(""), StringCipher.encrypt("")))
                adapterDataList.add(StepFiveGuideAdapterData(StringCipher.encrypt(""), StringCipher.encrypt("")))
                adapterDataList.add(StepFiveGuideAdapterData(StringCipher.encrypt(""), StringCipher.encrypt("")))
                adapterDataList.add(StepFiveGuideAdapterData(StringCipher.encrypt(""), StringCipher.encrypt("")))
                adapterDataList.add(StepFiveGuideAdapterData(StringCipher.encrypt(""), StringCipher.encrypt("")))
            }
            2 -> {
                binding.guideTitle.text = StringCipher.encrypt("")
                adapterDataList.add(StepFiveGuideAdapterData(StringCipher.encrypt(""), StringCipher.encrypt("")))
                adapterDataList.add(StepFiveGuideAdapterData(StringCipher.encrypt(""), StringCipher.encrypt("")))
                adapterDataList.add(StepFiveGuideAdapterData(StringCipher.encrypt(""), StringCipher.encrypt("")))
                adapterDataList.add(StepFiveGuideAdapterData(StringCipher.encrypt(""), StringCipher.encrypt("")))
            }
            3 -> {
                binding.guideTitle.text = StringCipher.encrypt("")
                adapterDataList.add(StepFiveGuideAdapterData(StringCipher.encrypt(""), StringCipher.encrypt("")))
                adapterDataList.add(StepFiveGuideAdapterData(StringCipher.encrypt(""), StringCipher.encrypt("")))
                adapterDataList.add(StepFiveGuideAdapterData(StringCipher.encrypt(""), StringCipher.encrypt("")))
                adapterDataList.add(StepFiveGuideAdapterData(StringCipher.encrypt(""), StringCipher.encrypt("")))
            }
            4 -> {
                binding.guideTitle.text = StringCipher.encrypt("")
                adapterDataList.add(StepFiveGuideAdapterData(StringCipher.encrypt(""), StringCipher.encrypt("")))
                adapterDataList.add(StepFiveGuideAdapterData(StringCipher.encrypt(""), StringCipher.encrypt("")))
                adapterDataList.add(StepFiveGuideAdapterData(StringCipher.encrypt(""), StringCipher.encrypt("")))
                adapterDataList.add(StepFiveGuideAdapterData(StringCipher.encrypt(""), StringCipher.encrypt("")))
            }
        }

        // A LinearLayoutManager built from the context alone lays the rows out vertically.
        val layoutManager = LinearLayoutManager(context)
        binding.guideRecycler.layoutManager = layoutManager

        // The callback receives a value from the adapter as it, and the intent carries it under
        // the first key and the whole viewData under the second.
        val adapter =
            StepFiveGuideAdapter(adapterDataList, viewData) {
                val intent = Intent(context, StepFiveGuideActivity::class.java)
                intent.putExtra(StringCipher.encrypt(""), it)
                intent.putExtra(StringCipher.encrypt(""), viewData)
                // requireActivity throws if the host fragment is not attached to an activity when
                // a row is clicked.
                hostFragment().requireActivity().startActivity(intent)
            }
        binding.guideRecycler.adapter = adapter

    }

    override fun onResume() { }

    override fun onDetach() {
    }

    override fun onPause() {
    }

    /**
     * The clicked view is not used.
     */
    private fun onCloseClick(view: View) {
        hostFragment().requireActivity().finish()
    }
}
