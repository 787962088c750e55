/*
 * Shows one exam question from a question list held by an activity-wide view model, with its
 * option list, live counts of right and wrong answers, and a countdown. newInstance stores the
 * page index in the arguments, and onViewInflate reads it back to pick the question. The submit
 * button opens a dialog that counts unanswered, wrong and correct questions, then submits a
 * DriverTest score through the view model and leaves the screen. The counts and the timer are
 * updated by coroutines tied to the view lifecycle.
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

class DriverTestPageFragment : BaseFragment<TrafficFragmentDriverTestPageBinding>() {
    companion object {
        /**
         * The index must be a valid position in viewModel.questions, because onViewInflate reads
         * that list without a bounds check.
         */
        fun newInstance(index: Int) = DriverTestPageFragment().apply {
            arguments = Bundle().apply {
                putInt(StringCipher.decode(""), index)
            }
        }
    }

    /**
     * The view model is scoped to the activity, so every page and the option adapter share the
     * same questions and timer state.
     */
    private val viewModelLazy = lazy { ViewModelProvider(requireActivity()).get(DriverTestExamViewModel::class.java) }
    private val viewModel: DriverTestExamViewModel get() = viewModelLazy.value

    @SuppressLint("")
    override fun onViewInflate() {
        // If there are no arguments, the index falls back to 0, which is the first question.
        val index = arguments?.getInt(StringCipher.decode("")) ?: 0
        val item = viewModel.questions.value[index]

        // The background is only recoloured when an int stored under this key is present, since
        // the default of -1 is treated as absent.
        if ((arguments?.getInt(StringCipher.decode("")) ?: -1) != -1) {
            binding.root.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
        }

        // Drop the leading segment of the question text and prepend the prefix
        binding.question.text = "${StringCipher.decode("")}${item.question.split(StringCipher.decode("")).toMutableList().apply {
            removeAt(0)
        }.joinToString(StringCipher.decode(""))}"
        binding.optionList.adapter =
            DriverTestOptionAdapter(this@DriverTestPageFragment, viewModel, index)
        binding.back.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.submit.setOnClickListener {
            CustomDialogFragment(R.layout.traffic_dialog_driver_test, { view, dialog ->
                val binding = TrafficDialogDriverTestBinding.bind(view)
                // firstResult is read as 0 for unanswered, 1 for correct and 2 for wrong, and the
                // submit paths in this dialog rely on that coding.
                val unDone = viewModel.questions.value.filter { it.firstResult == 0 }
                binding.unDone.text = "${unDone.size}"
                val wrong = viewModel.questions.value.filter { it.firstResult == 2 }
                binding.wrong.text = "${wrong.size}"
                val score = viewModel.questions.value.filter { it.firstResult == 1 }
                binding.score.text = "${score.size}"
                // When every question is answered, the two-button choice is replaced by the single
                // confirmLong button.
                if (binding.unDone.text.toString().toInt() == 0) {
                    binding.think.visibility = View.GONE
                    binding.confirm.visibility = View.GONE
                    binding.confirmLong.visibility = View.VISIBLE
                    binding.confirmLong.setOnClickListener {
                        // Each correct answer is worth 1 point for question type 1, otherwise 2
                        viewModel.submit(DriverTest(type = viewModel.questionType,
                            score = viewModel.questions.value.filter { it.firstResult == 1 }.size * if (viewModel.questionType != 1) 2 else 1))
                        dialog.dismiss()
                        // The dialog is dismissed before navigating back, so it is not left
                        // attached to a fragment that is leaving.
                        activity?.onBackPressed()
                    }
                }
                // Choosing think only closes the dialog and submits nothing.
                binding.think.setOnClickListener {
                    dialog.dismiss()
                }
                binding.confirm.setOnClickListener {
                    // This path can submit while some questions are still unanswered, and those
                    // questions add nothing to the score.
                    viewModel.submit(DriverTest(type = viewModel.questionType,
                        score = viewModel.questions.value.filter { it.firstResult == 1 }.size * if (viewModel.questionType != 1) 2 else 1))
                    dialog.dismiss()
                    activity?.onBackPressed()
                }
            }, { }).show(childFragmentManager, StringCipher.decode(""))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The emitted list is ignored and the current value is re-read, so both counts reflect
            // the latest state.
            viewModel.questions.collect { _ ->
                val correct = viewModel.questions.value.filter { it.firstResult == 1 }
                binding.correctQuestion.text = "${correct.size}"
                val wrong = viewModel.questions.value.filter { it.firstResult == 2 }
                binding.wrongQuestion.text = "${wrong.size}"
            }
        }
        // Launching in the view lifecycle scope stops both collectors when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.remainingSeconds.collect {
                binding.time.text = TimeUtils2.instance.formatSecondsMmSs(it)
            }
        }
    }

    /**
     * The binding is inflated without a parent container.
     */
    override fun inflateBinding() =
        TrafficFragmentDriverTestPageBinding.inflate(LayoutInflater.from(requireContext()))
}
