/*
 * Date helpers for plans. copyPlan rebuilds a plan with its weekday and week of month recomputed
 * from its date. getWeekDates lists the seven days of a week shifted from a given date. Both use
 * getWeekOfMonth, which counts weeks from the month's first Sunday. hasTimeConflict checks a new
 * plan against others on the same date. getWeekDates memoizes its lists in a map shared across the
 * process, keyed by date and offset.
 */
package unnamed

import android.util.Log
import com.torrerix.component.data.Plan
import com.torrerix.component.data.PlanDate
import java.util.Calendar

/**
 * 计划规划业务工具
 */

fun copyPlan(plan: Plan): Plan {
    val calendar = Calendar.getInstance()
    // The Calendar only supplies dayOfWeek and weekOfMonth; year, month and day are copied as
    // stored.
    calendar.time = plan.planDate.date

    val newPlan = Plan(
        title = plan.title,
        content = plan.content,
        planDate = PlanDate(
            year = plan.planDate.year,
            month = plan.planDate.month,
            day = plan.planDate.day,
            dayOfWeek = calendar[Calendar.DAY_OF_WEEK],
            weekOfMonth = getWeekOfMonth(calendar)
        ),
        startTime = plan.startTime,
        endTime = plan.endTime,
    )
    return newPlan
}

/**
 * Entries are never removed, and a lookup hits only when PlanDate equality matches the key's date.
 */
private val weekCache = mutableMapOf<Pair<PlanDate, Int>, List<PlanDate>>()
fun getWeekDates(inputPlanDate: PlanDate, weekOffset: Int): List<PlanDate> {
    val key = Pair(inputPlanDate, weekOffset)
    // 检查缓存
    if (weekCache.containsKey(key)) {
        return weekCache[key]!!
    }

    val calendar = Calendar.getInstance()

    // 使用传入的日期更新Calendar的时间
    calendar.time = inputPlanDate.date

    // 设置到本周的周日
    calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
    // 根据偏移量调整周数
    calendar.add(Calendar.WEEK_OF_YEAR, weekOffset)

    val dates = mutableListOf<PlanDate>()
    // The walk starts on Sunday, so the list runs Sunday to Saturday; Calendar months are
    // zero-based, hence the +1.
    for (i in 0 until 7) {
        dates.add(
            PlanDate(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH],
                calendar[Calendar.DAY_OF_WEEK],
                getWeekOfMonth(calendar)
            )
        )
        // Adding a day rolls over month and year ends, so a week spanning two months gets the
        // right date for each day.
        calendar.add(Calendar.DATE, 1)
    }
    weekCache[key] = dates

    return dates
}

fun getWeekOfMonth(calendar: Calendar): Int {
    val firstDayCal = calendar.clone() as Calendar
    firstDayCal[Calendar.DAY_OF_MONTH] = 1
    // Moves forward at most six days to reach the month's first Sunday.
    while (firstDayCal[Calendar.DAY_OF_WEEK] != Calendar.SUNDAY) {
        firstDayCal.add(Calendar.DATE, 1)
    }
    // 计算第几周
    val msecPerDay = 86400000L
    val daysDiff =
        ((calendar.timeInMillis - firstDayCal.timeInMillis) / msecPerDay).toInt()
    // Days before the first Sunday count as week 0. Example: a month starting on Wednesday the 1st
    // has its first Sunday on the 5th, so the 3rd gives -2 and week 0, the 5th gives 0 and week 1,
    // the 11th gives 6 and week 1, and the 12th gives 7 and week 2.
    val weekNum = if (daysDiff < 0) 0 else daysDiff / 7 + 1
    return weekNum
}

// 检查计划间的时间是否冲突
fun hasTimeConflict(newPlan: Plan, existingPlans: List<Plan>): Boolean {
    // 时间冲突的匹配规则：

    // 原计划在新计划开始时间内（原开始 < 新结束 && 原结束 > 新开始）

    // 新计划与原计划时间完全重合（原开始 = 新开始 && 原结束 = 新结束）

    // 原计划开始时间在新计划时间内（原开始 > 新开始 && 原开始 < 新结束）

    // 原计划结束时间与新计划时间交叉（原结束 > 新开始 && 原结束 < 新结束）
    for (plan in existingPlans) {
        Log.d(StringDecoder.encrypt(""), StringDecoder.encrypt("") + plan)
        // Only plans whose date equals the new plan's date are compared.
        if (plan.planDate.date == newPlan.planDate.date) {
            // Touching ranges do not conflict. Example: an existing plan at 9–10 and a new one at
            // 10–11 give 9 < 11 but not 10 > 10, so there is no overlap.
            if ((plan.startTime < newPlan.endTime && plan.endTime > newPlan.startTime)) {
                return true
            }
            if (
                plan.startTime == newPlan.startTime &&
                plan.endTime == newPlan.endTime
            ) return true
            if (plan.startTime > newPlan.startTime && plan.startTime < newPlan.endTime) {
                return true
            }
            if (plan.endTime > newPlan.startTime && plan.endTime < newPlan.endTime) {
                return true
            }
        }
    }
    // Also reached when existingPlans is empty.
    return false
}
