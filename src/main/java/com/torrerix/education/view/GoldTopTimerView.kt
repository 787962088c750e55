/*
 * Shows a header card for timer tasks. JSON from the host supplies the theme colour and image
 * URLs, and the task list from GoldTopViewModel chooses between two states: an empty state with a
 * round image and a tip, or a non-looping banner of tasks with add and edit buttons. Each button
 * opens GoldTopTimerActivity with the parsed view data and an integer mode, and edit also passes
 * the shown task and its index. setDataJson must run before initViews and refreshBanner, because
 * both read the lateinit timerData.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.GoldTopTimerActivity
import com.torrerix.education.adapter.GoldTopTimerBannerAdapter
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationViewGoldTopTimerBinding
import com.torrerix.education.viewmodel.GoldTopViewModel
import com.youth.banner.indicator.CircleIndicator
import unnamed.StringCipher

class GoldTopTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding: EducationViewGoldTopTimerBinding =
        EducationViewGoldTopTimerBinding.inflate(LayoutInflater.from(context))
    /**
     * Set only by setDataJson; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var timerData: GoldTopTimerViewData
    private var timerList: MutableList<GoldTopTimerData> = ArrayList()
    private var position: Int = 0

    /**
     * Adds the inflated layout as this view's child, then wires the clicks and loads the add and
     * edit icons.
     */
    override fun initViews() {
        addView(binding.root)
        setupClicks()
        loadImages()
    }

    private fun bindClickListeners() {
        binding.edit.setOnClickListener {
            openCurrentTimer()
        }
        binding.add.setOnClickListener {
            openTimerSummary()
        }
        binding.round.setOnClickListener {
            openTimerPage()
        }
    }

    private fun setupClicks() {
        bindClickListeners()
    }

    override fun refreshBanner() {
        // The list is fetched again on every refresh, so the empty or filled state follows the
        // current task count.
        val list = GoldTopViewModel().getTaskList(context)
        if (list.size == 0) {
            binding.banner.visibility = GONE
            binding.add.visibility = GONE
            binding.edit.visibility = GONE
            Glide.with(context).load(StringCipher.decode("")).into(binding.round)
            binding.round.visibility = VISIBLE
            binding.tip.visibility = VISIBLE
        } else {
            binding.banner.visibility = VISIBLE
            binding.add.visibility = VISIBLE
            binding.edit.visibility = VISIBLE
            binding.tip.visibility = GONE
            binding.round.visibility = GONE
            // A new adapter is built on each refresh from the current view data and task list.
            val adapter = GoldTopTimerBannerAdapter(timerData, list)
            binding.banner
                .addBannerLifecycleObserver(this)
                .setAdapter(adapter)
                .setIndicator(CircleIndicator(context))
                .setIndicatorSelectedColor(Color.parseColor(timerData.themeColor))
                .setIndicatorNormalColor(Color.parseColor(StringCipher.decode("")))
            // Stopping the banner and turning off auto loop leaves page changes to the user's
            // swipes.
            binding.banner.stop()
            binding.banner.isAutoLoop(false)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Parses the whole view configuration in one step; the image, banner and intent code all
        // read the result.
        timerData = Gson().fromJson(dataJson, GoldTopTimerViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onRelease() {

    }

    override fun onRecycle() {

    }

    private fun loadImages() {

        Glide.with(context).load(timerData.addImgUrl).into(binding.add)
        Glide.with(context).load(timerData.editImgUrl).into(binding.edit)
    }


    private fun openTimerSummary() {
        val intent = Intent(context, GoldTopTimerActivity::class.java)
        intent.putExtra(StringCipher.decode(""), timerData)
        // The add and round buttons both send mode 1 with the same extras, so they open the
        // activity the same way.
        intent.putExtra(StringCipher.decode(""), 1)
        context.startActivity(intent)
    }

    private fun openTimerPage() {
        val intent = Intent(context, GoldTopTimerActivity::class.java)
        intent.putExtra(StringCipher.decode(""), timerData)
        intent.putExtra(StringCipher.decode(""), 1)
        context.startActivity(intent)
    }

    private fun openCurrentTimer() {
        val intent = Intent(context, GoldTopTimerActivity::class.java)
        intent.putExtra(StringCipher.decode(""), timerData)
        // The edit button sends mode 2, and the selected task and its index are added below.
        intent.putExtra(StringCipher.decode(""), 2)
        val timerList = GoldTopViewModel().getTaskList(context)
        // With a single task, that task and index 0 are sent directly. The edit button is made
        // visible only when refreshBanner finds tasks.
        if(timerList.size == 1){
            intent.putExtra(StringCipher.decode(""), timerList[0])
            intent.putExtra(StringCipher.decode(""), 0)
        }else {
            // with several pages the banner's positions are offset by one
            intent.putExtra(StringCipher.decode(""), timerList[binding.banner.currentItem - 1])
            // Example: banner currentItem 2 selects timerList[1] and sends index 1.
            intent.putExtra(StringCipher.decode(""), binding.banner.currentItem - 1)
        }
        context.startActivity(intent)
    }
}
