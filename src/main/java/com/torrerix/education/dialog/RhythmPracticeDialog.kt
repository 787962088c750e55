/*
 * A dialog for picking one of three speed values: 800, 1000 or 1200. The mutable speed field holds
 * the current choice. When the view is set up, highlightSelectedSpeed marks the starting value.
 * Each speed button resets all three buttons, themes itself and overwrites speed. The confirm
 * button hands the last chosen speed to click and then dismisses.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogPhythmPracticeBinding

import unnamed.StringCipher

/**
 * speed is a var because the speed buttons overwrite it. Only 800, 1000 and 1200 match a button,
 * so any other starting value leaves all three unhighlighted until one is tapped.
 */
class RhythmPracticeDialog(
    val dialogContext: Context,
    var speed: Long,
    val viewData: BaseJsonViewData,
    val click:(speed:Long) -> Unit
): BaseDialog<EducationDialogPhythmPracticeBinding>(dialogContext){
    override fun createBinding(): EducationDialogPhythmPracticeBinding {
        return EducationDialogPhythmPracticeBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        highlightSelectedSpeed()

        getBinding().dismissButton.setOnClickListener {
            dismiss()
        }

        getBinding().yesButton.setOnClickListener {
            // If no speed button was tapped, this passes the speed given to the constructor. For
            // example, starting at 1000 and tapping slow passes 1200.
            click.invoke(speed)
            dismiss()
        }

        val themeColor = Color.parseColor(viewData.themeColor)

        getBinding().fastButton.setOnClickListener {
            // Resetting all three buttons first keeps a single button themed. Without it, the
            // previously highlighted button would keep the theme color too.
            resetSpeedButtons()
            getBinding().fastButton.setBackgroundColor(themeColor)
            getBinding().fastButton.setTextColor(Color.parseColor(StringCipher.decrypt("")))
            speed = 800L
        }

        getBinding().normalButton.setOnClickListener {
            resetSpeedButtons()
            getBinding().normalButton.setBackgroundColor(themeColor)
            getBinding().normalButton.setTextColor(Color.parseColor(StringCipher.decrypt("")))
            speed = 1000L
        }

        getBinding().slowButton.setOnClickListener {
            resetSpeedButtons()
            getBinding().slowButton.setBackgroundColor(themeColor)
            getBinding().slowButton.setTextColor(Color.parseColor(StringCipher.decrypt("")))
            speed = 1200L
        }
    }

    private fun highlightSelectedSpeed() {
        val themeColor = Color.parseColor(viewData.themeColor)

        when (speed) {
            800L -> {
                getBinding().fastButton.setBackgroundColor(themeColor)
                getBinding().fastButton.setTextColor(Color.parseColor(StringCipher.decrypt("")))
            }
            1000L -> {
                getBinding().normalButton.setBackgroundColor(themeColor)
                getBinding().normalButton.setTextColor(Color.parseColor(StringCipher.decrypt("")))
            }
            1200L -> {
                getBinding().slowButton.setBackgroundColor(themeColor)
                getBinding().slowButton.setTextColor(Color.parseColor(StringCipher.decrypt("")))
            }
        }

        // These three elements are themed whatever speed is, including values that match no
        // button.
        getBinding().labelText.setTextColor(themeColor)
        getBinding().dismissButton.setStrokeColor(themeColor)
        getBinding().yesButton.setBackgroundColor(themeColor)
    }

    /**
     * Gives all three speed buttons their unselected look, using colors parsed from decrypted
     * strings. Callers then re-theme the chosen button.
     */
    private fun resetSpeedButtons() {
        getBinding().fastButton.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
        getBinding().fastButton.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        getBinding().normalButton.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
        getBinding().normalButton.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        getBinding().slowButton.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
        getBinding().slowButton.setTextColor(Color.parseColor(StringCipher.decrypt("")))
    }
}
