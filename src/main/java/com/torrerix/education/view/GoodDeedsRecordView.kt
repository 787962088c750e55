/*
 * A home-screen panel that shows a six-digit HH:MM:SS clock, the check-in state of up to two
 * hobbies for today, and either an auto-looping photo banner or a single fallback photo. initView
 * inflates the layout and wires the clicks. loadData then starts the clock and fills the hobby and
 * banner sections. onViewPause and onViewDestroy stop the clock. setDataJson must run before any
 * tap, because every click handler forwards viewData to the activity it opens.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.GoodDeedsRecordBannerAdapter
import com.torrerix.education.activity.HobbyRecordActivity1
import com.torrerix.education.activity.PhotoBannerActivity
import com.torrerix.education.databinding.EducationViewGoodDeedsRecordBinding
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel
import com.youth.banner.listener.OnBannerListener
import java.util.Calendar
import unnamed.StringCipher

@SuppressLint("ViewConstructor")
class GoodDeedsRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    /**
     * Assigned only by setDataJson; the click handlers read it, so a tap before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewData: BaseJsonViewData
    private val binding = EducationViewGoodDeedsRecordBinding.inflate(
        LayoutInflater.from(context)
    )

    /**
     * Bound to the main looper so the clock updates touch views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Refreshes the digital clock once per second
    private val clockTask = object : Runnable {
        override fun run() {
            updateClock()
            // The task reschedules itself, so the loop keeps running until stopTicking removes the
            // pending callback.
            handler.postDelayed(this, 1000)
        }
    }

    override fun initView() {
        addView(binding.root)
        initContentViews()
        // Glide loads asynchronously into the views; photoImage is the fallback that updateBanner
        // shows when the banner list is empty.
        Glide.with(context).load(StringCipher.encrypt("")).into(binding.photoImage)
        Glide.with(context).load(StringCipher.encrypt("")).into(binding.image1)
        Glide.with(context).load(StringCipher.encrypt("")).into(binding.image2)
    }

    private fun initContentViews() {
        initClickListeners()
    }

    override fun onViewPause() {
        // Pausing halts the per-second loop, and the next loadData call posts it again.
        stopTicking()
    }

    override fun onViewDestroy() {
        stopTicking()
    }

    override fun loadData() {
        // Posts the first tick immediately, so the digits are filled without waiting a second.
        startTicking()
        updateHobbyStatus()
        updateBanner()
    }

    override fun setDataJson(dataJson: String) {
        this.viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {}

    override fun setDataListJson(dataListJson: String) {
    }


    private fun initClickListeners() {
        binding.hobbyText.setOnClickListener {
            val intent = Intent(context, HobbyRecordActivity1::class.java)
            intent.putExtra(StringCipher.encrypt(""), viewData)
            context.startActivity(intent)
        }
        binding.photoImage.setOnClickListener { view ->
            val intent = Intent(context, PhotoBannerActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), viewData)
            context.startActivity(intent)
        }
        // Taps on banner pages are handled by the adapter listener set in updateBanner.
        binding.banner.setOnClickListener {
        }
    }

    private fun startTicking() {
        handler.post(clockTask)
    }

    private fun stopTicking() {
        // removeCallbacks drops every pending post of clockTask, so one call stops the loop even
        // if it was started more than once.
        handler.removeCallbacks(clockTask)
    }

    private fun updateClock() {
        val instance = Calendar.getInstance()
        // HOUR_OF_DAY runs from 0 to 23, so each field splits into two digits; for example,
        // 09:47:05 gives hour 9, which becomes the digits 0 and 9.
        val hour = instance[Calendar.HOUR_OF_DAY]
        val minute = instance.get(Calendar.MINUTE)
        val second = instance.get(Calendar.SECOND)

        binding.text1View.text = (hour / 10).toString()
        binding.text2View.text = (hour % 10).toString()
        binding.text3View.text = (minute / 10).toString()
        binding.text4View.text = (minute % 10).toString()
        binding.text5View.text = (second / 10).toString()
        binding.text6View.text = (second % 10).toString()

    }

    // Shows the first two hobbies and whether each one is checked for today
    private fun updateHobbyStatus() {
        GoodDeedsRecordViewModel().loadHobbyChecks(context).let {
            // With no hobbies, the prompt text and asdText are shown and both hobby rows are
            // hidden.
            if (it.isEmpty()) {
                binding.hobbyText.text = StringCipher.encrypt("")
                binding.asdText.visibility = VISIBLE
                binding.line1Text.visibility = INVISIBLE
                binding.line2Text.visibility = INVISIBLE
                binding.image1.visibility = INVISIBLE
                binding.image2.visibility = INVISIBLE
            } else {
                binding.hobbyText.text = ""
                binding.asdText.visibility = INVISIBLE
                val today =
                    CalendarUtil.getDayStartMillis(System.currentTimeMillis())
                binding.line1Text.visibility = VISIBLE
                binding.line1Text.text = it[0].name
                if (it[0].map.containsKey(today)) {
                    if (it[0].map[today] == 1) {
                        binding.image1.visibility = VISIBLE
                    } else {
                        binding.image1.visibility = INVISIBLE
                    }
                }
                else{
                    binding.image1.visibility = INVISIBLE
                }
                // With exactly one hobby, this branch is skipped and the second row keeps the
                // visibility it already had.
                if (it.size >= 2) {
                    binding.line2Text.visibility = VISIBLE
                    binding.line2Text.text = it[1].name
                    if (it[1].map.containsKey(today)) {
                        if (it[1].map[today] == 1) {
                            binding.image2.visibility = VISIBLE
                        } else {
                            binding.image2.visibility = INVISIBLE
                        }
                    }else{
                        binding.image2.visibility = INVISIBLE

                    }
                }
            }
        }
    }

    private fun updateBanner() {
        // An empty list shows the static photoImage in place of the banner.
        GoodDeedsRecordViewModel().loadStringList(context).let { list ->
            if (list.isEmpty()) {
                binding.banner.visibility = INVISIBLE
                binding.photoImage.visibility = VISIBLE
            } else {
                binding.banner.visibility = VISIBLE
                binding.photoImage.visibility = INVISIBLE

                // A new adapter is built on every loadData call from the current list.
                val adapter = GoodDeedsRecordBannerAdapter(context, list)
                binding.banner.addBannerLifecycleObserver(this).setAdapter(adapter)
                binding.banner.isAutoLoop(true)

                // Tapping any banner page opens the same PhotoBannerActivity with viewData, just
                // as tapping photoImage does.
                adapter.setOnBannerListener(OnBannerListener<String> { _, _ ->
                    val intent = Intent(context, PhotoBannerActivity::class.java)
                    intent.putExtra(StringCipher.encrypt(""), viewData)
                    context.startActivity(intent)
                })
            }
        }

    }


}
