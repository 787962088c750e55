/*
 * Shows a seven-day learning report: a line chart of distinct questions practiced per day, totals
 * of questions and correct ones, a progress bar with the correct ratio, and the most frequent
 * wrong-note title. Report rows come from LearningReportDao, and wrong notes of the computer and
 * teacher exam types come from ExamDao. onLoadData starts paintView, which reads and aggregates
 * everything on the IO dispatcher into the view's fields. It then switches to the main thread to
 * push those fields into the binding and the chart. setDataJson supplies the theme color, and
 * onInitView attaches the inflated layout and configures the chart.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.ReportData
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.databinding.EducationViewLearningReportBinding
import com.torrerix.education.db.exam.ExamDao
import com.torrerix.education.db.exam.ExamDatabase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LearningReportView : JsonBaseView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : this(context, null)

    private val binding = EducationViewLearningReportBinding.inflate(LayoutInflater.from(context))
    private lateinit var viewData: BaseJsonViewData
    /**
     * The exam database is opened only on the first read of dao, which happens inside paintView's
     * IO coroutine rather than at construction.
     */
    private val daoLazy = lazy { ExamDatabase.getDatabase(context).getExamDao() }
    private val dao: ExamDao get() = daoLazy.value

    /**
     * These are parallel lists: index i of each describes the same day, oldest first, and the
     * chart click listener relies on that alignment.
     */
    private val dateLabels = ArrayList<String>()
    private val dateCounts = ArrayList<Int>()

    private val dayFormat = SimpleDateFormat("", Locale.getDefault())
    private val timeFormat = SimpleDateFormat("", Locale.getDefault())

    private var totalQuestionCount = 0    // 过去 7 天出现的唯一题目数
    private var correctCount = 0          // 过去 7 天中”未出现在电脑练习错题或老师考试错题”的唯一题目数
    private var wrongCount = 0            // 对应上面，出现过错题的题目数
    private var completionRate = 0f       // 正确率（用于进度条）

    /**
     * Theme colors are applied at once on every call; the chart's highlight color picks up the
     * theme only if this ran before onInitView.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        applyThemeColors()
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}

    override fun onLoadData() {
        paintView()
    }

    private fun paintView() {
        // All database reads and aggregation run off the main thread; the fields written here are
        // read by updateStatsText and updateChart only after the withContext switch below.
        lifecycleScope.launch(Dispatchers.IO) {
            val db = LearningReportDataBase(context).writableDatabase
            val data = LearningReportDao.getReportData(db)

            val notes = dao.getNotesByTypeAndAction(ExamType.Computer, ExamAction.Wrong)
            val teacherNotes = dao.getNotesByTypeAndAction(ExamType.Teacher, ExamAction.Wrong)

            // The LinkedHashMap keeps oldest-to-newest order, so its keys and values, copied in
            // turn, stay index-aligned.
            val weekly = buildWeeklyCounts(data)
            dateLabels.clear()
            dateCounts.clear()
            dateLabels.addAll(weekly.keys)
            dateCounts.addAll(weekly.values)

            computeStats(data, notes, teacherNotes)

            val titles = ArrayList<String>().apply {
                addAll(notes.mapNotNull { it.title })
                addAll(teacherNotes.mapNotNull { it.title })
            }

            // Titles from both note lists are pooled, so a title appearing twice in computer notes
            // and once in teacher notes counts 3.
            val counts = titles.groupingBy { it }.eachCount()
            val maxCount = counts.values.maxOrNull() ?: 0

            // Every title tied at the highest count is kept and joined into one string; with no
            // titles, a single placeholder entry stands in so joinToString still has input.
            val mostFrequentTitle = (if (counts.isEmpty()) listOf("") else counts.filterValues { it == maxCount }.keys)
                .joinToString("")

            withContext(Dispatchers.Main) {
                binding.mistakes.text = mostFrequentTitle
                updateStatsText()
                updateChart()
            }
        }
    }

    override fun onReset() {}

    override fun onInitView() {
        addView(binding.root)
        initLineChart()
    }

    override fun onRefresh() {}

    private fun applyThemeColors() {
        val themeColor = Color.parseColor(viewData.themeColor)
        binding.weight.setTextColor(themeColor)
        binding.correctNumber.setTextColor(themeColor)
        binding.mistakes.setTextColor(themeColor)
        binding.progressbar.setFgColor(themeColor)
    }

    fun countDistinctQuestionDays(list: List<ReportData>): Int {
        val uniqueSet = mutableSetOf<String>()

        list.forEach {
            // Subtracting the remainder of a day in milliseconds snaps to the UTC day start, so
            // 90,000,000 becomes 86,400,000 and one question on one day counts once.
            val dayStart = it.date - it.date % (24 * 60 * 60 * 1000L)
            val key = "${it.question}_${dayStart}"
            uniqueSet.add(key)
        }

        return uniqueSet.size
    }

    /**
     * Builds seven day labels running from six days ago to today, each seeded with 0, so days
     * without practice still appear on the chart.
     */
    private fun buildWeeklyCounts(reportDataList: List<ReportData>): LinkedHashMap<String, Int> {
        val dayCountMap = LinkedHashMap<String, Int>()
        val calendar = Calendar.getInstance()

        for (i in 6 downTo 0) {
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.add(Calendar.DAY_OF_YEAR, -i)
            val day = dayFormat.format(calendar.time)
            dayCountMap[day] = 0
        }

        // The cutoff is a rolling 7×24 hours from now; a record that passes it is still dropped
        // when its formatted day is not one of the seven labels.
        val weekAgoMillis = System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000L
        val uniqueDayQuestionSet = mutableMapOf<String, MutableSet<String>>()
        dayCountMap.keys.forEach { key -> uniqueDayQuestionSet[key] = mutableSetOf() }

        reportDataList.forEach {
            if (it.date >= weekAgoMillis) {
                val date = Date(it.date)
                val dayKey = dayFormat.format(date)
                if (uniqueDayQuestionSet.containsKey(dayKey)) {
                    val timeStr = timeFormat.format(date)
                    // Within a day, repeats of a question that format to the same timeFormat
                    // string collapse into one entry.
                    val uniqueKey = "${it.question}_$timeStr"
                    uniqueDayQuestionSet[dayKey]?.add(uniqueKey)
                }
            }
        }

        uniqueDayQuestionSet.forEach { (day, questionSet) ->
            dayCountMap[day] = questionSet.size
        }

        return dayCountMap
    }

    private fun initLineChart() {
        val chart = binding.lineChart
        chart.setAxisColor(Color.parseColor(""))
        chart.setLineColor(Color.parseColor(""))
        chart.setPointColor(Color.parseColor(""))
        chart.setHighlightColor(if (::viewData.isInitialized) Color.parseColor(viewData.themeColor) else Color.RED)
        chart.setFillColor(Color.TRANSPARENT)
        chart.setTextColor(Color.parseColor(""))

        // The index is checked against dateCounts, which stays empty until paintView fills it; the
        // toast appears only for a day whose count is zero.
        chart.setOnPointClickListener { index ->
            if (index < dateCounts.size && dateCounts[index] == 0) {
                Toast.makeText(chart.context, "", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun computeStats(
        totalList: List<ReportData>,
        computerWrongList: List<ExamTableNoteData>,
        teacherWrongList: List<ExamTableNoteData>
    ) {
        val weekAgoMillis = System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000L

        // Keys pair the question with its UTC day start, so a question practiced on two days
        // counts twice.
        val totalUnique = mutableSetOf<String>()
        totalList.forEach {
            if (it.date >= weekAgoMillis) {
                val dayStart = it.date - it.date % (24 * 60 * 60 * 1000L)
                totalUnique.add("${it.question}_${dayStart}")
            }
        }

        totalQuestionCount = totalUnique.size
        wrongCount = 0

        // Computer and teacher wrong notes share one key set, so a question wrong in both on the
        // same day counts once.
        val wrongSet = mutableSetOf<String>()
        (computerWrongList + teacherWrongList).forEach {
            if (it.createdAt >= weekAgoMillis) {
                val dayStart = it.createdAt - it.createdAt % (24 * 60 * 60 * 1000L)
                val key = "${it.question}_${dayStart}"
                if (!wrongSet.contains(key)) {
                    wrongSet.add(key)
                    wrongCount++
                }
            }
        }

        // For example, 10 practiced keys and 3 wrong keys give a correctCount of 7 and a
        // completionRate of 0.7.
        correctCount = totalQuestionCount - wrongCount

        // Zero practiced questions yields 0 instead of dividing by zero.
        completionRate = if (totalQuestionCount == 0) 0f else correctCount.toFloat() / totalQuestionCount
    }

    private fun updateChart() {
        binding.lineChart.setData(dateLabels, dateCounts,"")
    }

    private fun updateStatsText() {
        binding.size.text = "" + totalQuestionCount
        binding.correctNumber.text = correctCount.toString()
        binding.progressbar.setProgress(completionRate)
        // toInt truncates, so a rate of 0.666 shows as 66%.
        binding.weight.text = (completionRate * 100).toInt().toString() + "%"
    }
}
