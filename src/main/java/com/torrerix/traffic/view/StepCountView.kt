/*
 * Shows a step-count widget. On start it applies optional style data, loads the saved record from
 * the view model and redraws the arc, labels and timer each time the view model's live data is
 * posted. Tapping the arc starts or stops counting: starting requests a permission, runs a
 * one-second timer and feeds sensor steps into countData, and stopping cancels both. countData is
 * the one mutable record that the timer, the sensor callback, the plan dialog and the saves all
 * write to, so onStart must run before any click, stop or save uses it.
 */
package com.torrerix.traffic.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.data.StepCountData
import com.torrerix.traffic.data.StepData
import com.torrerix.traffic.databinding.TrafficViewStepCountBinding
import com.torrerix.traffic.dialog.StepSetDialog
import com.torrerix.traffic.viewmodel.StepCountViewmodel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PermissionHelper
import unnamed.StepSensorManager
import unnamed.StringCipher
import unnamed.TimeUtils2

class StepCountView(context: Context) : JsonBaseView(context), LifecycleOwner {

    val binding =
        TrafficViewStepCountBinding.inflate(LayoutInflater.from(context))

    private val viewModel = StepCountViewmodel()

    private var styleData: StepData? = null
    /**
     * Assigned only in getStepCountData, so reading it before onStart throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var countData: StepCountData

    /**
     * Non-null from the first start onward; stopCounting uses it to decide whether there is
     * anything to stop.
     */
    private var stepJob: Job?=null

    init {
        addView(binding.root)

        setClickListeners()

        (context as? Activity)?.apply {
            // Callbacks are registered only on API 29 and above; only onActivityStopped does any
            // work.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                this.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

                    }

                    override fun onActivityStarted(activity: Activity) {

                    }

                    override fun onActivityResumed(activity: Activity) {

                    }

                    override fun onActivityPaused(activity: Activity) {

                    }

                    override fun onActivityStopped(activity: Activity) {
                        // Stamps the record with the current day of month (1 to 31) before it is
                        // saved.
                        countData.day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                        viewModel.saveStepCount(countData,context)

                    }

                    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

                    }

                    override fun onActivityDestroyed(activity: Activity) {

                    }

                })
            }
        }

    }

    /**
     * Style is applied before the data loads, so the first redraw from the observer already uses
     * the themed views.
     */
    override fun onStart() {
        applyStyle()
        getStepCountData()
        initProgressArc()

    }

    override fun onStop() {
            // Saves before stopping; stopCounting does nothing if counting never started.
            countData.day =  Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            viewModel.saveStepCount(countData,context)
            stopCounting()
    }

    override fun onDestroy() {
    }

    override fun onInit() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // A blank string keeps the previous styleData, which the next applyStyle reuses.
        if(dataJson.isNotBlank()) {
            styleData = Gson().fromJson(dataJson, StepData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    private fun initProgressArc(){
        // The arc covers 270 of 360 degrees, leaving a 90-degree gap.
        binding.stepCountProgress.startAngle = 225.0f
        binding.stepCountProgress.sweepAngle = 270f
    }

    private fun getStepCountData() {
        // Replaces countData with a fresh record. The observer redraws from this field, not from
        // the emitted value, so any later change to the field shows on the next post.
        countData = viewModel.getStepCount(context)
        viewModel.stepCountLiveData.postValue(countData)
        viewModel.stepCountLiveData.observe(this) {
            refreshUi()
        }
    }


    private fun setClickListeners() {
        binding.stepCountProgress.setOnClickListener {
            // Chooses between start and stop by comparing stepCountTv's current text, which
            // startCounting and stopCounting set.
            if (binding.stepCountTv.text.toString() == StringCipher.encrypt("")) {
                // Below API 29 the start branch does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    PermissionHelper.requestPermission(
                        getActivity(),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt("")
                    ) {
                        startCounting()
                        // The sensor resumes from the saved stepCount. Each callback only
                        // overwrites the field, so the new count appears at the next timer tick's
                        // post.
                        StepSensorManager.startStepCounter(context, countData.stepCount) { steps ->
                            countData.stepCount = steps
                        }
                    }
                }
            } else if (binding.stepCountTv.text.toString() == StringCipher.encrypt("")) {
                stopCounting()
            }
        }

        binding.stepCountSetPlan.setOnClickListener {
            // With no styleData or themeColor, the dialog receives the string "null".
            StepSetDialog(context,countData.targetStep, styleData?.themeColor.toString()){ newStep ->
                countData.targetStep = newStep
                viewModel.stepCountLiveData.postValue(countData)
            }.show()
        }

    }

    private fun applyStyle() {
        styleData?.apply {
            // An image URL takes precedence, and a gradient needs both colors. Color.parseColor
            // throws IllegalArgumentException on an unrecognized string.
            if (!bgImgUrl.isNullOrBlank()) {
                GlideUtils.loadBackground(bgImgUrl, binding.root)
            } else if (!bgColorStart.isNullOrBlank() && !bgColorEnd.isNullOrBlank()
            ) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(Color.parseColor(bgColorStart), Color.parseColor(bgColorEnd))
                )
                binding.root.background = gradientDrawable

            }
            if (!themeColor.isNullOrBlank()) {
                binding.stepCountProgress.setFgColor(Color.parseColor(themeColor))
                binding.stepCountCount.setTextColor(Color.parseColor(themeColor))
                binding.stepCountSetPlan.setBackgroundColor(Color.parseColor(themeColor))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshUi() {
        // Distance is 0.045 per step; for example, 2000 steps gives 90.0.
        val distanceKm = countData.stepCount * 0.045
        // targetStep is parsed as an Int, so non-numeric text throws NumberFormatException. For
        // example, 3000 steps with target "6000" gives 0.5, while a target of "0" yields Infinity
        // or NaN.
        val progress = countData.stepCount.toFloat() / countData.targetStep.toInt()
        // Three bands: under 1000, 1000 to 4999, and 5000 or more.
        val text = if (countData.stepCount < 1000) "" else if (countData.stepCount < 5000) "" else ""
        binding.stepCountCalorie.text = StringCipher.encrypt(text)
        // minuteTime rises by one each timer second, so it is formatted as seconds.
        binding.stepCountTime.text = TimeUtils2.formatSecondsHms(countData.minuteTime)
        binding.stepCountCount.text =
            StringCipher.encrypt("").format(
                java.lang.Double.valueOf(
                    distanceKm
                )
            )
        binding.stepCountTarget.text = countData.targetStep
        binding.stepCountDate.text = TimeUtils2.formatDateShort(System.currentTimeMillis())
        binding.stepCountProgress.setProgress(progress)

    }

    private fun startCounting() {
        countData.start = true
        binding.stepCountTv.text = StringCipher.encrypt("")
        // Runs in the activity's lifecycle scope, so it also ends when that lifecycle is
        // destroyed. It waits on IO and switches to Main to change countData, the same thread the
        // redraw reads it on.
        stepJob = getActivity().lifecycleScope.launch(Dispatchers.IO) {
            while (isActive) {
                delay(1000)
               withContext(Dispatchers.Main){
                   countData.minuteTime = countData.minuteTime + 1
                   viewModel.stepCountLiveData.postValue(countData)
               }

            }
        }
    }

    private fun stopCounting(){
        // run executes only when a job exists. Because stepJob is never cleared, later stops
        // repeat the cancel and the sensor stop.
        stepJob?.run{
            countData.start = false
            binding.stepCountTv.text = StringCipher.encrypt("")
            stepJob?.cancel()
            StepSensorManager.stopStepCounter()
        }
    }

}
