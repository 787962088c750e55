/*
 * Edits a countdown record by filling the form from intent extras, letting the user pick an end
 * date after today in a date-picker dialog, and, on confirm, checking the name and date before
 * passing a GoldTopTimerData to GoldTopViewModel. The mode extra chooses the path. Mode 2 preloads
 * an existing record and updates it at recordIndex, and any other mode starts with tomorrow's date
 * and adds a new record. endDate is state shared between initScreenData, the picker and
 * saveRecord.
 */
package com.torrerix.education.activity

import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.Dateinfo
import com.torrerix.education.databinding.EducationActivityGoldTopTimerBinding
import com.torrerix.education.viewmodel.GoldTopViewModel

/**
 * 金榜题名倒计时编辑页Activity
 */
class GoldTopTimerActivity : BaseActivity<EducationActivityGoldTopTimerBinding>() {

    /**
     * Position of the record being edited. It stays -1 unless mode 2 supplies one, and -1 sends
     * saveRecord down the add path.
     */
    private var recordIndex: Int = -1
    private lateinit var viewModel: GoldTopViewModel
    /**
     * Chosen end date with a zero-based month, as Calendar gives it; saveRecord refuses to save
     * while it is null.
     */
    private var endDate: Dateinfo? = null

    /**
     * 保存记录
     */
    private fun saveRecord() {
        // Both fields are trimmed, so a name made only of spaces fails the blank check below.
        val name = this.getBinding().nameEdit.text.toString().trim()
        val beizhu = this.getBinding().remark.text.toString().trim()

        if (name.isBlank()) {
            Toast.makeText(this, unnamed.StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            return
        }
        val endTime = endDate
        if (endTime == null) {
            Toast.makeText(this, unnamed.StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            return
        }
        val data = com.torrerix.education.data.GoldTopTimerData(name, endTime, beizhu)
        val index = recordIndex
        // Mode is read again from the intent rather than stored. An update happens only when mode
        // is 2 and an index was found; otherwise the record is added, even in edit mode.
        val mode = this.intent.getIntExtra(unnamed.StringCipher.encrypt(""), -1)
        if (mode == 2 && index != -1) {
            this.viewModel.updateTask(this, data, index)
            Toast.makeText(this, unnamed.StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
        } else {
            this.viewModel.addTask(this, data)
            Toast.makeText(this, unnamed.StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
        }
        // The screen closes after either path, so the record is handed to the view model before
        // finishing.
        this.finish()
    }

    private fun showDatePicker() {
        val dialog = com.torrerix.component.dialog.DatePickerDialog(this) { dateInfo ->
            val now = java.util.Calendar.getInstance()
            val year = now.get(java.util.Calendar.YEAR)
            val month = now.get(java.util.Calendar.MONTH)
            val day = now.get(java.util.Calendar.DAY_OF_MONTH)
            // 只允许选择今天之后的日期
            val isPast = dateInfo.year < year ||
                    (dateInfo.year == year && dateInfo.monthOfYear < month) ||
                    (dateInfo.year == year && dateInfo.monthOfYear == month && dateInfo.dayOfMonth <= day)
            // Today itself counts as past. If today is month 5 day 10, picking month 5 day 10 is
            // rejected and day 11 is accepted; a rejected pick returns from the callback without
            // touching endDate.
            if (isPast) {
                Toast.makeText(this, unnamed.StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                return@DatePickerDialog
            }
            this.endDate = Dateinfo(dateInfo.year, dateInfo.monthOfYear, dateInfo.dayOfMonth)
            // The shown month adds 1 to the zero-based value, so a stored month 0 displays as 1月.
            this.getBinding().dateEdit.text = "${this.endDate?.year}年${this.endDate?.monthOfYear?.plus(1)}月${this.endDate?.dayOfMonth}日"
        }
        dialog.show()
    }

    /**
     * viewModel must exist before a click can reach saveRecord, and initScreenData runs before the
     * listeners so endDate is already filled.
     */
    override fun setupViews() {
        viewModel = GoldTopViewModel()
        initContentView()
        initScreenData()
        bindClickListeners()
    }

    override fun createBinding(): EducationActivityGoldTopTimerBinding {
        return EducationActivityGoldTopTimerBinding.inflate(layoutInflater)
    }

    private fun bindClickListeners() {
        this.getBinding().dateEdit.setOnClickListener { this.showDatePicker() }
        this.getBinding().yes.setOnClickListener { this.saveRecord() }
        this.getBinding().back.setOnClickListener { this.finish() }
    }

private fun initContentView() {
}

private fun initScreenData() {
    // The cast throws if the extra is missing or has another type, and parseColor throws if
    // themeColor is not a colour string it accepts.
    val viewdata = this.intent.getSerializableExtra(unnamed.StringCipher.encrypt("")) as com.torrerix.education.data.GoldTopTimerViewData
        this.getBinding().yes.setBackgroundColor(android.graphics.Color.parseColor(viewdata.themeColor))

    // 加载背景图片
    val bgIvUrl = viewdata.bgImgUrl
    val root = this.getBinding().root
    com.torrerix.component.util.GlideUtils.loadBackground(bgIvUrl, root)

    val mode = this.intent.getIntExtra(unnamed.StringCipher.encrypt(""), -1)
    // 模式 2：编辑已有记录
    if (mode == 2) {
        val timerData = this.intent.getSerializableExtra(unnamed.StringCipher.encrypt("")) as com.torrerix.education.data.GoldTopTimerData
        // The index defaults to -1 when absent, which makes saveRecord add rather than update.
        recordIndex = this.intent.getIntExtra(unnamed.StringCipher.encrypt(""), -1)
        this.getBinding().nameEdit.setText(timerData.name)
        this.getBinding().remark.setText(timerData.beizhu)
        endDate = timerData.endTime
        this.getBinding().dateEdit.text = "${endDate?.year}年${endDate?.monthOfYear?.plus(1)}月${endDate?.dayOfMonth}日"
    } else {
        val now = java.util.Calendar.getInstance()
        // Calendar.add rolls over month and year, so day 31 of month 0 becomes day 1 of month 1;
        // the default is always tomorrow and passes the picker's rule.
        now.add(java.util.Calendar.DAY_OF_MONTH, 1)
        endDate = Dateinfo(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH), now.get(java.util.Calendar.DAY_OF_MONTH))
        this.getBinding().dateEdit.text = "${endDate?.year}年${endDate?.monthOfYear?.plus(1)}月${endDate?.dayOfMonth}日"
    }
}
}
