/*
 * Collects a work entry and one of four types, then passes a new ExcellencePlanData to the certain
 * callback. Tapping the type field hides the keyboard and opens a picker panel. Picking a type
 * highlights it, labels the field, closes the panel and stores its index. The confirm button shows
 * a toast and stays open until the text is non-blank and a type is chosen.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.ExcellencePlanData
import com.torrerix.education.databinding.EducationDialogExcellenceAddBinding
import unnamed.StringCipher

/**
 * The color string tints the confirm button, the cancel button and background, and the picker
 * panel, so it must parse with Color.parseColor.
 */
class ExcellenceAddDialog(
    context: Context,
    private val color: String,
    private val certain: (ExcellencePlanData) -> Unit
) : BaseDialog<EducationDialogExcellenceAddBinding>(context) {

    // -1 while no type has been chosen
    private var selectedIndex = -1

    override fun createBinding(): EducationDialogExcellenceAddBinding {
        return EducationDialogExcellenceAddBinding.inflate(LayoutInflater.from(context))
    }

    override fun setupViews() {
        bindClickListeners()
        initContentViews()
    }

    private fun bindClickListeners() {
        binding.close.setOnClickListener {
            dismiss()
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }

        binding.selectType.setOnClickListener {
            hideKeyboard()
            binding.spinnerLayout.visibility = View.VISIBLE
        }

        binding.certain.setOnClickListener {
            // Trimming makes whitespace-only input count as blank and keeps surrounding spaces out
            // of the stored content.
            val workContent = binding.workEt.text.toString().trim()
            if (workContent.isBlank()) {
                Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The text check runs first, so an empty entry with no type shows only the text toast.
            if (selectedIndex == -1) {
                Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            // Arguments are the content, the chosen index 0–3, zero, the current epoch
            // milliseconds and zero, in constructor order.
            val data = ExcellencePlanData(
                workContent,
                selectedIndex,
                0L,
                System.currentTimeMillis(),
                0L
            )
            // certain is called before dismiss, so the caller receives the data while the dialog
            // is still showing.
            certain(data)
            dismiss()
        }

        binding.tv1.setOnClickListener {
            selectOnly(binding.tv1, StringCipher.encrypt(""), StringCipher.encrypt(""), 0)
        }

        binding.tv2.setOnClickListener {
            selectOnly(binding.tv2,StringCipher.encrypt(""),  StringCipher.encrypt(""), 1)
        }

        binding.tv3.setOnClickListener {
            selectOnly(binding.tv3, StringCipher.encrypt(""),  StringCipher.encrypt(""), 2)
        }

        binding.tv4.setOnClickListener {
            selectOnly(binding.tv4, StringCipher.encrypt(""),  StringCipher.encrypt(""), 3)
        }
    }

    /**
     * All four buttons are reset before the chosen one is colored, so only one stays highlighted.
     * For example, tapping tv3 after tv1 repaints tv1 and sets selectedIndex from 0 to 2.
     */
    private fun selectOnly(selected: View, selectedColor: String, textResId: String, index: Int) {
        hideKeyboard()
        resetButtonColors()
        selected.setBackgroundColor(Color.parseColor(selectedColor))
        binding.selectType.text = textResId
        binding.spinnerLayout.visibility = View.GONE
        selectedIndex = index
    }


    private fun initContentViews() {
        binding.certain.setBackgroundColor(Color.parseColor(color))
        binding.cancelBg.setBackgroundColor(Color.parseColor(color))
        binding.cancel.setTextColor(Color.parseColor(color))
        binding.spinnerLayout.setBackgroundColor(Color.parseColor(color))
        Glide.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.close)
        Glide.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.arrow)
    }

    /**
     * Called by the type field and every type button, so the keyboard closes whenever the picker
     * is used.
     */
    private fun hideKeyboard() {
        val imm = context.getSystemService(StringCipher.encrypt("")) as InputMethodManager
        binding.workEt.clearFocus()
        imm.hideSoftInputFromWindow(binding.workEt.windowToken, 0)
    }

    /**
     * Paints all four type buttons with the same unselected background. selectOnly relies on this
     * running before it highlights its button.
     */
    private fun resetButtonColors() {
        binding.tv1.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
        binding.tv2.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
        binding.tv3.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
        binding.tv4.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
    }
}
