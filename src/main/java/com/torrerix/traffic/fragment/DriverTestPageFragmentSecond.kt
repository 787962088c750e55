/*
 * Shows one exam question, picked by an index read from the fragment arguments, from a question
 * list held in an activity-scoped view model. The option adapter shares that view model and index,
 * and each page records its answers into the same list. The page keeps correct and wrong counters
 * and a countdown label up to date by collecting the view model's flows for as long as the view
 * lives. Submitting opens a summary dialog whose confirm buttons store a scored DriverTest record
 * and then leave the screen.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.database.driverTest.DriverTest
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.fragment.CustomDialogFragment
import com.torrerix.traffic.R
import com.torrerix.traffic.adapter.DriverTestOptionAdapter
import com.torrerix.traffic.databinding.TrafficDialogDriverTestBinding
import com.torrerix.traffic.databinding.TrafficFragmentDriverTestPageBinding
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.StringCipher
import unnamed.TimeUtils2

class DriverTestPageFragmentSecond : BaseFragment<TrafficFragmentDriverTestPageBinding>() {

    /**
     * Scoped to the activity, so every page fragment in the same activity works on one question
     * list and one timer.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(DriverTestExamViewModel::class.java)
    }

    @SuppressLint("")
    override fun onViewInflate() {
        // Falls back to index 0 when there are no arguments; an index past the end of the list
        // throws when indexing on the next line.
        val i = arguments?.getInt(StringCipher.encrypt("")) ?: 0
        val question = viewModel.questions.value[i]

        if ((arguments?.getInt(StringCipher.encrypt("")) ?: -1) != -1) {
            binding.root.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
        }
        binding.root.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
        binding.submit.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        // Prefix followed by the question text without its first segment
        binding.question.text =
            "${StringCipher.encrypt("")}${question.question.split(StringCipher.encrypt("")).toMutableList().apply { removeAt(0) }.joinToString(StringCipher.encrypt(""))}"
        // The adapter receives the shared view model and this page's index, so selections land on
        // this question's entry in the shared list.
        val adapter = DriverTestOptionAdapter(this, viewModel, i)

        binding.optionList.adapter = adapter

        binding.back.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.submit.setOnClickListener {
            // The dialog's counts are computed once, when its view is bound: firstResult 0 counts
            // as unanswered, 2 as wrong and 1 as correct.
            CustomDialogFragment(
                R.layout.traffic_dialog_driver_test,
                dialogCallBack = { view, fragment ->
                    val dialogBinding = TrafficDialogDriverTestBinding.bind(view)
                    dialogBinding.unDone.text = viewModel.questions.value.filter { it.firstResult == 0 }.size.toString()
                    dialogBinding.wrong.text = viewModel.questions.value.filter { it.firstResult == 2 }.size.toString()
                    dialogBinding.score.text = viewModel.questions.value.filter { it.firstResult == 1 }.size.toString()

                    // Every question answered: only the long confirm button is offered
                    if(dialogBinding.unDone.text.toString().toInt() == 0){
                        // With nothing left unanswered, the "think" and short confirm buttons are
                        // hidden, so the wide confirm is the only way out besides dismissing.
                        dialogBinding.think.visibility = View.GONE
                        dialogBinding.confirm.visibility = View.GONE
                        dialogBinding.confirmLong.visibility = View.VISIBLE
                        dialogBinding.confirmLong.setOnClickListener {
                            // Score is the correct count times 1 for questionType 1 and times 2
                            // otherwise, e.g. 40 correct gives 40 or 80; the record is submitted
                            // before the dialog closes and the screen goes back.
                            viewModel.submit(
                                DriverTest(
                                    type = viewModel.questionType,
                                    score = viewModel.questions.value.filter { it.firstResult == 1 }.size * if(viewModel.questionType == 1) 1 else 2,
                                    status = 1
                                )
                            )
                            fragment.dismiss()
                            activity?.onBackPressed()
                        }
                    }

                    dialogBinding.think.setOnClickListener {
                        // Only closes the dialog, leaving answers and the timer running.
                        fragment.dismiss()
                    }

                    dialogBinding.confirm.setOnClickListener {
                        // Submits the same record as the wide button, even when some questions are
                        // still unanswered.
                        viewModel.submit(
                            DriverTest(
                                type = viewModel.questionType,
                                score = viewModel.questions.value.filter { it.firstResult == 1 }.size * if(viewModel.questionType == 1) 1 else 2,
                                status = 1
                            )
                        )
                        fragment.dismiss()
                        activity?.onBackPressed()
                    }
                },
                viewBindingFactory = TrafficDialogDriverTestBinding::bind
            ).show(childFragmentManager, StringCipher.encrypt(""))
        }

        // Runs on the view lifecycle scope, so collection stops when the view is destroyed; each
        // emission recounts correct and wrong answers across all questions.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.questions.collect {
                binding.correctQuestion.text =
                    viewModel.questions.value.filter { it.firstResult == 1 }.size.toString()
                binding.wrongQuestion.text =
                    viewModel.questions.value.filter { it.firstResult == 2 }.size.toString()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted remaining-seconds value replaces the time label.
            viewModel.remainingSeconds.collect {
                binding.time.text = TimeUtils2.formatSecondsMmSs(it)
            }
        }
    }

    override fun inflateBinding(): TrafficFragmentDriverTestPageBinding =
        TrafficFragmentDriverTestPageBinding.inflate(LayoutInflater.from(requireContext()))

    companion object {
        // Stores the index under the argument key that pages read back when they build their view.
        fun newInstance(index: Int): DriverTestPageFragment {
            return DriverTestPageFragment().apply {
                arguments= Bundle().apply {
                    putInt(StringCipher.encrypt(""), index)
                }
            }
        }
    }
}
