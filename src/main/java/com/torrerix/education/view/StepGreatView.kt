/*
 * Shows a timer task card whose images and theme color come from GoldTopTimerViewData parsed in
 * setDataJson. initView attaches the inflated layout, binds click listeners and loads the add and
 * edit icons. setDataJson must run before initView, refresh or any tap, since all of them read the
 * lateinit data. refresh asks a new GoldTopViewModel for the task list and switches between an
 * empty state, made of a round image and a tip, and a non-looping banner of tasks. Every tap opens
 * GoldTopTimerActivity with the view data and an integer extra, and the edit view also passes the
 * selected task and its index.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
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

class StepGreatView @JvmOverloads constructor(context:Context, attrs:AttributeSet? = null):JsonBaseView(context,attrs){
    private val binding: EducationViewGoldTopTimerBinding =
        EducationViewGoldTopTimerBinding.inflate(LayoutInflater.from(context))
    /**
     * Set only by setDataJson; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var timerViewData: GoldTopTimerViewData
    private var timerList: MutableList<GoldTopTimerData> = mutableListOf()
    private var position = 0

    /**
     * Each call replaces the data, but the loaded icons and the banner adapter only pick it up on
     * the next initView or refresh.
     */
    override fun setDataJson(dataJson: String) {
            this.timerViewData = Gson().fromJson(dataJson, GoldTopTimerViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun initView() {
        // The root joins this view here rather than at construction, so a second initView call
        // would try to add a child that already has a parent, which addView rejects with
        // IllegalStateException.
        this.addView(binding.root)
        setupListeners()
        loadImages()
    }

    override fun refresh() {
        // A new view model is created on every refresh, and the list is read again on each edit
        // tap, so the banner and the tap can see different lists if the tasks change in between.
        val list = GoldTopViewModel().getTaskList(context)
        // Empty list: the banner and the add and edit icons are hidden, and the round image and
        // tip take their place.
        if(list.size == 0){
            binding.banner.visibility = GONE
            binding.add.visibility = GONE
            binding.edit.visibility = GONE
            Glide.with(context)
                .load(StringCipher.encrypt(""))
                .into(binding.round)
            binding.round.visibility = VISIBLE
            binding.tip.visibility = VISIBLE
        }else{
            // Non-empty list: the banner shows the tasks, with themeColor for the selected
            // indicator. themeColor must be a string that Color.parseColor accepts, or parseColor
            // throws IllegalArgumentException.
            binding.banner.visibility = VISIBLE
            binding.add.visibility = VISIBLE
            binding.edit.visibility = VISIBLE
            binding.tip.visibility = GONE
            binding.round.visibility = GONE
            binding.banner.addBannerLifecycleObserver(this) //添加生命周期观察者
                .setAdapter(GoldTopTimerBannerAdapter(timerViewData, list))
                .setIndicator(CircleIndicator(context))
                .setIndicatorSelectedColor(Color.parseColor(timerViewData.themeColor))
                .setIndicatorNormalColor(Color.parseColor(StringCipher.encrypt("")))
            // Stopping the banner and turning auto loop off keeps it on one page until the user
            // swipes.
            binding.banner.stop()
            binding.banner.isAutoLoop(false)
        }
    }

    private fun loadImages() {
        Glide.with(context).load(timerViewData.addImgUrl).into(binding.add)
        Glide.with(context).load(timerViewData.editImgUrl).into(binding.edit)
    }

    private fun bindClickListeners() {
        binding.apply {
            // The edit icon is the only tap that passes a selected task to the activity.
            edit.setOnClickListener {
                openTimerFromBanner(it)
            }
            add.setOnClickListener {
                openTimerFromAdd(it)
            }
            round.setOnClickListener {
                openTimerFromEdit(it)
            }
        }
    }

    /**
     * Sends the view data and the integer 1, exactly what openTimerFromEdit sends, and attaches no
     * task.
     */
    private fun openTimerFromAdd(it: View) {
        val intent = Intent(context, GoldTopTimerActivity::class.java)
        intent.putExtra(StringCipher.encrypt(""), timerViewData)
        intent.putExtra(StringCipher.encrypt(""), 1)
        context.startActivity(intent)
    }

    private fun openTimerFromEdit(it: View) {
        val intent = Intent(context, GoldTopTimerActivity::class.java)
        intent.putExtra(StringCipher.encrypt(""), timerViewData)
        intent.putExtra(StringCipher.encrypt(""), 1)
        context.startActivity(intent)
    }

    /**
     * Sends the integer 2 plus a task and its list index. With one task, list[0] and index 0 are
     * used directly. Otherwise the banner's currentItem is taken to be one ahead of the list
     * index, so currentItem 3 gives list[2] and index 2. An empty list would make the indexing
     * throw; refresh hides the edit view in that case.
     */
    private fun openTimerFromBanner(it: View) {
        val intent = Intent(context, GoldTopTimerActivity::class.java)
        intent.putExtra(StringCipher.encrypt(""), timerViewData)
        intent.putExtra(StringCipher.encrypt(""), 2)
        val list = GoldTopViewModel().getTaskList(context)
        if(list.size == 1){
            intent.putExtra(StringCipher.encrypt(""), list[0])
            intent.putExtra(StringCipher.encrypt(""), 0)
        }else{
            intent.putExtra(StringCipher.encrypt(""), list[binding.banner.currentItem-1])
            intent.putExtra(StringCipher.encrypt(""), binding.banner.currentItem-1)
        }
        context.startActivity(intent)
    }

    /**
     * Only delegates to bindClickListeners, so the listeners are bound once per initView call.
     */
    private fun setupListeners() {
        bindClickListeners()
    }

    override fun onRecycle() {
    }

    override fun onDetach() {
    }


}
