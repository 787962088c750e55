/*
 * Shows three computer-skills exams built from bundled JSON assets, plus a row of history entries
 * that rebuild an exam from questions saved in the local exam database; tapping either opens
 * ExamActivity. setDataJson must run before attachView, because initWidget and the item binder
 * both read the lateinit answerData. attachView adds the inflated layout and calls initWidget.
 * initWidget starts a lifecycle coroutine that parses the assets, then on the main dispatcher
 * wires the history click handlers and gives the exam list to the RecyclerView adapter. The
 * binding, DAO and adapter are each created lazily on first access.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.core.view.isVisible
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
import com.torrerix.education.databinding.EducationViewXianFengExamComputerBinding
import com.torrerix.education.db.exam.ExamDao
import com.torrerix.education.db.exam.ExamDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCipher
import unnamed.setSingleClickable

@SuppressLint("")
class XianFengExamComputerView : JsonBaseView {
    /**
     * Inflated once, with the activity's inflater; attachView adds its root to this view.
     */
    private val bindingLazy by lazy {
        EducationViewXianFengExamComputerBinding.inflate(LayoutInflater.from(activity))
    }
    private val binding: EducationViewXianFengExamComputerBinding
        get() = bindingLazy
    /**
     * Filled by setDataJson; if it is read before that call, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var answerData: AnswerViewData
    /**
     * The database and DAO are only obtained when a history entry is first clicked.
     */
    private val daoLazy by lazy {
        ExamDatabase.getDatabase(context).getExamDao()
    }
    private val dao: ExamDao
        get() = daoLazy
    private val gson: Gson = Gson()

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    private val adapterLazy by lazy {
        // The first lambda inflates an item binding; the second fills it from an ExamItem and
        // wires its answer button.
        BindingAdapter<ExamItem, EducationItemXianFengExamComputerBinding>(
            { from ->
                EducationItemXianFengExamComputerBinding.inflate(from)
            },
            { _, binding, data, _ ->
                binding.icon.setImageResource(data.icon)
                binding.title.text = data.exam.title
                // The subtitle is the question count, so an exam with 40 questions shows "40".
                binding.subtitle.text = "${data.exam.questions.size}${""}"
                // Passes the item's own exam and TitleType; isDetail!! throws NullPointerException
                // if the parsed JSON left isDetail null.
                binding.toAnswer.setOnClickListener {
                    ExamActivity.start(
                        context,
                        data.exam,
                        answerData,
                        data.type,
                        answerData.isDetail!!
                    )
                }
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException on anything else.
                val themeColor = Color.parseColor(answerData.themeColor)
                // Alpha 25 out of 255 is about 10% opacity, so the button gets a faint tint of the
                // theme color while its text uses the full color.
                binding.toAnswer.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, 25))
                binding.toAnswer.setTextColor(themeColor)
            }
        )
    }
    private val adapter: BindingAdapter<ExamItem, EducationItemXianFengExamComputerBinding>
        get() = adapterLazy

    private fun initWidget() {
        setBackgroundColor(Color.TRANSPARENT)
        // The background image is loaded into the root view, not into a separate image view.
        GlideUtils.loadImage(answerData.bgImgUrl, binding.root)
        // The block waits until the lifecycle reaches at least CREATED before reading assets.
        lifecycleScope.launchWhenCreated {
            // Reads the whole asset into one String using the platform default charset; use closes
            // the stream even if reading fails.
            val jsonData1 =
                context.assets.open(StringCipher.decrypt("")).use { inputStream ->
                    String(inputStream.readBytes())
                }
            // The anonymous TypeToken keeps the generic List type for Gson; each option string
            // becomes a pair with null as its second element.
            val questions1 = gson.fromJson<List<JsonExamQuestion>>(
                jsonData1,
                object : TypeToken<List<JsonExamQuestion>>() {}.type
            ).map { ExamQuestion(it.question, it.answers, it.options.map { it to null }, it.imgUrl) }

            // Same parsing as the first asset, feeding the second exam.
            val jsonData2 =
                context.assets.open(StringCipher.decrypt("")).use { inputStream ->
                    String(inputStream.readBytes())
                }
            val questions2 = gson.fromJson<List<JsonExamQuestion>>(
                jsonData2,
                object : TypeToken<List<JsonExamQuestion>>() {}.type
            ).map { ExamQuestion( it.question, it.answers, it.options.map { it to null }, it.imgUrl) }

            // Same parsing again, feeding the third exam.
            val jsonData3 =
                context.assets.open(StringCipher.decrypt("")).use { inputStream ->
                    String(inputStream.readBytes())
                }
            val questions3 = gson.fromJson<List<JsonExamQuestion>>(
                jsonData3,
                object : TypeToken<List<JsonExamQuestion>>() {}.type
            ).map { ExamQuestion(it.question, it.answers, it.options.map { it to null }, it.imgUrl) }
            // Fixed order: word icon with TextDocuments, excel icon with SpreadSheet, ppt icon
            // with Presentations; the adapter shows them in this order.
            val exams = listOf(
                ExamItem(
                    R.drawable.ic_word,
                    Exam(
                        StringCipher.decrypt(""),
                        ExamType.Computer,
                        ExamAction.Answer,
                        questions1,
                        true,
                        true
                    ),
                    TitleType.TextDocuments
                ),
                ExamItem(
                    R.drawable.ic_excel,
                    Exam(
                        StringCipher.decrypt(""),
                        ExamType.Computer,
                        ExamAction.Answer,
                        questions2,
                        true,
                        true
                    ),
                    TitleType.SpreadSheet
                ),
                ExamItem(
                    R.drawable.ic_ppt,
                    Exam(
                        StringCipher.decrypt(""),
                        ExamType.Computer,
                        ExamAction.Answer,
                        questions3,
                        true,
                        true
                    ),
                    TitleType.Presentations
                ),
            )
            // All view wiring and the adapter update happen on the main dispatcher.
            withContext(Dispatchers.Main) {
                // Each history entry (notes, starred, wrong) opens the matching saved questions.
                binding.historyContainer.children.forEachIndexed { index, view ->
                    view.setSingleClickable { _ ->
                        onLoadMore()
                        // Each click starts its own coroutine, so the database reads and
                        // ExamActivity.start run inside it.
                        lifecycleScope.launch {
                            // Child 0, 1 and 2 map to the three TitleTypes; any further child gets
                            // None.
                            val type = when (index) {
                                0 -> {
                                    TitleType.TextDocuments
                                }

                                1 -> {
                                    TitleType.SpreadSheet
                                }

                                2 -> {
                                    TitleType.Presentations
                                }

                                else -> {
                                    TitleType.None
                                }
                            }
                            // For notes, sorting newest first and then distinctBy keeps only the
                            // newest note per question text: notes created at 100 and 200 for the
                            // same question leave just the one at 200.
                            val questions = (if (index == 0) {
                                dao.getNotesByType(ExamType.Computer).sortedWith(compareByDescending { it.createdAt }).distinctBy {
                                    it.question
                                }.map {
                                    ExamTableData(
                                        it.id,
                                        it.type,
                                        it.action,
                                        it.question,
                                        it.answer,
                                        it.option,
                                        it.imageUrl,
                                        it.createdAt
                                    )
                                }
                            } else {
                                // Index 1 loads starred rows; index 2 and any later index load
                                // wrong-answer rows, with no sorting or deduplication.
                                val isStar = index == 1
                                dao.getExamsByTypeAndAction(
                                    ExamType.Computer,
                                    if (isStar) ExamAction.Star else ExamAction.Wrong
                                ).map {
                                    // Rows are copied field by field into ExamTableData, as in the
                                    // notes branch, before both branches are mapped together.
                                    ExamTableData(
                                        it.id,
                                        it.type,
                                        it.action,
                                        it.question,
                                        it.answer,
                                        it.option,
                                        it.imageUrl,
                                        it.createdAt
                                    )
                                }
                            }).map {
                                // Both branches end in the same ExamQuestion shape that the asset
                                // exams use.
                                ExamQuestion(it.question, it.answers, it.options, it.imageUrl)
                            }
                            // The action follows the same index split as the query, so index 2 and
                            // beyond are treated as Wrong.
                            val action = when (index) {
                                0 -> {
                                    ExamAction.Note
                                }

                                1 -> {
                                    ExamAction.Star
                                }

                                else -> {
                                    ExamAction.Wrong
                                }
                            }
                            // The title is chosen per index; the other fields are the same as for
                            // the asset exams.
                            val exam = Exam(
                                when (index) {
                                    0 -> StringCipher.decrypt("")
                                    1 -> StringCipher.decrypt("")
                                    else -> StringCipher.decrypt("")
                                },
                                ExamType.Computer,
                                action,
                                questions,
                                true,
                                true
                            )
                            // The TitleType from the first when is passed here, so history exams
                            // open with a matching category.
                            ExamActivity.start(
                                context,
                                exam,
                                answerData,
                                type,
                                answerData.isDetail!!
                            )
                            // Reached only after ExamActivity.start returns, as the coroutine's
                            // last step, and called on the receiver that setSingleClickable
                            // supplies.
                            this@setSingleClickable.complete()
                        }
                    }
                }
                // A staggered grid with one span lays the three cards out as a single vertical
                // column.
                binding.list.layoutManager =
                    StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                binding.list.adapter = adapter
                // The adapter is attached before its items are set, so the list fills in as soon
                // as setItems runs.
                adapter.setItems(exams)
            }

        }
        // These visibility changes run at once, before the launched coroutine has finished loading
        // the exams.
        binding.note.isVisible = answerData.hasNote
        binding.star.isVisible = answerData.hasStar
        binding.wrong.isVisible = answerData.hasWrong
    }

    /**
     * The root must be added before initWidget runs, because initWidget loads the background into
     * binding.root.
     */
    override fun attachView() {
        addView(binding.root)
        initWidget()
    }

    /**
     * Showing, hiding, releasing and the list or view JSON setters do no work; only setDataJson
     * feeds this view.
     */
    override fun onShow() {
    }

    override fun onHide() {
    }

    override fun setDataJson(dataJson: String) {
        // Gson fills AnswerViewData by reflection, so fields missing from the JSON can end up null
        // even if they are typed as non-null.
        answerData = gson.fromJson(dataJson, AnswerViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onRelease() {
    }

    /**
     * Holds one card: its drawable icon, the exam to open, and the TitleType that is passed on to
     * ExamActivity.
     */
    data class ExamItem(@DrawableRes val icon: Int, val exam: Exam, val type: TitleType)
}
