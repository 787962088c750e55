/*
 * Shows the rhythm-practice result screen. It reads the practice data, mode, score and beat count
 * from the launching intent, then shows a text pair for the score band. It adds this session's
 * time to today's total in the records loaded and saved through the view model. Only after that
 * does it apply the theme and wire the buttons.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.RhythmPracticeViewData
import com.torrerix.education.databinding.EducationActivityPhythmPracticeEndBinding
import com.torrerix.education.viewmodel.RhythmPracticeViewModel
import unnamed.StringCipher

class RhythmPracticeEndActivity: BaseActivity<EducationActivityPhythmPracticeEndBinding>() {

    private var beatCount = 0L
    private var score = 0.0f
    private var mode = 0
    private lateinit var viewData: RhythmPracticeViewData
    /**
     * Computed once when the activity is constructed, so time is credited to the day the screen
     * was created.
     */
    private val dateKey = CalendarUtil.getDayStart(System.currentTimeMillis())
    private val viewModel = RhythmPracticeViewModel()
    /**
     * Maps a day-start key to that day's accumulated time; replaced wholesale by the loaded
     * records.
     */
    private var dayDurations: MutableMap<Long, Long> = mutableMapOf()

    override fun inflateBinding(): EducationActivityPhythmPracticeEndBinding {
        return EducationActivityPhythmPracticeEndBinding.inflate(layoutInflater)
    }

    override fun readIntentExtras() {
        // A missing practice-data extra throws, so the screen cannot open without it.
        viewData = intent.getSerializableExtra(StringCipher.encrypt("")) as RhythmPracticeViewData? ?: throw NullPointerException(StringCipher.encrypt(""))
        mode = intent.getIntExtra(StringCipher.encrypt(""), 1)
        score = intent.getFloatExtra(StringCipher.encrypt(""), 0.0f)
        beatCount = intent.getLongExtra(StringCipher.encrypt(""), 0)

        dayDurations = viewModel.loadRecords(this)

        // A score above 1 matches none of the four bands and leaves the layout's text unchanged;
        // exactly 0.9 falls in this first band.
        if (score>=0.9&& score<=1) {
            binding.text.text = StringCipher.encrypt("")
            binding.img.text = StringCipher.encrypt("")
        }

        if (score>=0.7&& score<0.9) {
            binding.text.text = StringCipher.encrypt("")
            binding.img.text = StringCipher.encrypt("")
        }

        if (score>=0.5&& score<0.7) {
            binding.text.text = StringCipher.encrypt("")
            binding.img.text = StringCipher.encrypt("")
        }

        if (score<0.5) {
            binding.text.text = StringCipher.encrypt("")
            binding.img.text = StringCipher.encrypt("")
        }


        // 累加学习时长
        val timeSpent = when (mode) {
            1 -> beatCount * 4
            2 -> beatCount * 9
            3 -> beatCount * 16
            else -> 0L
        }

        if (dayDurations.containsKey(dateKey)) {
            dayDurations[dateKey] = dayDurations[dateKey]!! + timeSpent
        } else {
            dayDurations[dateKey] = timeSpent
        }

        viewModel.saveRecords(this, dayDurations)

        initScreenData()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.finish.setOnClickListener {
            finish()
        }
        // Relaunches practice with the same data and mode, finishing this screen so it leaves the
        // back stack.
        binding.again.setOnClickListener {
            val intent = Intent(this, RhythmPracticeActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), viewData)
            intent.putExtra(StringCipher.encrypt(""), mode)
            startActivity(intent)
            finish()
        }
    }

    private fun initScreenData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        // Throws if the theme color string cannot be parsed.
        val color = Color.parseColor(viewData.themeColor)
        binding.finishText.setTextColor(color)
        binding.finish.setStrokeColor(color)
        binding.again.setBackgroundColor(color)
    }

}
