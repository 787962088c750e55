/*
 * Shows an exam score analysis screen. The background comes from a DriverExamViewData extra: an
 * image if it has a URL, otherwise a colour gradient. An integer tag extra then picks a branch.
 * Tags 1 and 2 both read a JSON list of DriverExam records from KvStore, show the latest score
 * and, when there are at least three records, show the mean of the last three with a label and
 * colour chosen at 90. Tag 2 also sets the analysis text first, and any other tag leaves the score
 * views as laid out.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.DriverExam
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.data.DriverExamViewData
import com.torrerix.traffic.databinding.TrafficActivityGradeAnalysisBinding
import unnamed.KvStore
import unnamed.StringCipher
import java.util.ArrayList

class DriverPredictActivity  : BaseActivity<TrafficActivityGradeAnalysisBinding>() {

    override fun createBinding(): TrafficActivityGradeAnalysisBinding {
        return TrafficActivityGradeAnalysisBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        initPageView()
    }

    private fun initPageView() {
        // The extra is cast with as?, so a missing or differently typed extra gives null and the
        // whole background step is skipped.
        val driverInfo = intent.getSerializableExtra(StringCipher.encrypt("")) as? DriverExamViewData

        driverInfo?.apply {
            // A non-blank image URL wins over the colours. Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse, so bgColorStart and
            // bgColorEnd must be valid colour strings whenever the URL is blank.
            if (bgImgUrl.isNotBlank()) {
                GlideUtils.loadImage(bgImgUrl, binding.root)
            } else {
                val start = Color.parseColor(bgColorStart)
                val end = Color.parseColor(bgColorEnd)
                val gra = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    // 颜色的渐变方向
                    intArrayOf(start, end)
                )
                binding.root.background = gra
            }
        }

        // The default of -1 matches neither branch, so a missing tag shows only the background and
        // the back button.
        val tag = intent.getIntExtra(StringCipher.encrypt(""), -1)
        if (tag == 1) {

            // The elvis fallback lets the blank check below cover both a missing entry and a blank
            // one.
            val driverListJson = KvStore.getInstance(this).getString(StringCipher.encrypt(""), "") ?: ""

            if(driverListJson.isNotBlank()) {
                // The anonymous TypeToken subclass keeps the generic ArrayList<DriverExam> type at
                // runtime, so Gson builds DriverExam elements.
                val driverType = object : TypeToken<ArrayList<DriverExam>>() {}.type

                val driverList = Gson().fromJson<ArrayList<DriverExam>>(driverListJson, driverType)
                // The last element of the stored list is treated as the most recent exam.
                binding.analysisScore.text = driverList[driverList.lastIndex].score

                // Worked example: last three scores 88, 92 and 95 give 275 / 3 = 91.666664 as a
                // Float. That value is shown as "91.666664" and, being at least 90, selects the
                // first label and colour. A score that is not numeric makes toFloat throw
                // NumberFormatException.
                if (driverList.size >= 3) {
                    val score =
                        (driverList[driverList.lastIndex].score.toFloat() + driverList[driverList.lastIndex - 1].score.toFloat() + driverList[driverList.lastIndex - 2].score.toFloat()) / 3
                    binding.analysisAvg.text = "$score"

                    // The pass view is made visible only here, so with fewer than three records it
                    // keeps its layout visibility.
                    binding.analysisIsPass.visibility = View.VISIBLE
                    binding.analysisIsPass.text = if (score >= 90) StringCipher.encrypt("") else StringCipher.encrypt("")
                    binding.analysisIsPass.setTextColor(
                        Color.parseColor(if (score >= 90) StringCipher.encrypt("") else StringCipher.encrypt("")))

                    binding.analysisThree.text = StringCipher.encrypt("")
                }
            }

        } else if (tag == 2) {

            // Setting this text is the only step tag 2 adds to the load and averaging that tag 1
            // also does.
            binding.analysisAnalysis.text = StringCipher.encrypt("")
            val driverListJson = KvStore.getInstance(this).getString(StringCipher.encrypt(""), "") ?: ""

            if(driverListJson.isNotBlank() ) {
                val driverType = object : TypeToken<ArrayList<DriverExam>>() {}.type

                val driverList = Gson().fromJson<ArrayList<DriverExam>>(driverListJson, driverType)
                binding.analysisScore.text = driverList[driverList.lastIndex].score

                if (driverList.size >= 3) {
                    val score =
                        (driverList[driverList.lastIndex].score.toFloat() + driverList[driverList.lastIndex - 1].score.toFloat() + driverList[driverList.lastIndex - 2].score.toFloat()) / 3
                    binding.analysisAvg.text = "$score"

                    binding.analysisIsPass.visibility = View.VISIBLE
                    binding.analysisIsPass.text = if (score >= 90) StringCipher.encrypt("") else StringCipher.encrypt("")
                    binding.analysisIsPass.setTextColor(
                        Color.parseColor(if (score >= 90) StringCipher.encrypt("") else StringCipher.encrypt("")))
                    binding.analysisThree.text = StringCipher.encrypt("")
                }
            }
        }

        binding.analysisBack.setOnClickListener {
            finish()
        }
    }

}
