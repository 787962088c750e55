/*
 * Shows an idiom study-plan screen: an IdiomStudyData extra from the intent styles the header,
 * text colors and background, which is either an image or a top-to-bottom gradient. Two toggle
 * buttons post 0 or 1 to the rank LiveData of the shared IdiomStudyState object. Progress shows as
 * done/total, using IdiomStudyState.lastIndex and the size of the remaining study list, and a
 * per-day count yields an end date. Tapping the target opens a numeric dialog whose checked value
 * updates selectedIndex, the score and the end date. studyListLiveData must already hold a value
 * when this screen inflates.
 */
package com.torrerix.education.activity

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.annotation.RequiresApi

import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomStudyData
import com.torrerix.education.databinding.EducationIdiomStudySecondBinding

import unnamed.DateUtils4
import unnamed.IdiomStudyState
import unnamed.StringCipher

class IdiomStudyActivity : BaseActivity<EducationIdiomStudySecondBinding>() {

    /**
     * viewModel is the IdiomStudyState object itself, so reads through viewModel and through
     * IdiomStudyState touch the same state.
     */
    val viewModel = IdiomStudyState

    override fun inflateBinding(): EducationIdiomStudySecondBinding {
        return EducationIdiomStudySecondBinding.inflate(LayoutInflater.from(this))
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewInflate() {
        (intent.getSerializableExtra(StringCipher.decrypt("")) as? IdiomStudyData)?.let {
            it.imageIcon?.let { it1 ->
                Glide.with(this).load(it1).into(getBinding().imageView22)
            }
            // One color string drives the study background and the target and change text;
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse as a
            // color.
            val textColor = it.textColor ?: StringCipher.decrypt("")
            getBinding().study.setBackgroundColor(Color.parseColor(textColor))
            getBinding().target.setTextColor(Color.parseColor(textColor))
            getBinding().change.setTextColor(Color.parseColor(textColor))
            val textString = it.textString ?: StringCipher.decrypt("")
            getBinding().theme.text = textString
            val bgImgUrl = it.bgImgUrl
            // A non-blank image URL wins; only without one is the gradient built from the start
            // and end colors.
            if (!bgImgUrl.isNullOrBlank()) {
                GlideUtils.loadBackground(bgImgUrl, getBinding().root)
            } else {
                val startColor = Color.parseColor(it.bgColorStart ?: StringCipher.decrypt(""))
                val endColor = Color.parseColor(it.bgColorEnd ?: StringCipher.decrypt(""))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(startColor, endColor))
                getBinding().root.background = gradientDrawable
            }
        }

        getBinding().let { binding ->
            binding.radom.setOnClickListener { view: View ->
                viewModel.rankLiveData.postValue(0)
                view.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                binding.textView48.setBackgroundColor(Color.WHITE)
            }

            binding.textView48.setOnClickListener { view: View ->
                viewModel.rankLiveData.postValue(1)
                view.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                binding.radom.setBackgroundColor(Color.WHITE)
            }
            // Selects the second option by default, so rank starts at 1 with textView48
            // highlighted.
            binding.textView48.performClick()

            binding.change.visibility = View.GONE
            // Finished count is total minus what remains, e.g. lastIndex 100 with 70 items left
            // shows "30/100".
            binding.size.text =
                "${IdiomStudyState.lastIndex - IdiomStudyState.studyListLiveData.value!!.size}/${IdiomStudyState.lastIndex}"
            binding.progress.progress = viewModel.progressLiveData.value ?: 0
            // A selectedIndex of 0 counts as 1 per day so the division below has a nonzero
            // divisor; e.g. lastIndex 100 at 7 per day gives 100 / 7 = 14 days by integer
            // division.
            val afterDays = if (viewModel.selectedIndex == 0) 1 else IdiomStudyState.selectedIndex
            binding.target.text = "${viewModel.scoreLiveData.value}"
            binding.everyday.text = "${StringCipher.decrypt("")}${afterDays}${StringCipher.decrypt("")}"
            binding.endTime.text =
                "${StringCipher.decrypt("")}${DateUtils4.dateAfterDays(IdiomStudyState.lastIndex / afterDays)}"

            binding.target.setOnClickListener {
                // The dialog only calls back with a value from 1 to lastIndex, so dividing by
                // inputValue is safe from zero.
                showCountInputDialog(this) { inputValue ->
                    viewModel.selectedIndex = inputValue
                    binding.everyday.text = "${StringCipher.decrypt("")}${inputValue}${StringCipher.decrypt("")}"
                    binding.endTime.text =
                        "${StringCipher.decrypt("")}${DateUtils4.dateAfterDays(IdiomStudyState.lastIndex / inputValue)}"
                    binding.target.text = "$inputValue"
                    // The score is set at once for immediate readers and posted again for
                    // observers.
                    viewModel.scoreLiveData.value = inputValue
                    viewModel.scoreLiveData.postValue(inputValue)
                }
            }
            binding.study.setOnClickListener {
                onBackPressed()
            }
            binding.back.setOnClickListener {
                onBackPressed()
            }
        }

    }

    /**
     * Builds a digits-only dialog and calls onInputReceived only with a whole number from 1 to
     * lastIndex, then dismisses; the negative button cancels without a callback.
     */
    fun showCountInputDialog(context: Context, onInputReceived: ((Int) -> Unit)) {
        val input = EditText(context)
        input.inputType = InputType.TYPE_CLASS_NUMBER
        // Three characters cap the input at 999 before the lastIndex check.
        input.filters = arrayOf(InputFilter.LengthFilter(3))

        val dialog = AlertDialog.Builder(context)
            .setTitle(StringCipher.decrypt(""))
            .setMessage(StringCipher.decrypt(""))
            .setView(input)
            .setPositiveButton(StringCipher.decrypt(""), null)
            .setNegativeButton(StringCipher.decrypt("")) { dialog, _ -> dialog.cancel() }
            .create()

        // The positive button is replaced after showing so invalid input keeps the dialog open
        dialog.setOnShowListener {
            // getButton returns the button only after the dialog is shown, which is why this runs
            // in the show listener.
            val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.setOnClickListener {
                val userInput = input.text.toString().trim()
                if (userInput.isEmpty()) {
                    input.error = StringCipher.decrypt("")
                    return@setOnClickListener
                }

                // Rejects anything that is not a whole number or lies outside 1..lastIndex; e.g.
                // "0" fails, and "150" fails when lastIndex is 100.
                val number = userInput.toIntOrNull()
                if (number == null || number <= 0 || number > viewModel.lastIndex) {
                    input.error = StringCipher.decrypt("")
                    return@setOnClickListener
                }

                onInputReceived(number)
                dialog.dismiss()
            }
        }
        // Showing fires the OnShowListener that installs the checking click handler.
        dialog.show()
    }
}
