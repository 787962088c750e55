/*
 * Tracks daily sign-in and a streak count in the KvStore returned by getInstance2. A per-day flag
 * keyed by the start of the day records whether the user signed in today. The last sign-in time is
 * stored as start-of-day milliseconds, and the streak is kept as an int. getContinuousDays
 * compares the stored time with today and resets the streak to 0 when the gap is more than one
 * day. advanceSignInDay takes that value, adds one, wraps it back to 0 after 7, and stores it.
 * Both a reset and a wrap also clear the two EveryDayWorkViewModel flags.
 */
package com.torrerix.page_step.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.torrerix.component.util.CalendarUtil
import unnamed.KvStore
import unnamed.StringCipher
import unnamed.TimeUtils2

/**
 * Desc : 签到界面的ViewModel
 */
class SignInViewmodel : ViewModel() {

    fun markSignedIn(context: Context) {
        // The key holds the start of today, so on a new day this flag reads false until it is set
        // again.
        val today = CalendarUtil.startOfDay(System.currentTimeMillis())
        KvStore.getInstance2(context).putBoolean(StringCipher.encrypt("") + today, true)
    }

    fun isSignedIn(context: Context): Boolean {
        val today = CalendarUtil.startOfDay(System.currentTimeMillis())
        return KvStore.getInstance2(context).getBoolean(StringCipher.encrypt("") + today, false)
    }

    /**
     * 标记已经签到了
     */
    fun markSignedInToday(context: Context) {
        val today = CalendarUtil.startOfDay(System.currentTimeMillis())
        KvStore.getInstance2(context).putBoolean(StringCipher.encrypt("") + today, true)
    }

    /**
     * 是否已经签到了
     */
    fun isSignedInToday(context: Context): Boolean {
        val today = CalendarUtil.startOfDay(System.currentTimeMillis())
        return KvStore.getInstance2(context).getBoolean(StringCipher.encrypt("") + today, false)
    }

    fun advanceSignInDay(context: Context) {
        // Worked example: a streak of 3 is stored as 4; a streak of 7 becomes 8, which is above 7,
        // so the flags are cleared and 0 is stored.
        var currentSignIndays = getContinuousDays(context)
        currentSignIndays++

        if (currentSignIndays > 7) {
            val everyDayWorkViewModel = EveryDayWorkViewModel()
            everyDayWorkViewModel.setPendingWork(context, false)
            everyDayWorkViewModel.setWorkSaved(context, false)
            currentSignIndays = 0
        }

        setSignInDays(context, currentSignIndays)
    }

    /**
     * 保存签到的时间
     */
    fun saveSignInTime(context: Context) {
        // Stores the start of the day rather than the exact time, so getContinuousDays can compare
        // it for equality with today's start.
        val todayTime = CalendarUtil.startOfDay(System.currentTimeMillis())
        KvStore.getInstance2(context).putLong(
            StringCipher.encrypt(""), todayTime
        )
    }

    /**
     * 获得上次签到的时间
     */
    fun getLastSignInTime(context: Context): Long {
        // Returns 0L when no sign-in time has been stored.
        return KvStore.getInstance2(context)
            .getLong(StringCipher.encrypt(""), 0L)
    }

    /**
     * 增加连续签到得到的天数
     */
    fun incrementSignInDays(context: Context) {
        // Read, add one, write: with nothing stored the count starts at 0, so the first call
        // stores 1.
        val days = getSignInDays(context) + 1
        KvStore.getInstance2(context).putInt(StringCipher.encrypt(""), days)
    }

    /**
     * 保存连续签到的天数
     */
    fun setSignInDays(context: Context, days: Int) {
        KvStore.getInstance2(context).putInt(StringCipher.encrypt(""), days)
    }

    /**
     * 获得连续签到得的天数
     */
    fun getSignInDays(context: Context): Int {
        return KvStore.getInstance2(context)
            .getInt(StringCipher.encrypt(""), 0)
    }

    /**
     * 获得连续登录得到的天数
     */
    fun getContinuousDays(context: Context): Int {
        val todayTime = CalendarUtil.startOfDay(System.currentTimeMillis())
        val currentSignIndays = KvStore.getInstance2(context)
            .getInt(StringCipher.encrypt(""), 0)
        // The interval comes from TimeUtils2.daysBetweenIgnoringTime: a gap of 1 keeps the stored
        // count, while a gap of 2 or more resets it.
        val intervalOfTwoDays =
            TimeUtils2.daysBetweenIgnoringTime(getLastSignInTime(context), todayTime)

        //当和上一次签到的日期间隔大于一天之后, 那么就重新计算
        val continuousDays: Int
        // Reading the streak here also writes: a reset clears both EveryDayWorkViewModel flags as
        // a side effect.
        if (intervalOfTwoDays > 1) {
            continuousDays = 0
            val everyDayWorkViewModel = EveryDayWorkViewModel()
            everyDayWorkViewModel.setPendingWork(context, false)
            everyDayWorkViewModel.setWorkSaved(context, false)
        } else {

            //计数为零但今天已经签到过, 按七天返回
            if (currentSignIndays == 0 && getLastSignInTime(context) == CalendarUtil.startOfDay(
                    System.currentTimeMillis()
                )
            ) {
                // A zero count whose last sign-in equals today's start returns 7, while a zero
                // count with a last sign-in yesterday returns 0.
                continuousDays = 7
            } else {
                continuousDays = currentSignIndays
            }
        }
        return continuousDays
    }

}
