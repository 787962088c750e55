/*
 * Builds a two-page tabbed screen: a horizontal tab strip in a RecyclerView kept in step with a
 * ViewPager2 that holds two TitleCollectFragment pages, Title and Consult. setDataJson parses the
 * shared BaseJsonViewData, and onInit then builds the tabs and pages and hands that data object to
 * each fragment. Tab clicks move the pager, and page changes, swipes included, move the tab
 * highlight, so either side drives the other.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.CommonTabAdapter
import com.torrerix.education.data.CommonTabData
import com.torrerix.education.data.TitleCollectType
import com.torrerix.education.databinding.EducationViewTitleCollectBinding
import com.torrerix.education.fragment.TitleCollectFragment
import unnamed.StringCipher

class TitleCollectView : JsonBaseView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * Lazy, but the init block reads binding straight away, so the layout is inflated during
     * construction.
     */
    private val bindingLazy = lazy { EducationViewTitleCollectBinding.inflate(LayoutInflater.from(context)) }
    val binding get() = bindingLazy.value

    /**
     * Placeholder that initWidget replaces with the styled adapter.
     */
    private var tabAdapter = CommonTabAdapter()

    /**
     * Keeps this empty default, which the fragments receive, if setDataJson is never called or
     * only gets blank input.
     */
    var data: BaseJsonViewData = BaseJsonViewData()

    init {
        addView(binding.root)
    }

    private fun initWidget() {
        // Selected tabs are drawn at 24f and bold; unselected tabs are drawn at 16f.
        tabAdapter = CommonTabAdapter(
            CommonTabData(
                bottomLineColor = StringCipher.decode(""),
                selectColor = StringCipher.decode(""),
                selectTextSize = 24f,
                unSelectTextSize = 16f,
                isBold = true
            )
        )

        binding.recycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recycler.adapter = tabAdapter

        tabAdapter.setOnItemClickListener { _, _, position ->
            tabAdapter.setSelectedPosition(position)
            // Changing the page also fires onPageSelected below, which selects the same position
            // again, so the highlight stays consistent.
            binding.viewpager.setCurrentItem(position, true)
        }
        // Labels match pages by position: index 0 pairs with Title and index 1 with Consult, so
        // both lists must keep the same order and length.
        tabAdapter.setList(mutableListOf(StringCipher.decode(""), StringCipher.decode("")))

        // 设置Fragment列表
        val fragmentList = mutableListOf(
            TitleCollectFragment(TitleCollectType.Title, data),
            TitleCollectFragment(TitleCollectType.Consult, data)
        )

        binding.viewpager.adapter = object : FragmentStateAdapter(getActivity()) {
            override fun createFragment(position: Int): Fragment = fragmentList[position]
            // The page count comes from the fragment list, here two, and createFragment returns
            // the prebuilt instance at that index.
            override fun getItemCount(): Int = fragmentList.size
        }

        // 监听页面变化
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Handles swipes, which do not pass through the tab click listener.
                tabAdapter.setSelectedPosition(position)
            }
        })
    }

    private fun prepareData() { }

    override fun onInit() {
        initWidget()
        prepareData()
    }

    override fun onStartLoad() {

    }

    override fun onStopLoad() {

    }

    override fun onDetach() {

    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            // A new object assigned after onInit does not reach the fragments, which keep the
            // instance they were built with.
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) { }

    override fun setViewJson(viewJson: String) { }
}
