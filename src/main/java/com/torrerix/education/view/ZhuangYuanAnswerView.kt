/*
 * Shows a one-column list of answer sets, each with a count of correct answers and a finish badge
 * once the set is complete. The activity-scoped JsonViewModel loads the sets into
 * ZhuangYuanAnswersViewModel.examSets, and the records from the exam database arrive through
 * answerRecords. initView attaches the layout, fills the list and starts observing both streams.
 * The correct records are kept in answered, and a rebind recomputes every row's count. setDataJson
 * must run before any row is tapped, because startAnswer reads data.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.activity.ZhuangYuanAnswerActivity
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ZhuangYuanAnswerTable
import com.torrerix.education.data.ZhuangYuanAnswerViewData
import com.torrerix.education.data.ZhuangYuanAnswersSet
import com.torrerix.education.databinding.EducationItemZhuangYuanAnswersBinding
import com.torrerix.education.databinding.EducationViewZhuangYuanAnswersBinding
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.ZhuangYuanAnswersViewModel
import com.torrerix.education.viewmodel.ZhuangYuanAnswersViewModelFactory
import unnamed.StringCipher

/**
 * Both view models come from the hosting activity through fragmentActivity(), so the view shares
 * their state with that activity.
 */
@SuppressLint("")
class ZhuangYuanAnswerView : JsonBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private lateinit var data: ZhuangYuanAnswerViewData

    private val jsonViewModel: JsonViewModel by fragmentActivity().viewModels()

    private val dao by lazy { ExamDatabase.getDatabase(context).getZhuangYuanAnswerDao() }

    /**
     * The factory receives the DAO, so the database is opened only when this view model is first
     * created.
     */
    private val viewModel: ZhuangYuanAnswersViewModel by fragmentActivity().viewModels {
        ZhuangYuanAnswersViewModelFactory(dao)
    }

    /**
     * Holds only correct records, replaced as a whole by setAnsweredState. It starts empty, so
     * rows drawn before any records arrive show 0.
     */
    private var answered: List<ZhuangYuanAnswerTable> = emptyList()

    /**
     * Example: a set with 3 answers and 3 correct records carrying its label shows "3/3" and the
     * finish badge. With 2 records it shows "2/3" and the other badge source. A set with no
     * answers always gets the finish badge, since count >= 0.
     */
    private val adapter by lazy { BindingAdapter<ZhuangYuanAnswersSet, EducationItemZhuangYuanAnswersBinding>(EducationItemZhuangYuanAnswersBinding::inflate) {
        _, binding, set, _ ->
        // number of correctly answered questions belonging to this set
        val count = answered.count { it.label == set.label }
        Glide.with(binding.background).load(set.itemBgImgUrl).into(binding.background)
        // the finish badge is shown only once every answer of the set is correct
        Glide.with(binding.badge).load(if (count >= set.answers.size) set.finishBadgeImgUrl else StringCipher.decode("")).into(binding.badge)
        binding.startAnswer.setTextColor(Color.parseColor(set.color))
        binding.label.text = set.label + StringCipher.decode("")
        binding.count.text = "$count/${set.answers.size}"
        binding.root.setOnClickListener {
            startAnswer(set)
        }
    } }

    private val binding by lazy { EducationViewZhuangYuanAnswersBinding.inflate(LayoutInflater.from(context)) }

    override fun setViewJson(viewJson: String) {

    }

    override fun initView() {
        addView(binding.root)
        initRecycler()
        observeViewModel()
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    private fun initRecycler() {
        // Asks for page 1 with size Int.MAX_VALUE so that all sets arrive at once. The result goes
        // into viewModel.examSets, which observeViewModel watches.
        jsonViewModel.loadPage(StringCipher.decode(""), 1, Int.MAX_VALUE, ZhuangYuanAnswersSet::class.java, viewModel.examSets)
        binding.listView.adapter = adapter
        binding.listView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
    }

    private fun observeViewModel() {
        // Sets and records arrive separately, so each observer redraws on its own.
        viewModel.examSets.observe(this, ::submitAnswers)
        viewModel.answerRecords.observe(this, ::filterCorrect)
    }

    private fun startAnswer(set: ZhuangYuanAnswersSet) {
        // Reads the lateinit data, so a tap before setDataJson throws.
        ZhuangYuanAnswerActivity.start(context, set, data, null, data.hasNumber)
    }

    private fun submitAnswers(list: List<ZhuangYuanAnswersSet>) {
        adapter.setItems(list)
    }

    private fun filterCorrect(list: List<ZhuangYuanAnswerTable>) {
        // Keeps only correct records, so the per-set counts ignore wrong attempts.
        setAnsweredState(list.filter { it.correct })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setAnsweredState(list: List<ZhuangYuanAnswerTable>) {
        answered = list
        // Each row's count depends on answered and not on its item, so every row is rebound.
        adapter.notifyDataSetChanged()
    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, ZhuangYuanAnswerViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun release() {

    }

    companion object {
        @JvmField
        val EMPTY_KEY: String = StringCipher.decode("")
    }

}
