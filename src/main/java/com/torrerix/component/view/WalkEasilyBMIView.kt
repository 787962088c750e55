/*
 * Computes body mass index live from two text fields. Each edit to weight or height reruns
 * calculateBmi, which reads both fields, divides height by 100, formats the result and picks one
 * of four categories. updateBmiDisplay then shows the value with a category label, colour and
 * image. buildView attaches the layout, installs an input filter and watchers on both fields, then
 * applies the theme colour from the data set by setDataJson.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.databinding.ComponentWalkEasilyMbiViewBinding
import java.util.regex.Pattern
import unnamed.StringCipher

class WalkEasilyBMIView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    private val binding =
        ComponentWalkEasilyMbiViewBinding.inflate(LayoutInflater.from(context))

    /**
     * Holds the last parsed weight. 0.0 means the field is empty or unparsable.
     */
    private var weight = 0.0
    /**
     * Holds the last parsed height, already divided by 100.
     */
    private var height = 0.0
    private var data: BaseJsonViewData ?= null

    private var bmiResult = ""
    /**
     * Stays 0 until the first calculation, then holds 1 to 4.
     */
    private var bmiCategory = 0

    private fun updateBmiDisplay() {
        // Skips the display while either field is missing. This also hides the Infinity or NaN
        // that calculateBmi produces when height is 0.
        if (weight == 0.0 || height == 0.0) return
        binding.bmiValue.text = bmiResult

        // Category 0 matches no branch, so the label is left unchanged.
        when (bmiCategory) {
            1 -> {
                binding.bmiState.text = StringCipher.decrypt("")
                binding.bmiState.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                Glide.with(context).load(StringCipher.decrypt("")).into(binding.bmiImage)
            }
            2 -> {
                binding.bmiState.text = StringCipher.decrypt("")
                binding.bmiState.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                Glide.with(context).load(StringCipher.decrypt("")).into(binding.bmiImage)
            }
            3 -> {
                binding.bmiState.text = StringCipher.decrypt("")
                binding.bmiState.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                Glide.with(context).load(StringCipher.decrypt("")).into(binding.bmiImage)
            }
            4 -> {
                binding.bmiState.text = StringCipher.decrypt("")
                binding.bmiState.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                Glide.with(context).load(StringCipher.decrypt("")).into(binding.bmiImage)
            }
        }
    }

    /**
     * Builds the whole text as it would read after the edit (text before dstart, the inserted
     * source, text after dend) and tests it against a pattern. Returning null accepts the edit as
     * typed.
     */
    val numberDecimalFilter = InputFilter { source, start, end, dest, dstart, dend ->
        val result =
            dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                .toString() + dest.subSequence(dend, dest.length)
        // Deleting all text gives an empty result, which is always accepted.
        if (result.isEmpty()) {
            return@InputFilter null
        }
        if (!Pattern.compile(StringCipher.decrypt("")).matcher(result).matches()) {
            // For multi-character input (e.g. paste), keep only digits and dots
            if (end - start > 1) {
                // Pasted text that fails the pattern is replaced by its digits and dots only.
                val builder = StringBuilder()
                for (i in start until end) {
                    val c = source[i]
                    if (c == '.' || Character.isDigit(c)) {
                        builder.append(c)
                    }
                }
                return@InputFilter builder
            }
            // A single rejected character is dropped by returning an empty replacement.
            return@InputFilter ""
        }
        null
    }

    private fun setupInputs() {
        // Shows a default image before any value has been calculated.
        Glide.with(context).load(StringCipher.decrypt("")).into(binding.bmiImage)
        binding.weightInput.filters = arrayOf(numberDecimalFilter)
        binding.heightInput.filters = arrayOf(numberDecimalFilter)
        binding.heightInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Both watchers pass their own text, but calculateBmi reads both fields itself.
                calculateBmi(s.toString(), binding.heightInput)
            }
        })
        binding.weightInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                calculateBmi(s.toString(), binding.weightInput)
            }
        })
    }

    private fun applyThemeColor() {
        // buildView calls this, so setDataJson must already have supplied a themeColor that
        // Color.parseColor accepts.
        val themeColor = Color.parseColor(data?.themeColor)
        binding.weightInput.setTextColor(themeColor)
        binding.heightInput.setTextColor(themeColor)
        binding.bmiValue.setTextColor(themeColor)
    }

    fun calculateBmi(changedText: String, editText: EditText) {
        // Unparsable text becomes 0.0. For example, "170" gives a height of 1.7.
        height = binding.heightInput.text.toString().toDoubleOrNull().let { it ?: 0.0 } / 100
        weight = binding.weightInput.text.toString().toDoubleOrNull().let { it ?: 0.0 }


        // With weight 65 and height 1.7, this gives 65 / 2.89 ≈ 22.49. A height of 0 yields
        // Infinity, or NaN if the weight is also 0.
        val bmi = weight / (height * height)
        bmiResult = String.format(StringCipher.decrypt(""), bmi)


        // Each bound belongs to the next category: 18.5 gives 2, 25 gives 3 and 30 gives 4. NaN
        // fails every comparison and lands in 4, although updateBmiDisplay does not show it.
        bmiCategory = if (bmi < 18.5) 1 else if (bmi < 25) 2 else if (bmi < 30) 3 else 4


        updateBmiDisplay()
    }

    override fun buildView() {
        // The layout is attached before the inputs are wired, and the theme colour is applied
        // last.
        addView(binding.root)
        setupInputs()
        applyThemeColor()
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
       data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)

    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onViewReady() {
    }

    override fun onViewDetached() {
    }
    override fun onDataReset() {
    }
}
