/*
 * Keeps travel projects and their per-day itineraries as JSON strings in the store returned by
 * KvStore.getInstance2, plus a few date and id helpers. The project list lives under the fixed key
 * "project_bean_List", and each project's list of days lives under that project's travelProjectId
 * as its own key. Every write method reads the whole list, decodes it with fromJsonList, changes
 * it in memory and writes the whole list back with toJsonString. The date helpers all use the
 * "yyyy.MM.dd" pattern, so strings from getCurrentDate and formatTimestamp can be passed to
 * daysBetween.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.page.travel.bean.JourneyItemBean
import com.page.travel.bean.ProjectDayItemBean
import com.page.travel.bean.TravelProjectBean
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.abs

/**
 * Holds no state of its own; because each method reads the stored value afresh and writes it back
 * whole, two interleaved read-modify-write calls on the same key keep only the later write.
 */
object TravelDataStore {

    // 添加项目
    fun addProject(context: Context, projectBean: TravelProjectBean) {
        // A missing key yields the default "", which counts as blank, so the first project starts
        // a new one-element list.
        val string = KvStore.getInstance2(context).getString("project_bean_List", "")
        if (string != null && string.isBlank()) {
            val arr: MutableList<TravelProjectBean> = mutableListOf()
            arr.add(projectBean)
            KvStore.getInstance2(context).putString("project_bean_List", toJsonString(arr.toList()))
        } else {
            // If the stored text cannot be parsed, arr is null, the add is skipped and an empty
            // JSON array is written over the old value.
            val arr = fromJsonList<TravelProjectBean>(string ?: "")?.toMutableList()
            arr?.add(projectBean)
            KvStore.getInstance2(context)
                .putString("project_bean_List", toJsonString(arr?.toList() ?: mutableListOf()))
        }
    }

    // 项目列表 统一保存
    fun saveProjectList(context: Context, travelProjectBeanList: List<TravelProjectBean>) {
        // Replaces the stored project list wholesale with the caller's list, so any project left
        // out of it is dropped from storage.
        KvStore.getInstance2(context).putString(
            "project_bean_List",
            toJsonString(travelProjectBeanList.toList())
        )
    }

    // 更新项目，列表为空时直接添加
    fun upsertProject(context: Context, travelProjectBean: TravelProjectBean) {
        // Matches on travelProjectId and replaces only the first match; when the stored list is
        // non-empty and has no match, the bean is not appended and the list is written back
        // unchanged.
        val string =
            KvStore.getInstance2(context).getString("project_bean_List", "")
        if (string != null && string.isBlank()) {
            val arr: MutableList<TravelProjectBean> = mutableListOf()
            arr.add(travelProjectBean)
            KvStore.getInstance2(context).putString("project_bean_List", toJsonString(arr.toList()))
        } else {
            val arr = fromJsonList<TravelProjectBean>(string ?: "")?.toMutableList()
            // An empty stored array such as "[]" is not blank, so it reaches this branch, and the
            // bean is appended there.
            if (arr != null && arr.isEmpty()) {
                arr.add(travelProjectBean)
            } else {
                // The !! throws NullPointerException when the stored text could not be parsed.
                val size = arr!!.size
                for (i in 0 until size) {
                    if (arr[i].travelProjectId == travelProjectBean.travelProjectId) {
                        arr[i] = travelProjectBean
                        break
                    }
                }
            }
            KvStore.getInstance2(context).putString("project_bean_List", toJsonString(arr.toList()))
        }
    }

    /**
     * Always returns a new mutable list, so callers can change it and then write it back under the
     * same project-id key; a missing, empty or unparsable value gives an empty list.
     */
    fun getProjectDays(context: Context, travelProjectId: String): MutableList<ProjectDayItemBean> {
        val list = KvStore.getInstance2(context).getString(travelProjectId, "")
        if (list.isNullOrEmpty()) {
            return mutableListOf()
        } else {
            return fromJsonList<ProjectDayItemBean>(list)?.toMutableList()
                ?: mutableListOf()
        }
    }

    // 查找 在一个项目下的 某一天
    fun getProjectDay(
        context: Context,
        travelProjectId: String,
        currentDayPosition: Int,
        journeyPosition: Int
    ): ProjectDayItemBean? {
        val projectDays = getProjectDays(context, travelProjectId)
        if (projectDays.isNullOrEmpty()) return null
        // Returns the first stored day whose day number equals currentDayPosition, or null when no
        // day matches.
        return projectDays.find {
            currentDayPosition == it.day
        }
    }

    // 移除 在一个项目下 指定某一天的某一个行程
    fun removeJourneyItem(
        context: Context,
        travelProjectId: String,
        currentDayPosition: Int,
        journeyItemBean: JourneyItemBean
    ) {
        val projectDays = getProjectDays(context, travelProjectId)
        if (projectDays.isNullOrEmpty()) return
        // 更新
        val index = projectDays.indexOfFirst { it.day == currentDayPosition }
        if (index != -1) {
            // Removes the first element that is equal to journeyItemBean under JourneyItemBean's
            // equals.
            projectDays[index].journeyItemList?.remove(journeyItemBean)
        }
        KvStore.getInstance2(context).putString(travelProjectId, toJsonString(projectDays))

    }

    // 更新当前天数
    fun updateJourneyItems(
        context: Context,
        projectDayItemBean: ProjectDayItemBean,
        journeyPosition: Int,
        isAdd: Boolean
    ) {
        // A null travelProjectId falls back to "" as the storage key, so such days all share that
        // one key.
        val projectDays = getProjectDays(context, projectDayItemBean.travelProjectId ?: "")
        if (projectDays.isNullOrEmpty()) {
            // With no stored days, the incoming day is stored as a one-element list whatever the
            // value of isAdd.
            projectDays.add(projectDayItemBean)
            KvStore.getInstance2(context)
                .putString(
                    projectDayItemBean.travelProjectId ?: "",
                    toJsonString(mutableListOf<ProjectDayItemBean>().apply { add(projectDayItemBean) })
                )
        } else {
            // A day number not yet stored is appended as a whole new day; an existing one has a
            // single journey item added or replaced.
            val indexOfFirst = projectDays.indexOfFirst { it.day == projectDayItemBean.day }
            if (indexOfFirst == -1) {// 增加
                projectDays.add(projectDayItemBean)
                KvStore.getInstance2(context)
                    .putString(
                        projectDayItemBean.travelProjectId ?: "",
                        toJsonString(projectDays)
                    )
            } else {// 更新
                if (isAdd) {
                    // Appends the incoming item at journeyPosition; if the incoming list is null,
                    // a new empty JourneyItemBean is appended in its place.
                    projectDays.get(indexOfFirst)
                        .journeyItemList?.add(
                            projectDayItemBean.journeyItemList?.get(
                                journeyPosition
                            ) ?: JourneyItemBean()
                        )
                } else {
                    // 删除
                    val indexOf = projectDays.get(indexOfFirst)
                        .journeyItemList?.indexOfFirst {
                            // Finds the stored item with the same journeyProjectId;
                            // TextUtils.equals treats two null ids as equal.
                            TextUtils.equals(
                                it.journeyProjectId,
                                projectDayItemBean.journeyItemList?.get(journeyPosition)?.journeyProjectId
                            )
                        }
                    // A replacement removes the old item and appends the new one, so the edited
                    // item moves to the end: editing B in [A, B, C] stores [A, C, B'].
                    projectDays.get(indexOfFirst)
                        .journeyItemList?.removeAt(indexOf!!.toInt())
                    projectDays.get(indexOfFirst)
                        .journeyItemList?.add(
                            projectDayItemBean.journeyItemList?.get(
                                journeyPosition
                            ) ?: JourneyItemBean()
                        )
                }
                KvStore.getInstance2(context)
                    .putString(
                        projectDayItemBean.travelProjectId ?: "",
                        toJsonString(projectDays)
                    )
            }
        }
    }

    /**
     * Adds a day that is not stored yet, or swaps in the incoming journey list for an existing day
     * with the same day number, leaving that day's other stored fields as they were.
     */
    fun saveProjectDay(
        context: Context,
        projectDayItemBean: ProjectDayItemBean,
        isAdjustSort: Boolean = false
    ) {
        val projectDays = getProjectDays(context, projectDayItemBean.travelProjectId ?: "")
        if (projectDays.isNullOrEmpty()) {
            projectDays.add(projectDayItemBean)
            KvStore.getInstance2(context)
                .putString(
                    projectDayItemBean.travelProjectId ?: "",
                    toJsonString(mutableListOf<ProjectDayItemBean>().apply { add(projectDayItemBean) })
                )
        } else {
            val firstOrNull = projectDays.indexOfFirst { it.day == projectDayItemBean.day }
            if (firstOrNull == -1) { // 增加
                projectDays.add(projectDayItemBean)
                KvStore.getInstance2(context)
                    .putString(
                        projectDayItemBean.travelProjectId ?: "",
                        toJsonString(projectDays)
                    )
            } else {// 更新
                if (isAdjustSort) {
                    projectDays?.get(firstOrNull)?.journeyItemList?.clear()
                }
                // Assigns the incoming list itself, so the saved order is exactly the caller's
                // order, which lets a reordered list be stored as given.
                projectDays?.get(firstOrNull)?.journeyItemList =
                    projectDayItemBean.journeyItemList
                KvStore.getInstance2(context)
                    .putString(
                        projectDayItemBean.travelProjectId ?: "",
                        toJsonString(projectDays)
                    )
            }
        }
    }

    // 获取项目列表
    fun getProjectList(context: Context): MutableList<TravelProjectBean> {
        // A blank or missing value gives an empty list, and text that cannot be parsed also ends
        // as an empty list.
        val string = KvStore.getInstance2(context).getString("project_bean_List", "")
        if (string != null && string.isBlank()) {
            return mutableListOf()
        }
        return fromJsonList<TravelProjectBean>(string ?: "")?.toMutableList() ?: mutableListOf()
    }

    fun getCurrentDate(): String {
        val calendar = Calendar.getInstance()
        // The pattern uses dots as separators, and daysBetween parses with this same pattern.
        val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        return dateFormat.format(calendar.time)
    }

    fun formatTimestamp(longString: String): String {
        val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        // 将时间戳字符串转换为 Long 类型
        val timestamp = longString.toLong()
        val date = Date(timestamp)
        return dateFormat.format(date)
    }

    // 生成唯一标识的 String 类型 ID
    fun generateUuid(): String {
        // A random type 4 UUID, written as 36 characters with hyphens.
        val uuid = UUID.randomUUID().toString()
        return uuid
    }

    fun daysBetween(dateStr1: String, dateStr2: String): Int {
        val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())

        // The order of the two arguments does not matter, because the difference is taken as an
        // absolute value.
        return try {
            val date1 = dateFormat.parse(dateStr1)
            val date2 = dateFormat.parse(dateStr2)

            val calendar1 = Calendar.getInstance().apply { time = date1 }
            val calendar2 = Calendar.getInstance().apply { time = date2 }

            // 重置时间为 00:00:00
            calendar1.set(Calendar.HOUR_OF_DAY, 0)
            calendar1.set(Calendar.MINUTE, 0)
            calendar1.set(Calendar.SECOND, 0)
            calendar1.set(Calendar.MILLISECOND, 0)

            calendar2.set(Calendar.HOUR_OF_DAY, 0)
            calendar2.set(Calendar.MINUTE, 0)
            calendar2.set(Calendar.SECOND, 0)
            calendar2.set(Calendar.MILLISECOND, 0)

            // 计算两个日期的差值
            val diff = calendar2.timeInMillis - calendar1.timeInMillis
            // 将差值从毫秒转换为天数
            val daysDiff = (abs(diff) / (1000 * 60 * 60 * 24)).toInt()

            // Counts both end days, so the result is the gap plus one: dates three days apart give
            // daysDiff 3 and return 4, and the same date returns 1.
            if (daysDiff != 0) {
                1 + daysDiff
            } else {
                1 // 同一日返回1
            }
        } catch (e: ParseException) {
            // A ParseException from either string reaches the caller as IllegalArgumentException.
            throw IllegalArgumentException("无效的日期格式：请确保日期格式为 yyyy.MM.dd")
        }
    }

    // 序列化成JSON字符串
    inline fun <T> toJsonString(list: List<T>): String? {
        // On failure this returns null, and the callers pass the result straight to putString.
        return try {
            // 使用 GsonUtils 将 List 转换为 JSON 字符串
            GsonUtils.toJson(list)
        } catch (e: Exception) {
            e.printStackTrace()
            // 序列化失败时返回 null
            null
        }
    }

    // 定义一个通用的反序列化方法
    inline fun <reified T> fromJsonList(jsonString: String): List<T>? {
        // The function has to be inline with a reified T so that the anonymous TypeToken records
        // List<T> with the real element type and Gson builds the right objects.
        return try {
            // 使用 Gson 的 TypeToken 来处理带有泛型的类型
            val type = object : TypeToken<List<T>>() {}.type
            // Malformed JSON or JSON of the wrong shape throws inside Gson and is caught below, so
            // callers get null instead of an exception.
            GsonUtils.fromJson(jsonString, type)
        } catch (e: Exception) {
            e.printStackTrace()
            // 反序列化失败时返回 null
            null
        }
    }

}
