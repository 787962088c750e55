/*
 * Shows five SpringCloud exercise sets and today's and overall progress. initialize attaches the
 * adapter and its click handler, asks a JsonEducationViewModel for exercises whose LiveData feeds
 * updateGroups, and applies theme colours. initData separately reads stored exam records on an IO
 * coroutine and writes counts back on the main thread. updateGroups fills exerciseGroups and
 * listData, and the click handler reads both by adapter position. data, filled by setDataJson,
 * supplies the theme colour and goes on to ExamActivity.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.adapter.SpringCloudExerciseAdapter
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.SpringCloudExerciseData
import com.torrerix.education.data.SpringCloudListData
import com.torrerix.education.databinding.EducationViewSpringCloudExercisesBinding
import com.torrerix.education.db.exam.ExamDao
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.OwnBuildCheck
import unnamed.StringCipher
import unnamed.ThemeApplier2

class SpringCloudExercisesView(context: Context, attributeSet: AttributeSet?) :
    JsonBaseView(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    /**
     * Inflated without a parent; the init block adds its root as this view's child.
     */
    val binding = EducationViewSpringCloudExercisesBinding.inflate(LayoutInflater.from(context))

    private var exercises: List<SpringCloudExerciseData> = mutableListOf()
    /**
     * Keys 0 to 4 match adapter positions, so row n opens group n.
     */
    private var exerciseGroups: MutableMap<Int, MutableList<SpringCloudExerciseData>> = mutableMapOf()
    private val adapter = SpringCloudExerciseAdapter()
    private var listData: MutableList<SpringCloudListData> = mutableListOf()
    override fun viewRecycle() {
    }

    override fun initData() {
        updateProgress()
    }

    private fun initWidget() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        // Position indexes both exerciseGroups and listData, which updateGroups fills together, so
        // a row's title and its questions stay paired.
        adapter.setOnItemClickListener { _, _, position ->
            OwnBuildCheck.runChecked({
                val list = exerciseGroups[position]
                println(list)
                // Each exercise becomes an ExamQuestion whose options are each paired with null,
                // plus the fixed arguments 2.0, true and Letter. A missing group gives null, which
                // becomes an empty list below.
                val examQuestions = list?.map {
                    ExamQuestion(
                        it.question,
                        it.answers,
                        it.options.map { option -> Pair(option, null) },
                        it.imgUrl,
                        2.0,
                        true,
                        OptionSerialType.Letter
                    )
                }
                val exam = Exam(
                    listData[position].title,
                    ExamType.SpringCloud,
                    ExamAction.Answer,
                    examQuestions ?: arrayListOf(),
                    false,
                    false,
                    true
                )
                // The current data is passed along with the exam.
                ExamActivity.start(context, exam, data)
            }, {})
        }
    }

    var data = BaseJsonViewData()

    /**
     * Lazy, so the database is first opened inside updateProgress's IO coroutine rather than on
     * the main thread.
     */
    private val dao: ExamDao by lazy { ExamDatabase.getDatabase(context).getExamDao() }

    init {
        addView(binding.root)
    }

    override fun setDataJson(dataJson: String) {
        // Blank JSON keeps the previous data, which starts as a default BaseJsonViewData.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    private fun loadWidgetData() {
        val viewModel = JsonEducationViewModel()
        // Null emissions are ignored. Each non-null one replaces exercises and rebuilds every
        // group and row.
        viewModel.springCloudExercises.observe(this) {
            exercises = it ?: return@observe
            updateGroups()
        }
        // The result lands in viewModel.springCloudExercises, which the observer above was
        // registered on before the request is made.
        JsonEducationViewModel().requestSplitData(
            StringCipher.encrypt(""),
            1,
            1000,
            SpringCloudExerciseData::class.java,
            viewModel.springCloudExercises
        )
    }

    // Splits the exercises into five sets of 50, 49, 50, 50 and the rest
    private fun updateGroups() {
        // For example, 230 exercises give groups of 50, 49, 50, 50 and 31. With only 70, the
        // groups are 50, 20, 0, 0 and 0.
        exerciseGroups[0] = exercises.take(50).toMutableList()
        val list = exercises.drop(50).toMutableList()
        exerciseGroups[1] = list.take(49).toMutableList()
        val list2 = list.drop(49).toMutableList()
        exerciseGroups[2] = list2.take(50).toMutableList()
        val list3 = list2.drop(50).toMutableList()
        exerciseGroups[3] = list3.take(50).toMutableList()
        val list4 = list3.drop(50).toMutableList()
        exerciseGroups[4] = list4.toMutableList()

        // Each row's third field embeds its group size, such as "共31题" for the fifth group above.
        listData = mutableListOf(
            SpringCloudListData(StringCipher.encrypt(""), StringCipher.encrypt(""), "共${exerciseGroups[0]?.size}题"),
            SpringCloudListData(StringCipher.encrypt(""), StringCipher.encrypt(""), "共${exerciseGroups[1]?.size}题"),
            SpringCloudListData(StringCipher.encrypt(""), StringCipher.encrypt(""), "共${exerciseGroups[2]?.size}题"),
            SpringCloudListData(StringCipher.encrypt(""), StringCipher.encrypt(""), "共${exerciseGroups[3]?.size}题"),
            SpringCloudListData(StringCipher.encrypt(""), StringCipher.encrypt(""), "共${exerciseGroups[4]?.size}题"),
        )
        adapter.setList(listData)
    }

    private fun setTheme() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // accepts.
        adapter.setColor(Color.parseColor(data.themeColor))

        ThemeApplier2.applyTheme(data, binding.topLayout)
    }

    override fun viewPause() {

    }

    override fun initialize() {
        // initWidget runs first so the adapter is attached before updateGroups calls setList.
        initWidget()
        loadWidgetData()
        setTheme()
    }

    private fun updateProgress() {
        lifecycleScope.launch(Dispatchers.IO) {
            val allExam = dao.getExamsByType(ExamType.SpringCloud)
            // Each question counts once however often it was answered. The wrong list below is not
            // de-duplicated the same way.
            val all = allExam.distinctBy { it.question }
            val allWrong = dao.getExamsByTypeAndAction(ExamType.SpringCloud, ExamAction.Wrong)
            // Keeps only notes created on the current day, as CalendarUtil.getDay reports it.
            val allNote = dao.getNotesByType(ExamType.SpringCloud).filter {
                CalendarUtil.getDay(it.createdAt) == CalendarUtil.getDay(System.currentTimeMillis())
            }
            val allNoteWrong = dao.getNotesByTypeAndAction(ExamType.SpringCloud, ExamAction.Wrong)
                .filter {
                    CalendarUtil.getDay(it.createdAt) == CalendarUtil.getDay(System.currentTimeMillis())
                }
            val count = allNote.size
            // Today's correct count is today's notes minus today's wrong notes.
            val correct = count - allNoteWrong.size
            val allCount = all.size
            val allCorrect = allCount - allWrong.size
            // View fields are written on the main thread after the IO reads finish.
            withContext(Dispatchers.Main) {
                binding.count.text = count.toString()
                binding.correctCount.text = correct.toString()
                // With no notes today, 0f/0f is NaN, and NaN.toInt() gives 0, so this shows "0%".
                binding.correctWeightCount.text =
                    "${(correct.toFloat() / count.toFloat() * 100).toInt()}%"
                // Share of the 249 questions answered so far
                val number = allCount.toFloat() / 249
                // If no questions were answered, this is NaN. The text then reads "0%", and the
                // progress bar is guarded below.
                val correctNumber = allCorrect.toFloat() / allCount.toFloat()
                binding.numberWeight.text = "${(number * 100).toInt()}%"
                binding.correctWeight.text = "${(100 * correctNumber).toInt()}%"
                // For example, 120 distinct questions give 120/249 ≈ 0.48, shown as "48%" and set
                // as progress 0.48.
                binding.numberProgress.setProgress(if (number.isNaN()) 0f else number)
                binding.correctProgress.setProgress(if (correctNumber.isNaN()) 0f else correctNumber)
            }
        }
    }
}
