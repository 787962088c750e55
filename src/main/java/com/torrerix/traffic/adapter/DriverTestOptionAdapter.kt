/*
 * Shows the answer options of the question at index as rows of icon and text, and lets the user
 * pick one while the question is unanswered. At construction it reads that question and its
 * firstResult from the view model's question flow. It re-reads both on every emission and then
 * rebinds all rows. firstResult picks the mode: 0 accepts clicks, 1 marks only the correct option,
 * and any other value also marks the user's wrong choice.
 */
package com.torrerix.traffic.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficFragmentDriverExercisePageOptionBinding
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import unnamed.StringCipher

@SuppressLint("NotifyDataSetChanged")
class DriverTestOptionAdapter(
    fragment: Fragment,
    private val viewModel: DriverTestExamViewModel,
    private val index: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private val TAG = StringCipher.encrypt("")

        /** 选中正确的图标 */
        val selectedTrueIcon = R.mipmap.traffic_ic_driver_class_exam_selected_true

        /** 选中错误的图标 */
        val selectedFalseIcon = R.mipmap.traffic_ic_driver_class_exam_selected_false

        /** 未选中的图标 */
        val unselectedIcon = R.mipmap.traffic_ic_driver_class_exam_unselected

    }

    /**
     * The current list must already hold an entry at index, or construction throws.
     */
    private var question = viewModel.questions.value[index]

    private var firstResult = viewModel.questions.value[index].firstResult

    /**
     * viewLifecycleOwner requires the fragment's view to exist when this adapter is built, and
     * collection stops when that view is destroyed.
     */
    init {
        viewModel.questions
            .onEach {
                question = it[index]
                firstResult = it[index].firstResult
                notifyDataSetChanged()
            }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.traffic_fragment_driver_exercise_page_option, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return question.optionList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val vH = holder as ViewHolder
        when (firstResult) {
            0 -> {
                vH.textView.text = question.optionList[position]
                vH.imageView.setOnClickListener {
                    // Options go to the view model 1-based, so tapping row 0 selects option 1.
                    viewModel.selectOption(index, position + 1)
                    Log.d(TAG, StringCipher.encrypt("") + position)
                }
            }
            1 -> {
                // An empty listener overrides one left on a recycled row by the clickable mode, so
                // answered questions ignore taps.
                vH.imageView.setOnClickListener {
                }


                vH.textView.text = question.optionList[position]
                when (position) {
                    // answer is 1-based: with answer 3, row 2 gets the correct icon.
                    question.answer - 1 -> vH.imageView.setImageResource(selectedTrueIcon)
                    else -> vH.imageView.setImageResource(unselectedIcon)
                }
            }
            else -> {
                vH.imageView.setOnClickListener {
                }

                vH.textView.text = question.optionList[position]
                when (position) {
                    question.answer - 1 -> vH.imageView.setImageResource(selectedTrueIcon)

                    // The first matching branch wins, so this applies only when myAnswer differs
                    // from answer. For example, answer 2 and myAnswer 4 mark row 1 correct and row
                    // 3 wrong.
                    question.myAnswer - 1 -> vH.imageView.setImageResource(selectedFalseIcon)

                    else -> vH.imageView.setImageResource(unselectedIcon)
                }
            }
        }
    }

    /**
     * Binds the option row layout once per holder and keeps its text and icon views for reuse
     * across binds.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: TrafficFragmentDriverExercisePageOptionBinding =
            TrafficFragmentDriverExercisePageOptionBinding.bind(
                view
            )
        val textView = binding.optionText
        val imageView = binding.optionImage
    }

}
