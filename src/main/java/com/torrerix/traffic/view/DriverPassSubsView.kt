/*
 * A driving-test subject card that lets the user pick an exam date and type a score. It stores
 * both in KvStore under keys ending in the subject number, and colours the pass and fail
 * indicators from the score. Callers must call setStyleData before onInitialize runs, because
 * initSubsView reads the subject once to choose the label and restore saved values. Saved values
 * are restored first, and only then are the click and text listeners attached. After that, each
 * edit is written straight back to KvStore and checked again by updateScore.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.data.DateInfo
import com.torrerix.traffic.data.DriverPassSubsViewData
import com.torrerix.traffic.databinding.TrafficViewDriverPassSubsBinding
import unnamed.KvStore
import unnamed.StringCipher

/**
 * DriverPassSubsView - 驾考科目组件：记录考试日期与分数，并显示是否通过
 */
class DriverPassSubsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding = TrafficViewDriverPassSubsBinding.inflate(LayoutInflater.from(context))

    /**
     * Runs from onInitialize. A second run would add binding.root again and register a second
     * TextWatcher.
     */
    private fun initSubsView() {
        this.addView(binding.root)
        Glide.with(context).load(StringCipher.encrypt("")).into(binding.icon)
        GlideUtils.loadBackground(
            StringCipher.encrypt(""),
            binding.root
        )

        // Only subjects 2, 3 and 4 set a label. Any other value, or a null styleData, leaves
        // subsText as inflated.
        if (styleData?.subject == 2 && styleData != null) {
            binding.subsText.setText(StringCipher.encrypt(""))
        } else if (styleData?.subject == 3 && styleData != null) {
            binding.subsText.setText(StringCipher.encrypt(""))
        } else if (styleData?.subject == 4 && styleData != null) {
            binding.subsText.setText(StringCipher.encrypt(""))
        }

        // When styleData is null the key ends in "null", so every such view shares one entry.
        var saved =
            KvStore.getInstance(context).getString(StringCipher.encrypt("") + styleData?.subject, "")
        if (!saved.isNullOrBlank()) {
            binding.timePicker.setText(saved)
            binding.timePicker.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        }
        binding.timePicker.setOnClickListener {
            // One is added to monthOfYear before formatting, so a value of 0 is shown and stored
            // as month 1. The same string goes to KvStore and to the picker text.
            DatePickerDialog(context) { info: DateInfo ->
                val formatted = "${info.year}" + "" + "${info.monthOfYear + 1}" + "" + "${info.dayOfMonth}" + ""
                KvStore.getInstance(context)
                    .putString(StringCipher.encrypt("") + styleData?.subject, formatted)
                binding.timePicker.setText(formatted)
                binding.timePicker.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            }.show()
        }

        // A stored value that is missing, blank or not an integer becomes -1. That means no score
        // is restored and the indicators keep their inflated look.
        val saved1 =
            KvStore.getInstance(context).getString(StringCipher.encrypt("") + styleData?.subject, "")
                ?.trim()?.toIntOrNull() ?: -1
        if (saved1 != -1) {
            binding.scoreEdit.setText(saved1.toString())
            updateScore(saved1)
        }

        // Attached after the restore above, so setting the restored score does not fire a write
        // back.
        binding.scoreEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every edit is saved, even a cleared or non-numeric field, which is stored as
                // "-1". When restored later, that reads as no score.
                val scoreValue = s.toString().trim().toIntOrNull() ?: -1
                KvStore.getInstance(context)
                    .putString(StringCipher.encrypt("") + styleData?.subject, scoreValue.toString())
                updateScore(scoreValue)
            }
        })
    }

    /**
     * Picks one of three colour branches: passed, failed for a score of 0 or more, or unscored for
     * negative values such as the -1 sentinel. For example, subject 2 with 85 passes, subject 3
     * with 85 fails, and 90 passes for any subject.
     */
    private fun updateScore(score: Int) {
        // 科目二 80 分及格，其余科目 90 分及格
        if ((score >= 90 || styleData?.subject == 2 && score >= 80) && score >= 0) {
            binding.passButton.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            binding.passText.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            binding.nopassButton.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            binding.nopassText.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        } else if (score >= 0) {
            binding.nopassButton.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            binding.nopassText.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            binding.passButton.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            binding.passText.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        } else {
            binding.nopassButton.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            binding.nopassText.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            binding.passButton.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            binding.passText.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        }
    }

    /**
     * Null until setStyleData runs. It is read on every updateScore call to pick the pass mark,
     * and by the listeners to build keys.
     */
    private var styleData: DriverPassSubsViewData? = null

    /**
     * Only stores the reference and does not redraw. Data set after onInitialize does not refresh
     * the label or restored values, while later edits and score checks use the new subject.
     */
    fun setStyleData(data: DriverPassSubsViewData?) {
        styleData = data
    }

    override fun onInitialize() {
        initSubsView()
    }

    /**
     * The clear, reset and release hooks do nothing, so the view and its KvStore entries stay as
     * they are.
     */
    override fun onClear() {

    }

    override fun onReset() {

    }

    override fun onRelease() {

    }

    /**
     * The JSON setters ignore their input. Subject data reaches this view only through
     * setStyleData.
     */
    override fun setDataJson(dataJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

}
