/*
 * Shows a pass card with an icon and rounded corners, plus two dates: a picked start date and an
 * end date three years later. initView calls setupPassViews, which attaches the inflated layout
 * and restores both dates from KvStore. Tapping the start date opens DatePickerDialog, whose
 * callback writes both dates back to KvStore and updates the two text views. The JSON setters
 * ignore their input.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.databinding.TrafficViewDriverPassSub1Binding
import unnamed.KvStore
import unnamed.StringCipher

class DriverPassSub1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding = TrafficViewDriverPassSub1Binding.inflate(LayoutInflater.from(context))

    private fun setupPassViews() {
        addView(binding.root)

        Glide.with(context).load(StringCipher.encrypt("")).into(binding.icon)
        GlideUtils.roundRadius(
            StringCipher.encrypt(""),
            binding.root
        )
        // Both reads default to an empty string, and blank results are skipped below, so the
        // layout's own text stays in place.
        val key = KvStore.getInstance2(context).getString(
            StringCipher.encrypt(""), ""
        )
        val key2 = KvStore.getInstance2(context).getString(
            StringCipher.encrypt(""), ""
        )
        key2?.let {
            if (key2.isNotBlank()) {
                binding.timePicker.text = key2
            }
        }
        key?.let {
            if (key.isNotBlank()) {
                binding.finalTime.text = StringCipher.encrypt("") + key
            }
        }
        binding.timePicker.setOnClickListener {
            DatePickerDialog(
                context
            ) { info ->
                // end date: three years after the picked date
                val zContent = (info.year + 3).toString() + "-" + (info.monthOfYear + 1) + "-" + info.dayOfMonth
                KvStore.getInstance2(context).putString(
                    StringCipher.encrypt(""),
                    zContent
                )
                // The bare date is stored, and the prefix is added only for display, the same way
                // the restore step above builds finalTime.
                binding.finalTime.text = StringCipher.encrypt("") + zContent

                val zNewPick =
                    info.year.toString() + "-" + (info.monthOfYear + 1) + "-" + info.dayOfMonth
                KvStore.getInstance2(context).putString(
                    StringCipher.encrypt(""),
                    zNewPick
                )
                binding.timePicker.text = zNewPick
            }.show()
        }
    }

    override fun initView() {
        setupPassViews()
    }

    override fun setDataJson(dataJson: String) {
        //设计为无数据View
    }

    override fun setDataListJson(dataListJson: String) {
        //设计为无数据View
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onReset() {
    }

    override fun onRelease() {
    }

    override fun onRecycle() {
    }
}
