/*
 * Asks the user for text under a given prompt and passes the entered string to callback. initView
 * colors the confirm button from viewData.themeColor, keeps a character counter current on each
 * edit, and on confirm closes the dialog before it checks the input.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Toast

import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogInputStringBinding

import unnamed.StringCipher

class InputStringDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData,
    val text: String,
    val callback: (String) -> Unit
) : BaseDialog<EducationDialogInputStringBinding>(dialogContext) {

    override fun inflateBinding(): EducationDialogInputStringBinding =
        EducationDialogInputStringBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() = with(binding) {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a color string it
        // can parse.
        this.yesButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        backButton.setOnClickListener {
            dismiss()
        }
        this.container.text = text
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length followed by a fixed suffix, so typing "abc"
                // makes it start with 3.
                sizeText.text = "${s.toString().length}${StringCipher.encrypt("")}"
            }

        })
        yesButton.setOnClickListener {
            // The dialog is dismissed in both cases, so blank input such as "  " shows a toast and
            // never reaches callback.
            dismiss()
            if (edit.text.toString().isBlank()) {
                Toast.makeText(dialogContext, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            callback(edit.text.toString())
        }
    }

}
