package com.torrerix.traffic.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.data.EnjoyHealthLimitData
import com.torrerix.traffic.databinding.TrafficDialogEnjoyHealthLimitBinding
import unnamed.StringCipher
import unnamed.ToastUtils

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
        binding.closeButton.setOnClickListener { dismiss() }
        binding.certainButton.setOnClickListener {
            val carStr = binding.carEditText.text.toString().trim()
            val cStr = binding.cEditText.text.toString().trim()
            val proteinStr = binding.proteinEditText.text.toString().trim()
            val fatStr = binding.fatEditText.text.toString().trim()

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
            carEditText.setText(data.car.toString())
            cEditText.setText(data.c.toString())
            proteinEditText.setText(data.protein.toString())
            fatEditText.setText(data.fat.toString())
        }
        binding.certainButton.setBackgroundColor(Color.parseColor(color))
    }
}
