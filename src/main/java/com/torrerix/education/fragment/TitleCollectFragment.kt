/*
 * Shows collected items in one of two modes chosen by collectType: exam titles under up to two
 * tabs, or consult entries grouped by their classify field. A horizontal tab list (tabAdapter)
 * sits above a detail list, and each mode sets that list's layout manager and adapter itself. The
 * group view is made visible whenever the shown list is empty. initData and onResume both run the
 * mode's loader, so the data is rebuilt each time the fragment resumes. Tapping a title opens
 * ExamActivity in answer mode, and tapping a consult entry that has content opens
 * ConsultContentActivity.
 */
package com.torrerix.education.fragment

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.education.activity.ConsultContentActivity
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.adapter.CommonTabStyle2Adapter
import com.torrerix.education.adapter.ConsultAdapter
import com.torrerix.education.adapter.TitleExamAdapter
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.TitleCollectData
import com.torrerix.education.data.TitleCollectType
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationFragmentTitleColltectBinding
import com.torrerix.education.viewmodel.TitleCollectViewmodel

import unnamed.StringCipher

class TitleCollectFragment(private val collectType: TitleCollectType, private val viewData: BaseJsonViewData):BaseFragment<EducationFragmentTitleColltectBinding>() {

    /**
     * Index of the chosen title tab, kept across reloads so onResume can restore it; only the
     * title mode writes it.
     */
    private var selectedPosition = 0
    private val tabAdapter = CommonTabStyle2Adapter()
    private val viewModel = TitleCollectViewmodel()
    private val examAdapter = TitleExamAdapter()
    private val consultAdapter = ConsultAdapter()
    private val imageUrl = StringCipher.encrypt("")
    /**
     * Groups entries by classify in first-seen order, so the type list and the LinkedHashMap keys
     * stay aligned with tab positions; for example classify values A, B, A give tabs [A, B], with
     * A holding two entries.
     */
    private fun loadConsult() {
        val list = viewModel.loadConsultData(requireContext())
        val map = LinkedHashMap<String, MutableList<ConsultData>>()
        val type = ArrayList<String>()
        list.forEach {
            val data = map[it.classify] ?: ArrayList()
            data.add(it)
            map[it.classify] = data
            if (!type.contains(it.classify)) {
                type.add(it.classify)
            }
        }
        tabAdapter.setNewData(type)
        // Replaces the default tab listener: a tab tap highlights that tab and swaps the detail
        // list to its category.
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            val newList = map[type[position]]
            tabAdapter.updateSelectedPosition(position)
            consultAdapter.setNewData(newList)
            if (newList?.isEmpty() == true) {
                binding.group.visibility = View.VISIBLE
            } else {
                binding.group.visibility = View.GONE
            }
        }

        binding.recyclerDetail.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerDetail.adapter = consultAdapter
        // With no entries the detail list is cleared and the empty group shown; otherwise the
        // category at the tab adapter's current selection is shown, which onResume has just reset
        // to 0.
        if (type.isEmpty()) {
            consultAdapter.setNewData(ArrayList())
            binding.group.visibility = View.VISIBLE
        } else {
            consultAdapter.setNewData(map[type[tabAdapter.getSelectedPosition()]])
            binding.group.visibility = View.GONE
        }
        // The position indexes the list of the currently selected category, not the whole entry
        // list; the entry and viewData are passed as JSON, and nothing opens when content is null
        // or blank.
        consultAdapter.setOnItemClickListener { adapter, view, position ->
            var item = map[type[tabAdapter.getSelectedPosition()]]!![position]
            val consultData = Gson().toJson(item)
            val viewData = Gson().toJson(viewData)
            if (item?.content?.isNullOrBlank() == false) {
                Intent(requireContext(), ConsultContentActivity::class.java).also {
                    it.putExtra(StringCipher.encrypt(""), consultData)
                    it.putExtra(StringCipher.encrypt(""), viewData)
                    startActivity(it)
                }
            }
        }
    }

    /**
     * A tab label is added only for a non-empty title list, so tabName holds zero, one or two
     * labels; when the first list is empty the second list's label sits at index 0, which is why
     * later code checks labels and not just indexes.
     */
    private fun loadTitles() {
        val collectedQuestions = viewModel.loadCollectedQuestions(requireContext())
        val computerTeacherTitles = viewModel.getDocumentTitleCollects(requireContext())
        val teacherTitles = viewModel.getQualityTitleCollects(requireContext())
        var tabName = ArrayList<String>()
        if (computerTeacherTitles.isNotEmpty()) {
            tabName.add(StringCipher.encrypt(""))
        }

        if (teacherTitles.isNotEmpty()) {
            tabName.add(StringCipher.encrypt(""))
        }
        binding.recyclerDetail.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerDetail.adapter = examAdapter
        // Gives the adapter the collected questions keyed by TitleType; Color.parseColor throws
        // IllegalArgumentException if themeColor is not a colour string it accepts.
        examAdapter.examMap = collectedQuestions
        examAdapter.setHighlightColor(Color.parseColor(viewData.themeColor))

        refreshList(tabName, computerTeacherTitles, this, teacherTitles, selectedPosition)
        tabAdapter.setNewData(tabName)
        // Replaces the highlight-only listener from initScreen and stores the tab so a later
        // resume returns to it.
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            tabAdapter.updateSelectedPosition(position)
            selectedPosition = position
            refreshList(tabName, computerTeacherTitles, this, teacherTitles, position)
        }
        examAdapter.setOnItemClickListener { adapter, view, position ->

            var examType: String
            var titleType: TitleType
            var actionType: ExamType
            var buffer: List<ExamQuestion>
            // Each branch matches the selected index together with the label at that index to
            // decide which title list the tapped cell came from, then uses that item's TitleType
            // to pick its collected questions, falling back to an empty list.
            if (tabAdapter.getSelectedPosition() == 0 && tabName[0] == StringCipher.encrypt("")) {
                actionType = ExamType.Computer
                titleType = computerTeacherTitles[position].titleType
                examType = titleType.value
                buffer = collectedQuestions[titleType] ?: ArrayList()
            } else if (tabAdapter.getSelectedPosition() == 0 && tabName[0] == StringCipher.encrypt("")) {
                actionType = ExamType.Teacher
                titleType = teacherTitles[position].titleType
                examType = titleType.value
                buffer = collectedQuestions[titleType] ?: ArrayList()
            } else if (tabAdapter.getSelectedPosition() == 1 && tabName[1] == StringCipher.encrypt("")) {
                actionType = ExamType.Computer
                titleType = computerTeacherTitles[position].titleType
                examType = titleType.value
                buffer = collectedQuestions[titleType] ?: ArrayList()
            } else {
                actionType = ExamType.Teacher
                titleType = teacherTitles[position].titleType
                examType = titleType.value
                buffer = collectedQuestions[titleType] ?: ArrayList()
            }

            // Builds an Answer-action exam over the collected questions for that title type and
            // starts ExamActivity with it.
            val exam = Exam(examType, actionType, ExamAction.Answer, buffer, true, true, true)
            ExamActivity.start(requireContext(), exam, viewData, titleType)

        }

    }

    // Shows the collected titles of the tab at the given position, or the empty view.
    private fun refreshList(
        tabName: java.util.ArrayList<String>,
        computerTeacherTitles: List<TitleCollectData>,
        fragment: TitleCollectFragment,
        teacherTitles: List<TitleCollectData>,
        position: Int
    ) {
        // Picks the list by the label at position, so position must be a valid index when tabName
        // is non-empty; with no tabs only the empty group is shown and the adapter keeps whatever
        // list it had.
        if (tabName.isNotEmpty() && tabName[position] == StringCipher.encrypt("")) {
            if (computerTeacherTitles.isEmpty()) {
                fragment.binding.group.visibility = View.VISIBLE

            } else {
                fragment.binding.group.visibility = View.GONE

            }
            fragment.examAdapter.setList(computerTeacherTitles)

        } else if (tabName.isNotEmpty() && tabName[position] == StringCipher.encrypt("")) {
            if (teacherTitles.isEmpty()) {
                fragment.binding.group.visibility = View.VISIBLE

            } else {
                fragment.binding.group.visibility = View.GONE

            }
            fragment.examAdapter.setList(teacherTitles)

        } else {
            fragment.binding.group.visibility = View.VISIBLE
        }
    }

    /**
     * Sets the tab list horizontal, loads the empty-state image into nullIv through the
     * application context and applies the theme colour before the mode loader runs.
     */
    private fun initScreen() {
        binding.recycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recycler.adapter = tabAdapter

        Glide.with(requireContext().applicationContext).load(imageUrl).into(binding.nullIv)
        tabAdapter.setSelectBackgroundColor(viewData.themeColor)
        // Default listener that only moves the highlight; both loaders install their own after
        // this.
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            tabAdapter.updateSelectedPosition(position)
        }

        // Any other collect type loads nothing, leaving the tab and detail lists empty.
        when (collectType) {
            TitleCollectType.Title -> {
                loadTitles()
            }
            TitleCollectType.Consult -> {
                loadConsult()
            }
            else -> {
            }
        }

    }

    override fun initData() {
        initScreen()

    }

    /**
     * Inflates without a parent view.
     */
    override fun createBinding(): EducationFragmentTitleColltectBinding
    = EducationFragmentTitleColltectBinding.inflate(LayoutInflater.from(context))

    /**
     * The reset to 0 fixes the consult mode on its first category; the title mode then moves the
     * highlight back to the stored tab before reloading so refreshList and the highlight agree.
     */
    override fun onResume() {
        super.onResume()
        tabAdapter.updateSelectedPosition(0)
        when (collectType) {
            TitleCollectType.Title -> {
                tabAdapter.updateSelectedPosition(selectedPosition)

                loadTitles()
            }
            TitleCollectType.Consult -> {
                loadConsult()
            }
            else -> {
            }
        }
    }


}
