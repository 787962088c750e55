/*
 * Shows how many days remain until a date the user stores for each label, with the labels offered
 * in a dropdown list. The label list arrives as JSON through setDataListJson and goes to the
 * activity-wide view model. The chosen label and one target timestamp per label are kept in MMKV.
 * Calling setType on the view model fires the type observer, which redraws the label and
 * recomputes the count. setDataJson must run before setupView, because initCountdownView and the
 * item binder read the lateinit viewData.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ExtraTodoCountdownViewData
import com.torrerix.education.data.WrongNotesDefaultData
import com.torrerix.education.databinding.EducationItemDropdownTextBinding
import com.torrerix.education.databinding.EducationViewExtraTodoCountdownBinding
import com.torrerix.education.viewmodel.ExtraTodoCountdownViewModel
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DensityUtils
import unnamed.KvStore
import unnamed.StringCipher

/**
 * 额外事项倒计时
 */
@SuppressLint("DefaultLocale")
class ExtraTodoCountdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated on first access; setupView attaches its root once.
     */
    private val binding by lazy {
        EducationViewExtraTodoCountdownBinding.inflateExtraTodoCountdown(LayoutInflater.from(context))
    }

    /**
     * Scoped to the host activity, so this view shares its type, list and dropdown state with
     * anything else in that activity that uses the same view model.
     */
    private val viewModel: ExtraTodoCountdownViewModel by getActivity().viewModels()

    private val adapter: BindingAdapter<WrongNotesDefaultData, EducationItemDropdownTextBinding> by lazy {
        // A tap saves the label in the background, makes it the current type so the day count is
        // reloaded, and closes the dropdown.
        BindingAdapter(EducationItemDropdownTextBinding::inflate) { adapter, binding, item, pos ->
            binding.label.text = item.name
            // The theme colour is parsed again on every bind, which needs viewData to be set
            // already.
            val themeColor = Color.parseColor(viewData.themeColor)
            binding.label.setTextColor(themeColor)
            binding.root.setOnClickListener {
                lifecycleScope.launch {
                    saveLabel(item.name)
                }
                viewModel.setType(item.name)
                viewModel.setCountdownState(false)
            }
        }
    }

    /**
     * The dialog callback builds its date string with its own format and then parses it with this
     * pattern, so the two have to describe the same layout or parse fails.
     */
    private val dateFormat = SimpleDateFormat(StringCipher.decrypt(""), Locale.getDefault())
    /**
     * Assigned only by setDataJson; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewData: ExtraTodoCountdownViewData
    /**
     * Assigned in initCountdownView; every load and save below depends on it.
     */
    private lateinit var mmkv: MMKV

    private val dateChooseDialog: DatePickerDialog by lazy {
        DatePickerDialog(context) {
            // DatePicker months start at zero, so one is added before formatting.
            val dateStr = String.format(StringCipher.decrypt(""), it.year, it.monthOfYear + 1, it.dayOfMonth)
            // If parsing fails the result is null and the callback returns without saving
            // anything.
            val countdownDay = dateFormat.parse(dateStr)?.time ?: return@DatePickerDialog
            lifecycleScope.launch {
                // With no current label nothing is stored; setting the same label again makes the
                // observer reload the new date.
                val targetLabel = viewModel.getTypeObservable().value ?: return@launch
                saveCountdown(targetLabel, countdownDay)
                viewModel.setType(targetLabel)
            }
        }.apply {
            // The styling is applied in the show listener because the dialog's buttons and window
            // are only ready once it is showing.
            setOnShowListener {
                getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundColor(
                    Color.parseColor(viewData.themeColor)
                )
                getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.WHITE)
                window?.decorView?.setPadding(
                    DensityUtils.dpToPx(20f),
                    DensityUtils.dpToPx(20f),
                    DensityUtils.dpToPx(20f),
                    DensityUtils.dpToPx(20f)
                )
            }
        }
    }

    /**
     * Order matters: the root is attached, then colours, listeners and MMKV are set up from
     * viewData, then the observers start.
     */
    override fun setupView() {
        addView(binding.root)
        initCountdownView()
        observeViewModel()
    }

    override fun onViewPause() {}
    override fun onViewResume() {}

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, ExtraTodoCountdownViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // Only strings that start with the decoded prefix are parsed as a list; any other input is
        // ignored.
        if (dataListJson.startsWith(StringCipher.decrypt(""))) {
            val list: List<WrongNotesDefaultData> = Gson().fromJson(
                dataListJson,
                object : TypeToken<List<WrongNotesDefaultData>>() {}.type
            )
            viewModel.setWrongNotes(list)
        }
    }

    override fun setViewJson(viewJson: String) {}
    override fun onViewDestroy() {}

    private fun observeViewModel() {
        viewModel.getWrongNotesObservable().observe(this) { submitItems(it) }
        viewModel.getCountdownState().observe(this) { updateVisibility(it) }
        viewModel.getTypeObservable().observe(this) { updateLabel(it) }
    }

    private fun updateVisibility(show: Boolean) {
        binding.dropdownMenu.isVisible = show
        binding.dropdownMenuBg.isVisible = show
    }

    /**
     * A null or empty label shows decoded placeholder text. The count is still recomputed for an
     * empty label, and in that case it reads the entry stored under the bare prefix.
     */
    private fun updateLabel(label: String?) {
        binding.type.text = if (label.isNullOrEmpty()) StringCipher.decrypt("") else label
        if (label != null) {
            lifecycleScope.launch {
                val countdownDay = getCountdown(label)
                val todayZero = todayZeroTimestamp
                // A target on or before today's midnight shows 0. Example: a target three days
                // after midnight gives 259200000 ms, which countDays turns into 3.
                val dayCount = if (countdownDay <= todayZero) 0L else countDays(todayZero, countdownDay)
                withContext(Dispatchers.Main) {
                    binding.dayNumber.text = dayCount.toString()
                }
            }
        }
    }

    private fun submitItems(items: List<WrongNotesDefaultData>) {
        adapter.setItems(items)
    }

    private fun initCountdownView() {
        // Opens the MMKV instance under a decoded id; it must happen before the label is restored
        // below.
        mmkv = KvStore.getInstance2(context, StringCipher.decrypt(""))
        val themeColor = Color.parseColor(viewData.themeColor)
        binding.title.setTextColor(themeColor)
        val buttonColor = Color.parseColor(viewData.buttonColor)
        binding.type.setBackgroundColor(buttonColor)
        binding.type.setTextColor(themeColor)
        binding.arrowDown.setColorFilter(themeColor)
        binding.dayNumber.setTextColor(themeColor)
        binding.dayText.setTextColor(themeColor)
        binding.root.setBackgroundColor(Color.parseColor(viewData.surfaceColor))
        binding.root.setStrokeColor(Color.parseColor(viewData.borderColor))

        binding.dropdownMenuBg.setBackgroundColor(buttonColor)
        binding.dropdownMenu.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.dropdownMenu.adapter = adapter

        // A tap anywhere on the card closes the dropdown.
        binding.root.setOnClickListener {
            viewModel.setCountdownState(false)
        }

        binding.type.setOnClickListener {
            // Toggles the dropdown; a state that is still null counts as hidden, so the first tap
            // opens it.
            viewModel.setCountdownState(!(viewModel.getCountdownState().value ?: false))
        }

        binding.dayNumber.setOnClickListener {
            // The date picker opens only once a label has been chosen; otherwise a short toast
            // appears instead.
            if (!viewModel.getTypeObservable().value.isNullOrEmpty()) {
                dateChooseDialog.show()
            } else {
                Toast.makeText(context, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
            }
        }

        // Restores the label saved last time, or null if none was saved.
        viewModel.setType(lastedLabel)
        // refresh the countdown once a minute
        lifecycleScope.launch(Dispatchers.IO) {
            // The loop waits on IO and calls setType on Main. Each pass reads the saved label
            // again, so the count catches up within a minute once the day changes. It runs until
            // the scope is cancelled.
            while (isActive) {
                withContext(Dispatchers.Main) {
                    viewModel.setType(lastedLabel)
                }
                delay(60 * 1000L)
            }
        }
    }

    /**
     * Stores the label under a fixed key, so only the most recent choice is kept.
     */
    private fun saveLabel(label: String) = mmkv.putString(StringCipher.decrypt(""), label)

    /**
     * The key is a decoded prefix plus the label, so each label has its own date; a missing entry
     * gives 0, which shows as zero days.
     */
    private suspend fun getCountdown(label: String) =
        withContext(Dispatchers.IO) { mmkv.getLong(StringCipher.decrypt("") + label, 0L) }

    private suspend fun saveCountdown(label: String, count: Long) =
        withContext(Dispatchers.IO) { mmkv.putLong(StringCipher.decrypt("") + label, count) }

    private val lastedLabel: String? get() = mmkv.getString(StringCipher.decrypt(""), null)
    /**
     * Midnight of the current day in the device's default time zone.
     */
    private val todayZeroTimestamp
        get() = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

    /**
     * Because of abs, the order of the arguments does not matter. toDays drops any part of a day,
     * so 1.5 days of difference counts as 1.
     */
    private fun countDays(startMillis: Long, endMillis: Long): Long {
        val diff = abs(endMillis - startMillis)
        return TimeUnit.MILLISECONDS.toDays(diff)
    }
}
