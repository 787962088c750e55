/*
 * Presents four editable numeric limits, prefilled from an EnjoyHealthLimitData, and on
 * confirmation builds a new EnjoyHealthLimitData from the edited text and passes it to the
 * caller's callback. initView first wires the close and confirm buttons, then fills the fields and
 * tints the confirm button. The dialog stores nothing itself, so keeping the returned limits is
 * left to the callback.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.data.EnjoyHealthLimitData
import com.torrerix.traffic.databinding.TrafficDialogEnjoyHealthLimitBinding
import unnamed.StringCipher
import unnamed.ToastUtils

/**
 * color goes straight to Color.parseColor in bindData, so it must be a form that method accepts,
 * such as #RRGGBB; otherwise binding the view throws IllegalArgumentException.
 */
class EnjoyHealthLimitDialog(
    context: Context,
    private val color: String,
    private val data: EnjoyHealthLimitData,
    private val callback: (EnjoyHealthLimitData) -> Unit,
) : BaseDialog<TrafficDialogEnjoyHealthLimitBinding>(context) {

    override fun inflateBinding(): TrafficDialogEnjoyHealthLimitBinding {
        return TrafficDialogEnjoyHealthLimitBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        setClickListeners()
        bindData()
    }

    private fun setClickListeners() {
        binding.close.setOnClickListener { dismiss() }
        binding.certain.setOnClickListener {
            val carStr = binding.carEt.text.toString().trim()
            val cStr = binding.cEt.text.toString().trim()
            val proteinStr = binding.proteinEt.text.toString().trim()
            val fatStr = binding.fatEt.text.toString().trim()

            // Fields are checked in the order car, c, protein, fat; the first blank one shows a
            // toast and returns, so neither the callback nor dismiss runs and the dialog stays
            // open.
            if (carStr.isBlank()) {
                ToastUtils.showToast(
                    context,
                    StringCipher.decrypt(""),
                    1000
                )
                return@setOnClickListener
            }
            if (cStr.isBlank()) {
                ToastUtils.showToast(
                    context,
                    StringCipher.decrypt(""),
                    1000
                )
                return@setOnClickListener
            }
            if (proteinStr.isBlank()) {
                ToastUtils.showToast(
                    context,
                    StringCipher.decrypt(""),
                    1000
                )
                return@setOnClickListener
            }
            if (fatStr.isBlank()) {
                ToastUtils.showToast(
                    context,
                    StringCipher.decrypt(""),
                    1000
                )
                return@setOnClickListener
            }
            // Text that is not a whole number, or is too large for Int, becomes 0 rather than
            // failing: "12.5" gives 0, while "-3" gives -3.
            callback(
                EnjoyHealthLimitData(
                    car = carStr.toIntOrNull() ?: 0,
                    c = cStr.toIntOrNull() ?: 0,
                    protein = proteinStr.toIntOrNull() ?: 0,
                    fat = fatStr.toIntOrNull() ?: 0
                )
            )
            ToastUtils.showToast(
                context,
                StringCipher.decrypt(""),
                1000
            )
            dismiss()
        }
    }

    private fun bindData() {
        binding.apply {
            carEt.setText(data.car.toString())
            cEt.setText(data.c.toString())
            proteinEt.setText(data.protein.toString())
            fatEt.setText(data.fat.toString())
        }
        binding.certain.setBackgroundColor(Color.parseColor(color))
    }
}
