package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.dialog.TimePickerDialog
import com.torrerix.education.data.ExtraTodoEntity
import com.torrerix.education.data.ExtraTodoViewData
import com.torrerix.education.databinding.EducationActivityExtraTodoAddBinding
import com.torrerix.education.db.todo.ExtraTodoDatabase
import com.torrerix.education.view.RoundSwitch
import com.torrerix.education.viewmodel.ExtraTodoViewModel
import com.torrerix.education.viewmodel.ExtraTodoViewModelFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.AppContextInitializer
import unnamed.StringCipher

@SuppressLint("", "DefaultLocale")
class ExtraTodoAddActivity : BaseActivity<EducationActivityExtraTodoAddBinding>() {

    /**
     * Assigned only in initScreen; reading it earlier throws because the lateinit property is
     * uninitialised.
     */
    private lateinit var viewData: ExtraTodoViewData
    private var entity: ExtraTodoEntity? = null
    private var timeMillis: Long = System.currentTimeMillis()

    /**
     * Lazy because the database needs this activity as a context; it is first built when the view
     * model factory runs.
     */
    private val dao by lazy {
        ExtraTodoDatabase.getDatabase(this).getTodoDao()
    }

    private val viewModel: ExtraTodoViewModel by viewModels { ExtraTodoViewModelFactory(dao) }

    private val dateFormat =
        SimpleDateFormat(StringCipher.encrypt(""), Locale.getDefault())

    /**
     * The callback formats the picked year, month and day with a pattern, parses it back with
     * dateFormat, and stores the resulting day start only if parsing succeeded.
     */
    private val datePicker: DatePickerDialog by lazy {
        DatePickerDialog(this) {
            val formattedDate =
                String.format(StringCipher.encrypt(""), it.year, it.monthOfYear + 1, it.dayOfMonth)
            val date = dateFormat.parse(formattedDate)
            if (date != null) {
                viewModel.setCurrentDayStart(date.time)
            }
        }
    }

    private val startTimePicker: TimePickerDialog by lazy {
        TimePickerDialog(this) {
            val newStartTime = viewModel.parseTime(String.format(StringCipher.encrypt(""), it.hour, it.minute))
            // Rejects a start at or after the current end; a missing end counts as 0, so any start
            // is rejected while no end is set.
            if (newStartTime >= (viewModel.endTimeLiveData.value ?: 0)) {
                Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                    .show()
            } else {
                viewModel.setStartTime(newStartTime)
            }
        }
    }

    private val endTimePicker: TimePickerDialog by lazy {
        TimePickerDialog(this) {
            val newEndTime = viewModel.parseTime(String.format(StringCipher.encrypt(""), it.hour, it.minute))
            // Mirror of the start check: the end must be strictly after the start, with a missing
            // start counting as 0.
            if (newEndTime <= (viewModel.startTimeLiveData.value ?: 0)) {
                Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                    .show()
            } else {
                viewModel.setEndTime(newEndTime)
            }
        }
    }

    /**
     * Shared by showDate, which overwrites all its fields on each call.
     */
    private val calendar = Calendar.getInstance()

    private fun initScreen() {
        // The hard cast throws if this extra is absent or of another type, while the entity extra
        // below uses a safe cast and yields null.
        viewData = intent.getSerializableExtra(StringCipher.encrypt("")) as ExtraTodoViewData
        val themeColor = Color.parseColor(viewData.themeColor)
        val surfaceColor = Color.parseColor(viewData.surfaceColor)
        val containerColor = Color.parseColor(viewData.containerColor)

        binding.titleEdit.setBackgroundColor(containerColor)
        binding.dateChooser.setBackgroundColor(containerColor)
        binding.startTimeChooser.setBackgroundColor(containerColor)
        binding.endTimeChooser.setBackgroundColor(containerColor)
        binding.placeEdit.setBackgroundColor(containerColor)
        binding.descriptionEdit.setBackgroundColor(containerColor)
        binding.checkBox.checkedThumbColor = themeColor
        // An alpha of 50 out of 255 gives the checked track roughly 20% opacity of the theme
        // colour.
        binding.checkBox.checkedContainerColor = ColorUtils.setAlphaComponent(themeColor, 50)

        timeMillis = intent.getLongExtra(StringCipher.encrypt(""), System.currentTimeMillis())

        viewModel.setMode(intent.getIntExtra(StringCipher.encrypt(""), 0))

        entity = intent.getSerializableExtra(StringCipher.encrypt("")) as? ExtraTodoEntity

        entity?.let { todo ->
            // 填充标题、地点、描述
            binding.titleEdit.setText(todo.title)
            binding.placeEdit.setText(todo.place)
            binding.descriptionEdit.setText(todo.description)

            // 获取该 todo 所在天数的 0 点
            val startOfDay = viewModel.getDayRange(todo.startMillis).first

            // 设置当前日期为 todo 所在天数的 0 点
            viewModel.setCurrentDayStart(startOfDay)

            // 设置开始时间和结束时间（相对于天数的 0 点）
            val startTime = todo.startMillis - startOfDay
            val endTime = todo.endMillis - startOfDay

            // 更新 LiveData 中的开始时间和结束时间
            viewModel.setStartTime(startTime)
            viewModel.setEndTime(endTime)

            // Posted to the switch's message queue, so the all-day state is set after the current
            // initialisation pass rather than immediately.
            binding.checkBox.post {
                updateSwitch(endTime, startTime)
            }

        }

        viewModel.setMode(intent.getIntExtra(StringCipher.encrypt(""), 0))

        // Passes the timestamp extra to the view model after the entity branch has already set its
        // own day.
        viewModel.selectDate(timeMillis)

        binding.checkBox.switchSize = RoundSwitch.SwitchSize(AppContextInitializer.dp(66), AppContextInitializer.dp(32))

        // Turning all-day on resets the start to 0 and the end to a parsed constant; turning it
        // off leaves both offsets as they were.
        binding.checkBox.onCheckedListener = {
            viewModel.setAllDay(it)
            if (it) {
                viewModel.setStartTime(0)
                viewModel.setEndTime(viewModel.parseTime(StringCipher.encrypt("")))
            }
        }

        binding.backButton.setOnClickListener { finish() }

        binding.topRightButton.apply {
            text = StringCipher.encrypt("")
            setBackgroundColor(Color.parseColor(viewData.themeColor))
            setTextColor(Color.WHITE)
            setOnClickListener {
                val title = binding.titleEdit.text?.toString()
                val place = binding.placeEdit.text?.toString()
                val description = binding.descriptionEdit.text?.toString()

                // Rebuilds the day start from the observed current time; a null value falls back
                // to the range of epoch millisecond 0.
                val day = viewModel.getDayRange(viewModel.currentTimeMillisLiveData.value ?: 0).first
                val startTime = viewModel.startTimeLiveData.value ?: 0
                val endTime = viewModel.endTimeLiveData.value ?: 0

                // Title is checked before place, so only the first missing field is reported.
                if (title.isNullOrBlank()) {
                    Toast.makeText(this@ExtraTodoAddActivity, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                } else if (place.isNullOrBlank()) {
                    Toast.makeText(this@ExtraTodoAddActivity, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                } else {
                    val todo = entity?.copy(
                        title = title,
                        place = place,
                        startMillis = day + startTime,
                        endMillis = day + endTime,
                        description = description ?: ""
                    ) ?: ExtraTodoEntity(
                        title = title,
                        place = place,
                        startMillis = day + startTime,
                        endMillis = day + endTime,
                        description = description ?: ""
                    )

                    // The toast and finish run only inside the view model's completion callback,
                    // so the screen stays open until addTodo reports back.
                    viewModel.addTodo(viewModel.modeLiveData.value ?: 0, todo) {
                        Toast.makeText(this@ExtraTodoAddActivity, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                            .show()
                        finish()
                    }
                }
            }
        }

        binding.dateChooser.setOnClickListener {
            datePicker.show()
        }
        // Initial text from the timestamp extra; showDate replaces it once the observer delivers a
        // value.
        binding.dateText.text = dateFormat.format(timeMillis)

        binding.startTimeChooser.setOnClickListener {
            // Time pickers are disabled while all-day is checked, so the fixed all-day offsets
            // cannot be edited.
            if (binding.checkBox.checked) return@setOnClickListener
            startTimePicker.show()
        }

        binding.endTimeChooser.setOnClickListener {
            if (binding.checkBox.checked) return@setOnClickListener
            endTimePicker.show()
        }

        // Removal is offered only when an existing entity was passed in.
        binding.removeButton.visibility = if (entity == null) View.GONE else View.VISIBLE
        binding.removeButton.setOnClickListener {
            // The toast and finish follow immediately without waiting for removeTodo.
            entity?.let { viewModel.removeTodo(it) }

            Toast.makeText(this@ExtraTodoAddActivity, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()

            finish()
        }
    }

    private fun observeViewModel() {
        viewModel.currentTimeMillisLiveData.observe(this) { showDate(it) }
        viewModel.startTimeLiveData.observe(this) { showStartTime(it) }
        viewModel.endTimeLiveData.observe(this) { showEndTime(it) }
    }

    override fun initData() {
        initScreen()
        observeViewModel()
    }

    private fun showDate(currentTime: Long) {
        calendar.timeInMillis = currentTime
        // Time fields are zeroed, though only year, month and day are read below; MONTH is
        // zero-based, hence the plus one.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        binding.dateText.text = String.format(
            StringCipher.encrypt(""), calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    private fun showStartTime(startTime: Long) {
        binding.startTimeText.text = viewModel.formatTime(startTime)
    }

    private fun showEndTime(endTime: Long) {
        binding.endTimeText.text = viewModel.formatTime(endTime)
    }

    // 时长等于整天时，开关显示为全天
    private fun updateSwitch(endTime: Long, startTime: Long) {
        // Compares the duration, not the absolute times, so for example 0 to the constant and any
        // other pair with the same span both count as checked.
        binding.checkBox.checked =
            endTime - startTime == viewModel.parseTime(StringCipher.encrypt(""))
    }

    override fun createViewBinding(): EducationActivityExtraTodoAddBinding =
        EducationActivityExtraTodoAddBinding.inflate(LayoutInflater.from(this))
}
