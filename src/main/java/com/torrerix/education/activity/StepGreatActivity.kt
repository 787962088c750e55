/*
 * Shows an edit screen for a goal countdown timer, styled by the theme colour and background image
 * in a GoldTopTimerViewData extra. A mode extra equal to 2 fills the fields from a passed
 * GoldTopTimerData; otherwise the end date defaults to tomorrow. selectedDate is shared by setup,
 * the date picker and saving. On save, the code checks the name and date, builds a
 * GoldTopTimerData, and hands it to GoldTopViewModel as an update at editPosition or as a new
 * entry, then finishes.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.widget.Toast

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.Dateinfo
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationActivityStepGreatBinding
import com.torrerix.education.viewmodel.GoldTopViewModel

import java.util.Calendar

import unnamed.StringCipher.encrypt

//目标计时器 编辑页
class StepGreatActivity : BaseActivity<EducationActivityStepGreatBinding>() {

    /**
     * Assigned in setupContent before any listener is bound, so the click handlers can use it.
     */
    private lateinit var viewModel: GoldTopViewModel
    /**
     * Holds the chosen end date; monthOfYear is zero-based like Calendar.MONTH, so it is shown
     * with +1.
     */
    private var selectedDate: Dateinfo? = null
    /**
     * Stays -1 unless modify mode supplies a list position, which saveTimer then needs before it
     * updates an entry.
     */
    private var editPosition = -1

    override fun createBinding(): EducationActivityStepGreatBinding {
        return EducationActivityStepGreatBinding.inflate(layoutInflater)
    }

    override fun setupContent() {
        // Must come before bindClickListeners because saveTimer calls into this instance.
        viewModel = GoldTopViewModel()

        initContentView()
        initScreenData()
        bindClickListeners()
    }

    private fun initContentView() {
    }

    private fun initScreenData() {
        // 获取传递的视图数据
        val viewData =
            (intent.getSerializableExtra(encrypt(""))
                ?: throw NullPointerException(encrypt(""))) as GoldTopTimerViewData

        // 设置按钮背景色
        viewData.themeColor.let {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            binding.yesButton.setBackgroundColor(Color.parseColor(it))
        }

        // 加载背景图片
        viewData.bgImgUrl.let {
            GlideUtils.loadBackground(it, binding.root)
        }

        // 检查是否是修改模式的数据传参方式
        val isModifyMode = intent.getIntExtra(encrypt(""), -1) == 2

        // Only the value 2 selects editing; any other value, including a missing extra read as -1,
        // creates a new entry.
        if (isModifyMode) {
            // 复用模式从另一个页面获取数据进行修改
            val timerData =
                intent.getSerializableExtra(
                    encrypt("")
                ) ?: throw NullPointerException(
                    encrypt("")
                )
            val realTimerData = timerData as GoldTopTimerData
            // Index of the entry being edited, later passed to updateTask.
            editPosition = intent.getIntExtra(encrypt(""), -1)

            // 填充数据
            binding.nameEdit.setText(realTimerData.name)
            binding.remarkEdit.setText(realTimerData.beizhu)
            selectedDate = realTimerData.endTime
            // Builds text such as 5年1月3日 from year 5, monthOfYear 0, day 3.
            binding.dateEdit.text = (
                    selectedDate?.year.toString() + "年" +
                            (selectedDate?.monthOfYear?.plus(1)) + "月" +
                            selectedDate?.dayOfMonth + "日"
                    )
        } else {
            // 新建模式显示下一天时间，自动获取
            Calendar.getInstance().apply {
                // Calendar rolls past month and year ends, so the last day of a month becomes day
                // 1 of the next month.
                add(
                    Calendar.DAY_OF_MONTH, 1
                )
            }.let {
                selectedDate = Dateinfo(it[Calendar.YEAR], it[Calendar.MONTH], it[Calendar.DAY_OF_MONTH])
                binding.dateEdit.text = (
                        selectedDate?.year.toString() + "年" +
                                (selectedDate?.monthOfYear?.plus(1)) + "月" +
                                selectedDate?.dayOfMonth + "日")
            }
        }
    }

    private fun bindClickListeners() {
        binding.dateEdit.setOnClickListener {
            showDatePickerDialog()
        }

        binding.yesButton.setOnClickListener { saveTimer() }

        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun showDatePickerDialog() {
        DatePickerDialog(this) { info ->
            val calendar = Calendar.getInstance()
            val currentYear = calendar.get(Calendar.YEAR)
            val currentMonth = calendar.get(Calendar.MONTH)
            val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

            // Accepts only dates strictly after today, comparing year, then month, then day. For
            // example, picking today's date falls into the third condition and is rejected.
            if (info.year < currentYear ||
                info.year == currentYear && info.monthOfYear < currentMonth ||
                info.year == currentYear && info.monthOfYear == currentMonth && info.dayOfMonth <= currentDay
            ) {
                Toast.makeText(this, encrypt(""), Toast.LENGTH_SHORT).show()
                // Leaving the lambda here keeps the earlier selectedDate and its displayed text
                // unchanged.
                return@DatePickerDialog
            }

            selectedDate = Dateinfo(
                info.year, info.monthOfYear, info.dayOfMonth
            )

            // 日期显示
            binding.dateEdit.text = (
                    selectedDate?.year.toString() + "年" +
                            (selectedDate?.monthOfYear?.plus(1)) + "月" +
                            selectedDate?.dayOfMonth + "日"
                    )
        }.show()
    }

    private fun saveTimer() {
        val name = binding.nameEdit.text.toString().trim()
        val beizhu = binding.remarkEdit.text.toString().trim()

        // The trim above also makes whitespace-only names count as blank.
        if (name.isBlank()) {
            Toast.makeText(
                this,
                encrypt(""), Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Stops the save and shows a message when no end date is held.
        if (selectedDate == null) {
            Toast.makeText(
                this,
                encrypt(""), Toast.LENGTH_SHORT
            ).show()
            return
        }

        // The null check above makes the !! hold on the UI thread.
        val data = GoldTopTimerData(name, selectedDate!!, beizhu)

        // The mode is read from the intent again instead of being kept from setup.
        val isModifyMode = intent.getIntExtra(encrypt(""), -1) == 2

        // 根据模式判断是新建还是修改当前项
        if (isModifyMode&& editPosition != -1) {
            // Replaces the entry at editPosition. A modify request without a position falls
            // through to addTask instead.
            viewModel!!.updateTask(this, data, editPosition)
            Toast.makeText(
                this,
                encrypt(""), Toast.LENGTH_SHORT
            ).show()
        } else {
            viewModel!!.addTask(this, data)
            Toast.makeText(
                this,
                encrypt(""), Toast.LENGTH_SHORT
            ).show()
        }

        // Closes the screen after either an add or an update.
        finish()
    }
}
