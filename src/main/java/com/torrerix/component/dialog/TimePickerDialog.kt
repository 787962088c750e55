package com.torrerix.component.dialog

import android.content.Context
import com.torrerix.component.data.TimeInfo
import java.util.Calendar

/** Picks a time of day, starting on now, and hands it to [onPicked]. */
class TimePickerDialog(context: Context, onPicked: (TimeInfo) -> Unit) :
    android.app.TimePickerDialog(context, { _, hourOfDay, minute -> onPicked(TimeInfo(hourOfDay, minute, 0)) },
        Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), true)
