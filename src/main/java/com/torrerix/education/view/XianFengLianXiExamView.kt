/*
 * Shows a four-tab exam switcher whose tab fragments come from URLs in JSON data. setDataJson
 * parses that data into examData, and initViews adds the layout, wires the tab clicks, observes
 * the view model and sets title visibility. A click only stores its index in the activity-scoped
 * view model. The LiveData observer then recolours the tabs and swaps the matching fragment into
 * the frame, so setDataJson must run before initViews.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.data.XianFengLianXiExamViewData
import com.torrerix.education.databinding.EducationViewXianFengLianXiBinding
import com.torrerix.education.viewmodel.XianFengExamViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.StringCipher
import unnamed.UrlRouter

class XianFengLianXiExamView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null,
) : JsonBaseView(context, attr) {

    /**
     * Set only by setDataJson; updateTitleVisibility and the fragments list throw if they read it
     * first.
     */
    private lateinit var examData: XianFengLianXiExamViewData
    private val binding by lazy {
        val from = LayoutInflater.from(context)
        EducationViewXianFengLianXiBinding.inflate(from)
    }

    /**
     * Scoped to the hosting activity, so every owner in that activity sees the same selected
     * position.
     */
    private val viewModel: XianFengExamViewModel by activity().viewModels()

    /**
     * List order fixes the tab index: computer 0, teacher 1, english 2, driver 3, matching
     * navContainer and fragments.
     */
    private val navText: List<RoundTextView> by lazy {
        listOf(binding.computer, binding.teacher, binding.english, binding.driver)
    }


    private val navContainer: List<LinearLayout> by lazy {
        listOf(binding.computerContainer, binding.teacherContainer, binding.englishContainer, binding.driverContainer)
    }
    /**
     * Built on the first showTab and then reused, so later setDataJson calls do not change the tab
     * URLs.
     */
    private val fragments: List<Fragment> by lazy {
        listOf(
            UrlRouter.createFragment(examData.computerTabUrl),
            UrlRouter.createFragment(examData.teacherTabUrl),
            UrlRouter.createFragment(examData.englishTabUrl),
            UrlRouter.createFragment(examData.driverTabUrl),
            )
    }

    private val gson = Gson()


    private fun updateTitleVisibility() {
       // A missing flag is written back as 1, so the title images show by default.
       if(examData.isShowTitle == null){
           examData.isShowTitle = 1
       }
        when (examData.isShowTitle) {
            1 -> {
                binding.imageView6.visibility = View.VISIBLE
                binding.imageView23.visibility = View.VISIBLE
            }
            else -> {
                binding.imageView6.visibility = View.GONE
                binding.imageView23.visibility = View.GONE
            }
        }
    }

    @SensorsDataInstrumented
    private fun onNavClicked(index: Int, view: View) {
        // Does not switch tabs itself; the positionLiveData observer does that.
        viewModel.setPosition(index)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun showTab(integer: Int) {
        navText.forEachIndexed { index, roundTextView ->
            val isSelect = index == integer
            roundTextView.setBackgroundColor(if (isSelect) Color.parseColor(StringCipher.decrypt("")) else Color.TRANSPARENT)
            roundTextView.setTextColor(if (isSelect) Color.parseColor(StringCipher.decrypt("")) else Color.parseColor(StringCipher.decrypt("")))
        }
        // commitNow applies the replacement at once; an index outside 0..3 throws before this.
        activity().supportFragmentManager.beginTransaction().let {
            it.replace(binding.frame.id, fragments[integer])
            it.commitNow()
        }
    }

    @SuppressLint("CommitTransaction")
    private fun observeViewModel() {
        // LiveData also delivers the latest stored position once the observer becomes active.
        viewModel.positionLiveData.observe(this) {
            showTab(it)
        }
    }

    private fun bindNavClicks() {
        navContainer.forEachIndexed { index, view ->
            view.setOnClickListener {
                onNavClicked(index, it)
            }
        }
    }

    override fun initViews() {
        addView(binding.root)
        bindNavClicks()
        observeViewModel()
        updateTitleVisibility()
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Parsing replaces examData entirely; isShowTitle is only applied in initViews.
        examData = gson.fromJson(dataJson, XianFengLianXiExamViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onViewUpdated() {

    }

    override fun onDataUpdated() {
    }

    override fun onViewDetached() {

    }
}
