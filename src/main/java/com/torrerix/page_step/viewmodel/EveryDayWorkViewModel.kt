/*
 * Keeps daily-task state in the KvStore returned by getInstance2: two boolean flags under fixed
 * keys, plus per-day flags and counters. The per-day keys append CalendarUtil.startOfDay of the
 * current time to a prefix, so each calendar day gets its own entry. The object holds no state of
 * its own, so every instance sees the same store; SignInViewmodel creates one just to clear the
 * two flags.
 */
package com.torrerix.page_step.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.torrerix.component.util.CalendarUtil
import unnamed.KvStore
import unnamed.StringCipher

class EveryDayWorkViewModel : ViewModel() {
    fun setPendingWork(context: Context, isSave: Boolean) {
        KvStore.getInstance2(context).putBoolean(
            StringCipher.encrypt("") + StringCipher.encrypt(""),
            isSave
        )
    }

    fun setWorkSaved(context: Context, isSave: Boolean) {
        KvStore.getInstance2(context).putBoolean(
            StringCipher.encrypt("") + StringCipher.encrypt(""),
            isSave
        )
    }

    /**
     * Returns false when nothing has been stored under this key.
     */
    fun isWorkFlagged(context: Context): Boolean {
        return KvStore.getInstance2(context).getBoolean(
            StringCipher.encrypt("") + StringCipher.encrypt(""),
            false
        )
    }

    fun isWorkSaved(context: Context): Boolean {
        return KvStore.getInstance2(context).getBoolean(
            StringCipher.encrypt("") + StringCipher.encrypt(""),
            false
        )
    }

    fun markTodayDone(context: Context) {
        // Day key: start of today appended to the prefix; isDoneToday builds it the same way, so
        // after midnight it looks at a new key and returns false until marked again.
        val today = CalendarUtil.startOfDay(System.currentTimeMillis())
        KvStore.getInstance2(context)
            .putBoolean(StringCipher.encrypt("") + today, true)
    }

    fun isDoneToday(context: Context): Boolean {
        val today = CalendarUtil.startOfDay(System.currentTimeMillis())
        return KvStore.getInstance2(context).getBoolean(
            StringCipher.encrypt("") + today, false
        )
    }

    fun incrementTodayCount(context: Context) {
        // Read, add one, write: with no entry for today the count starts from 0, so the first call
        // stores 1.
        val currentCount = getTodayCount(context)
        val today = CalendarUtil.startOfDay(System.currentTimeMillis())
        KvStore.getInstance2(context).putInt(StringCipher.encrypt("") + today, currentCount + 1)
    }

    fun getTodayCount(context: Context): Int {
        val today = CalendarUtil.startOfDay(System.currentTimeMillis())
        // Entries from earlier days stay in the store but are never read, since the key changes
        // with the day.
        return KvStore.getInstance2(context).getInt(StringCipher.encrypt("") + today, 0)
    }
}
