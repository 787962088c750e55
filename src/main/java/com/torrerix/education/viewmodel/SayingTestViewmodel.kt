/*
 * Holds the state of a saying test screen: the loaded sayings with an index into them, a tap
 * timer, and a separate step timer. recordTap and recordStep work the same way on their own
 * fields: each adds the time since its segment start to a running total, restarts the segment at
 * the current time and raises its counter. The caller sets segmentStart or stepStart before the
 * first call, so that the first interval is measured from that moment. incrementDailyCount keeps a
 * persistent counter per calendar day in KvStore.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.SayingData
import com.torrerix.education.data.SayingItemData
import unnamed.KvStore
import unnamed.StringCipher

class SayingTestViewmodel : ViewModel() {
    /**
     * Built once when the viewmodel is created, from StringCipher.encrypt results, and exposed
     * only as a read-only List.
     */
    val labels: List<String> =
        mutableListOf(
            StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt("")
        )

    var selectedIndex: Int = -1
    var currentText: String = ""
    var createdAt: Long = System.currentTimeMillis()
    var sayings: List<SayingData> = ArrayList()
    /**
     * The value -1 means no saying is current, and currentPart2 then returns an empty string.
     */
    var currentIndex: Int = -1
    var tapCount: Int = 0
    /**
     * Total milliseconds summed over every recordTap interval. Together with tapCount it gives the
     * average time per tap.
     */
    var totalElapsed: Long = 0
    var segmentStart: Long = 0
    var running: Boolean = false

    fun recordTap() {
        // The time since the last restart is added before segmentStart moves. For example,
        // segmentStart 1000 and a tap at 1500 add 500 to totalElapsed.
        totalElapsed += System.currentTimeMillis() - segmentStart
        segmentStart = System.currentTimeMillis()
        tapCount += 1
    }

    /**
     * The step timer runs apart from the tap timer, so both can be measured at the same time.
     */
    var stepStart: Long = 0
    var totalStepTime: Long = 0
    var stepCount: Int = 0
    var items: List<SayingItemData> = ArrayList()
    var itemCount: Int = 0

    fun currentPart2(): String {
        // An empty list or the -1 index returns an empty string. Any other index must lie within
        // sayings, or the list access throws.
        if (sayings.isEmpty() || currentIndex == -1) return ""
        // A null part2 is returned as an empty string, so callers always get a non-null String.
        return sayings[currentIndex].part2 ?: ""
    }

    // Raises today's stored counter by one and returns the new value.
    fun incrementDailyCount(context: Context): Int {
        val today = CalendarUtil.getDayStartMillis(System.currentTimeMillis())
        // The key is the ciphered prefix followed by the day-start millis, so each day has its own
        // counter. Calls on the same day share one key.
        val key = StringCipher.encrypt("") + today
        // A key not stored yet reads as 0, so the first call on a new day returns 1.
        val current = KvStore.getInstance(context).getInt(key, 0)
        val next = current + 1
        KvStore.getInstance(context).putInt(key, next)
        return next
    }

    fun recordStep() {
        // Same accumulation as recordTap, applied to the step fields.
        totalStepTime += (System.currentTimeMillis() - stepStart)
        stepStart = System.currentTimeMillis()
        stepCount += 1
    }
}
