package com.torrerix.component.dialog

import android.content.Context
import com.torrerix.component.data.DateInfo
import java.util.Calendar

/** Picks a day, starting on today, and hands it to [onPicked]. */
class DatePickerDialog(context: Context, private val onPicked: (DateInfo) -> Unit) :
    android.app.DatePickerDialog(context, null, Calendar.getInstance().get(Calendar.YEAR),
        Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
    init {
        setOnDateSetListener { _, year, month, dayOfMonth -> onPicked(DateInfo(year, month, dayOfMonth)) }
    }
}
