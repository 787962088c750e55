/*
 * Builds a teacher exam screen: six question sets are loaded from JSON assets into a list, and a
 * row of history buttons opens note, starred or wrong-answer records read from the exam database.
 * Setup follows a fixed order: `setDataJson` must parse `answerData` before `onInit` adds the root
 * view and calls `initScreen`, because the adapter and the click handlers read `answerData`
 * directly. Each list card and each history button ends in `ExamActivity.start`, which receives an
 * `Exam`, the shared `answerData` and a `TitleType`.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.AnswerViewData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.JsonExamQuestion
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationItemXianFengExamComputerBinding
import com.torrerix.education.databinding.EducationViewXianFengExamTeacherBinding
import com.torrerix.education.db.exam.ExamDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCipher
import unnamed.setSingleClickable

@SuppressLint("")
class XianFengExamTeacherView : JsonBaseView {
    /**
     * Set only by `setDataJson`; any read before that throws, including the theme colour and
     * `isDetail` reads made when cards bind or buttons are clicked.
     */
    private lateinit var answerData: AnswerViewData
    private val hostActivity = fragmentActivity()

    private val binding by lazy {
        // The layout is inflated with the host activity's inflater, once, on first use in
        // `onInit`.
        EducationViewXianFengExamTeacherBinding.inflate(LayoutInflater.from(hostActivity))
    }
    private val dao by lazy {
        ExamDatabase.getDatabase(context).getExamDao()
    }
    private val gson = Gson()
    /**
     * Each card shows the icon, the exam title and, as its subtitle, the number of questions in
     * that exam.
     */
    private val adapter: BindingAdapter<TeacherExamItem, EducationItemXianFengExamComputerBinding> by lazy {
        BindingAdapter(EducationItemXianFengExamComputerBinding::inflate) { _, binding, item, _ ->
            binding.icon.setImageResource(item.iconRes)
            binding.title.text = item.examData.title
            binding.subtitle.text = "${item.examData.questions.size}"
            binding.toAnswer.setOnClickListener {
                // `isDetail` is force-unwrapped, so a data JSON without it makes this click throw.
                ExamActivity.start(context, item.examData, answerData, item.type, answerData.isDetail!!)
            }
            val color = Color.parseColor(answerData.themeColor)
            // The alpha is on a 0–255 scale, so 25 gives a tint of about 10% of the theme colour
            // behind the button text, which is drawn at full opacity.
            binding.toAnswer.setBackgroundColor(ColorUtils.setAlphaComponent(color, 25))
            binding.toAnswer.setTextColor(color)
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun initScreen() {
        setBackgroundColor(Color.TRANSPARENT)
        GlideUtils.loadImage(answerData.bgImgUrl, binding.root)

        // The six encrypted values are asset paths. Index `i` selects the exam's first constructor
        // argument and its `TitleType`, so the path list and both `when` blocks must stay in the
        // same order.
        lifecycleScope.launchWhenCreated {
            var titleType = TitleType.None
            val items = listOf(
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt("")
            ).mapIndexed { i, path ->
                TeacherExamItem(
                    R.drawable.ic_answer,
                    Exam(
                        when(i) {
                            0 -> StringCipher.encrypt("")
                            1 -> StringCipher.encrypt("")
                            2 -> StringCipher.encrypt("")
                            3 -> StringCipher.encrypt("")
                            4 -> StringCipher.encrypt("")
                            else -> StringCipher.encrypt("")
                        },
                        ExamType.Teacher,
                        ExamAction.Answer,
                        gson.fromJson<List<JsonExamQuestion>>(
                            context.assets.open(path).use { input -> input.readBytes().toString(Charsets.UTF_8) },
                            object : TypeToken<List<JsonExamQuestion>>() {}.type
                        ).map {
                            // Asset options carry no second value, so each option is paired with
                            // `null` to match the pair shape that `ExamQuestion` takes.
                            ExamQuestion(
                                it.question,
                                it.answers,
                                it.options.map { a ->
                                    a to null
                                },
                                it.imgUrl
                            )
                        },
                        isAnswersViewShown = true,
                        isSwipeToNextAllowed = true
                    ),
                    when(i) {
                        0 -> TitleType.QualityKindergarten
                        1 -> TitleType.KnowledgeKindergarten
                        2 -> TitleType.QualityPrimary
                        3 -> TitleType.KnowledgePrimary
                        4 -> TitleType.QualityMiddle
                        else -> TitleType.KnowledgeMiddle
                    }
                )
            }

            withContext(Dispatchers.Main) {
                // The child's position decides the source: 0 is notes, 1 is starred and any later
                // index is wrong answers. Reordering the container's children changes what each
                // button opens.
                binding.historyContainer.children.forEachIndexed { i, view ->
                    // the receiver locks further clicks until complete() is called
                    view.setSingleClickable {
                        onLoadMore()
                        lifecycleScope.launch {
                            val existedData = when (i) {
                                // one note per question
                                0 -> dao.getNotesByType(ExamType.Teacher).sortedByDescending { it.createdAt }.distinctBy { it.question }.map {
                                    ExamTableData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt)
                                }
                                1 -> dao.getExamsByTypeAndAction(ExamType.Teacher, ExamAction.Star).map {
                                    ExamTableData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt)
                                }
                                else -> dao.getExamsByTypeAndAction(ExamType.Teacher, ExamAction.Wrong).map {
                                    ExamTableData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt)
                                }
                            }
                            // `titleType` is shared by every button and overwritten on each click
                            // from the same index. For example, the star button (i = 1) gets
                            // `KnowledgeKindergarten`.
                            titleType = when (i) {
                                0 -> TitleType.QualityKindergarten
                                1 -> TitleType.KnowledgeKindergarten
                                2 -> TitleType.QualityPrimary
                                3 -> TitleType.KnowledgePrimary
                                4 -> TitleType.QualityMiddle
                                else -> TitleType.KnowledgeMiddle
                            }
                            // The action matches the data source: `Note` for index 0, `Star` for 1
                            // and `Wrong` otherwise. The two trailing `true` values follow the
                            // same positions as the named flags that the asset exams pass.
                            val data = Exam(
                                when (i) {
                                    0 -> StringCipher.encrypt("")
                                    1 -> StringCipher.encrypt("")
                                    else -> StringCipher.encrypt("")
                                },
                                ExamType.Teacher,
                                when (i) {
                                    0 -> ExamAction.Note
                                    1 -> ExamAction.Star
                                    else -> ExamAction.Wrong
                                },
                                existedData.map {
                                    // Stored options are passed through as they are, unlike the
                                    // asset path, which pairs each option with `null`.
                                    ExamQuestion(it.question, it.answers, it.options, it.imageUrl)
                                },
                                true,
                                true
                            )
                            ExamActivity.start(context, data, answerData, titleType, answerData.isDetail!!)
                            // Reached only after the launch succeeds, so if the query or
                            // `isDetail!!` throws, the button stays locked.
                            this@setSingleClickable.complete()
                        }
                    }
                }
                with(binding.list) {
                    // A staggered grid with a span of 1 lays the cards out in a single vertical
                    // column.
                    layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                    adapter = this@XianFengExamTeacherView.adapter
                }
                // Cards appear only once all six assets have been read and parsed, so one missing
                // or malformed file stops the whole list.
                adapter.setItems(items)
            }
        }
        // These flags from `answerData` control whether the note, star and wrong buttons are
        // visible.
        binding.note.visibility = if (answerData.hasNote) View.VISIBLE else View.GONE
        binding.star.visibility = if (answerData.hasStar) View.VISIBLE else View.GONE
        binding.wrong.visibility = if (answerData.hasWrong) View.VISIBLE else View.GONE
    }

    override fun onReset() {

    }

    override fun onRelease() {

    }

    /**
     * `addView` comes before `initScreen` so the inflated root is attached before its contents are
     * filled in.
     */
    override fun onInit() {
        addView(binding.root)
        initScreen()
    }

    /**
     * The view JSON is ignored; only the data JSON configures this screen.
     */
    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // This must run before `onInit`, or `initScreen` fails on the uninitialised `answerData`.
        answerData = gson.fromJson(dataJson, AnswerViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onRefresh() {

    }

    /**
     * One card in the list. `type` is forwarded to `ExamActivity` as the title type when the
     * card's answer button is tapped.
     */
    data class TeacherExamItem(
        @DrawableRes
        val iconRes: Int,
        val examData: Exam,
        val type: TitleType
    )

}
