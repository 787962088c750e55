/*
 * Derives four two-part pillars for a date and an hour and prints them. Each pillar pairs a
 * tianGan entry with a diZhi entry, both picked by index arithmetic. printFourPillars is the only
 * public entry: it computes yearPillar, then monthPillar (which recomputes the year stem), then
 * dayPillar, and passes the day's stem into hourPillar. Each result goes to printPillar, which
 * adds the branch's list from branchDetails and the combined stem-branch lookup in
 * pillarAttributes. The class keeps no state beyond these fixed tables.
 */
package unnamed

import android.os.Build
import androidx.annotation.RequiresApi
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class GanzhiCalendar {
    /**
     * Ten entries; every stem index is reduced modulo 10, and indexOf on this array turns a stem
     * back into its position.
     */
    private val tianGan = arrayOf(
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
    )
    /**
     * Twelve entries; every branch index is reduced modulo 12, and position 0 is where hours 23
     * and 0 and month 11 land.
     */
    private val diZhi = arrayOf(
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
    )

    // 按地支查找
    private val branchDetails = mapOf(
        StringDecoder.decode("") to listOf(StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""))
    )

    // 按干支组合查找
    private val pillarAttributes = mapOf(
        StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode("")
    )

    /**
     * Prints a header line and three labelled lines for one pillar; zhu holds the stem at 0 and
     * the branch at 1. A branch missing from branchDetails prints as null, while a stem-branch key
     * missing from pillarAttributes falls back to a default string.
     */
    private fun printPillar(name: String, zhu: Array<String>) {
        val heavenlyStemEarthlyBranch = "${zhu[0]}${zhu[1]}"
        println("$name${StringDecoder.decode("")}")
        println("${StringDecoder.decode("")}$heavenlyStemEarthlyBranch")
        println("${StringDecoder.decode("")}${branchDetails[zhu[1]]}")
        println("${StringDecoder.decode("")}${pillarAttributes[heavenlyStemEarthlyBranch] ?: StringDecoder.decode("")}")
    }

    /**
     * 计算时柱
     */
    private fun hourPillar(dayGan: String, hour: Int): Array<String> {
        // 时辰地支计算
        val hourZhiIndex = ((hour + 1) / 2) % 12
        // Each branch covers two hours, starting at odd hours: hour 23 gives (24/2)%12 = 0, hour 0
        // also gives 0, hours 1 and 2 give 1, and hour 13 gives 7.
        val hourZhi = diZhi[hourZhiIndex]

        // 根据日干确定时干
        val baseIndex = tianGan.indexOf(dayGan)
        // The offset is twice the day stem's position modulo 5, so stems five apart share a start.
        // If dayGan is not in tianGan, indexOf returns -1; in Kotlin -1 % 5 is -1, so the else
        // branch throws.
        val offset = when (baseIndex % 5) {
            0 -> 0
            1 -> 2
            2 -> 4
            3 -> 6
            4 -> 8
            else -> throw IllegalStateException()
        }

        // Example: a day stem at index 1 gives offset 2; hour 13 gives branch 7, so the hour stem
        // is (2 + 7) % 10 = 9.
        val hourIndex = (offset + hourZhiIndex) % 10
        val hourGan = tianGan[hourIndex]

        return arrayOf(hourGan, hourZhi)
    }

    /**
     * 计算日柱（基于基准日期法）
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun dayPillar(year: Int, month: Int, day: Int): Array<String> {
        // 使用2020年1月1日为基准日期
        val baseDate = LocalDate.of(2020, 1, 1)
        val targetDate = LocalDate.of(year, month, day)
        // Dates before the base give a negative count, which floorMod below wraps into 0..59. The
        // day before the base gives -1 and index 15; the day after gives 17, which is stem 7 and
        // branch 5.
        val daysBetween = ChronoUnit.DAYS.between(baseDate, targetDate)

        // 基准日在60干支循环中的序号为16
        val ganZhiIndex = Math.floorMod((16 + daysBetween).toInt(), 60)
        // A single 60-step index feeds both tables, so the stem and the branch each advance by one
        // per day.
        return arrayOf(
            tianGan[ganZhiIndex % 10],
            diZhi[ganZhiIndex % 12]
        )
    }

    /**
     * 计算月柱（需要知道年柱天干）
     */
    private fun monthPillar(year: Int, month: Int): Array<String> {
        // 计算年柱天干
        val yearPillar = yearPillar(year)
        // The position of the year's stem decides where that year's month stems start.
        val yearGanIndex = tianGan.indexOf(yearPillar[0])

        // 根据年干确定月柱天干起始
        val startGanIndex = when (yearGanIndex % 5) {
            // The start equals (2 * (index % 5) + 2) % 10, so index 4 wraps around to 0.
            0 -> 2
            1 -> 4
            2 -> 6
            3 -> 8
            4 -> 0
            else -> throw IllegalStateException()
        }

        // 月份干支计算
        val monthGanIndex = (startGanIndex + month - 1) % 10
        // The calendar month is used directly: month 1 maps to branch 2, month 10 to 11, month 11
        // to 0 and month 12 to 1. For example, year stem 0 gives start 2, so month 3 has stem (2 +
        // 2) % 10 = 4 and branch 4.
        val monthZhiIndex = (2 + month - 1) % 12

        return arrayOf(
            tianGan[monthGanIndex],
            diZhi[monthZhiIndex]
        )
    }

    /**
     * 计算年柱
     */
    private fun yearPillar(year: Int): Array<String> {
        val baseYear = 4 // 参考年份

        // 计算天干地支索引
        val ganIndex = (year - baseYear) % 10
        // Both indices count from year 4, which maps to stem 0 and branch 0. Year 2024 gives 2020,
        // so the stem is 2020 % 10 = 0 and the branch is 2020 % 12 = 4.
        val zhiIndex = (year - baseYear) % 12

        return arrayOf(
            tianGan[ganIndex],
            diZhi[zhiIndex]
        )
    }

    /**
     * Needs API 26 because dayPillar uses java.time. Prints the year, month, day and hour pillars
     * in that order, each under a decoded label.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun printFourPillars(year: Int, month: Int, day: Int, hour: Int) {
        // 计算四柱
        val yearPillar = yearPillar(year)
        val monthPillar = monthPillar(year, month)
        // The day pillar has to be computed before the hour pillar, since the day's stem seeds
        // hourPillar.
        val dayPillar = dayPillar(year, month, day)
        // 小时参数范围为0-23
        val hourPillar = hourPillar(dayPillar[0], hour)

        // 输出格式化结果
        printPillar(StringDecoder.decode(""), yearPillar)
        printPillar(StringDecoder.decode(""), monthPillar)
        printPillar(StringDecoder.decode(""), dayPillar)
        printPillar(StringDecoder.decode(""), hourPillar)
    }
}
