/*
 * Shows today's step count from a step sensor on a page styled by an optional JSON argument.
 * initialize wires the permission button and may start counting, then applies the style images and
 * theme colour. Each sensor callback loads a StepCountData record from KvStore as JSON and derives
 * today's count from a stored anchor. It then saves the record back and writes the count into the
 * view, so every callback reads and writes the same stored record.
 */
package com.torrerix.page_step.fragment

import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.widget.Toast
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepCountData
import com.torrerix.page_step.data.StepViewStyleData
import com.torrerix.page_step.databinding.CommonSdkStepViewFragmentBinding
import kotlin.math.absoluteValue
import unnamed.KvStore
import unnamed.PermissionHelper
import unnamed.StepSensorManager
import unnamed.StringCipher

class StepViewFragment : BaseFragment<CommonSdkStepViewFragmentBinding>() {

    private val defaultBgUrl = StringCipher.encrypt("")
    private val defaultManIv = StringCipher.encrypt("")

    /**
     * Replaced wholesale when the argument holds JSON; otherwise the default-constructed value is
     * kept and only its blank image fields get defaults.
     */
    var styleData: StepViewStyleData = StepViewStyleData()

    private fun initPageData() {
        val styleStr = arguments?.getString(StringCipher.encrypt("")).orEmpty()
        if (styleStr.isNotBlank()) {
            val g = Gson().fromJson(styleStr, StepViewStyleData::class.java)
            this.styleData = g
        }

        if (styleData.bgUrl.isNullOrBlank()) styleData.bgUrl = defaultBgUrl
        if (styleData.manIv.isNullOrBlank()) styleData.manIv = defaultManIv
        Glide.with(requireContext().applicationContext)
            .load(styleData.manIv).into(binding.manIv)
        GlideUtils.loadBgImage(styleData.bgUrl ?: defaultBgUrl, binding.layout)
        // Color.parseColor throws IllegalArgumentException on an unparseable themeColor, so the
        // style JSON must carry a valid colour string.
        binding.stepCountTv.setTextColor(Color.parseColor(styleData.themeColor))
        binding.stepCount.setTextColor(Color.parseColor(styleData.themeColor))
        binding.unit.setTextColor(Color.parseColor(styleData.themeColor))
    }

    private fun initPageView() {
        binding.stepPermission.setOnClickListener {
            // Only API 29 and above take the runtime permission path; older versions show a toast
            // and start counting directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                if (!PermissionHelper.hasPermission(requireContext(), StringCipher.encrypt(""))) {
                    PermissionHelper.requestPermission(requireActivity(),
                        StringCipher.encrypt(""), StringCipher.encrypt("")) {
                        startStepCounting()
                    }
                } else {
                    Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                    startStepCounting()
                }
            }else{
                Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                startStepCounting()
            }
        }

        // Starts counting on entry, without a tap, when the permission is already held.
        if (PermissionHelper
                .hasPermission(requireContext(), StringCipher.encrypt(""))) {
            startStepCounting()
        }
    }

    private fun startStepCounting() {
        // The callback value is the sensor's running total, and lastStepCount is the anchor
        // subtracted from it. On the same day, an anchor of 1000 and a callback of 1050 show 50.
        // On a new day the previous currentStepCount, say 1200, becomes the anchor, so a callback
        // of 1210 shows 10.
        StepSensorManager.startStepDetector(requireContext()) {
            var lastStepCount: Int
            val stepCountData = loadStepCountData()
            if (stepCountData.currentData == CalendarUtil.startOfDay(System.currentTimeMillis())) {
                // 当天：以 lastStepCount 为基准计算今日步数
                if (stepCountData.lastStepCount == 0) {
                    stepCountData.lastStepCount = it
                    lastStepCount = 0
                } else {
                    lastStepCount = it - stepCountData.lastStepCount
                }
                stepCountData.currentStepCount = it
            } else {
                // 以当前的更新锚点0点计算
                stepCountData.lastStepCount = stepCountData.currentStepCount
                stepCountData.currentData = CalendarUtil.startOfDay(System.currentTimeMillis())
                lastStepCount = it - stepCountData.lastStepCount
                stepCountData.currentStepCount = it
            }
            saveStepCountData(stepCountData)
            // absoluteValue shows the magnitude when the total falls below the anchor.
            binding.stepCount.text = lastStepCount.absoluteValue.toString()
        }
    }

    private fun saveStepCountData(stepCountData: StepCountData) {
        val json = Gson().toJson(stepCountData)
        KvStore.getInstance(requireContext()).putString(StringCipher.encrypt(""), json)
    }

    private fun loadStepCountData(): StepCountData {
        var data = KvStore.getInstance(requireContext())
            .getString(StringCipher.encrypt(""), "").orEmpty()
        // With nothing stored, the record is dated today with zero counts, so the first callback
        // sets the anchor.
        var stepCountData = StepCountData(CalendarUtil.startOfDay(System.currentTimeMillis()), 0, 0)
        if (data.isNotBlank()) stepCountData = Gson().fromJson(data, StepCountData::class.java)
        return stepCountData
    }

    /**
     * initPageView runs before initPageData, so counting may start before the style is applied.
     */
    override fun initialize() {
        initPageView()
        initPageData()
    }

    override fun createBinding(): CommonSdkStepViewFragmentBinding {
        return CommonSdkStepViewFragmentBinding.inflate(LayoutInflater.from(requireContext()))
    }
}
