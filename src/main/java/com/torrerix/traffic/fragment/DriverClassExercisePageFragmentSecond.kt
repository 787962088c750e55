/*
 * Shows one question of a driving exercise as a page, using the index stored in the fragment's
 * arguments to read the question from a view model scoped to the host activity. The value of
 * subType on that view model decides which question list supplies the item and which list drives
 * the correct and wrong counters. The option adapter gets the same view model and position, so
 * answers chosen in it reach the shared lists that the two collectors watch. Pages are built
 * through newInstance, which stores the page number in the arguments bundle.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.adapter.DriverExerciseOptionAdapter
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassExercisePageSecondBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.StringCipher

class DriverClassExercisePageFragmentSecond :
    BaseFragment<TrafficFragmentDriverClassExercisePageSecondBinding>() {

    /**
     * The view model comes from the activity's provider, so state set elsewhere in that activity
     * is visible here. The lazy block runs on first use, after the fragment is attached.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(requireActivity()).get(DriverExerciseViewModel::class.java)
    }
    private val viewModel: DriverExerciseViewModel
        get() = viewModelLazy

    @SuppressLint("")
    override fun onViewInflate() {
        // If arguments is null, this yields -1 and the background stays unchanged. Bundle.getInt
        // returns 0 for an absent key, so any non-null bundle without a stored -1 applies the
        // color.
        if ((arguments?.getInt(StringCipher.encrypt("")) ?: -1) != -1) {
            binding.root.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
        }

        // Without arguments this defaults to page 0. An index beyond the selected list's size
        // throws.
        val position = arguments?.getInt(StringCipher.encrypt("")) ?: 0

        // Only subType 1 reads orderQuestions, and every other value reads questions. The casts
        // below depend on this same test.
        val item = (if (viewModel.subType == 1) viewModel.orderQuestions else viewModel.questions).value[position]

        // Shows the question text with its first segment replaced by a fixed prefix
        if (viewModel.subType == 1) {
            item as DriverOrderQuestion
            binding.question.text =
                StringCipher.encrypt("") + item.question.split(StringCipher.encrypt("")).toMutableList()
                    .also {
                        // split always returns at least one part, so this never fails. Parts [p0,
                        // p1, p2] become prefix + p1 + separator + p2, and a question with no
                        // separator shows only the prefix.
                        it.removeAt(0)
                    }.joinToString(StringCipher.encrypt(""))
        } else {
            item as DriverQuestion
            binding.question.text =
                StringCipher.encrypt("") + item.question.split(StringCipher.encrypt("")).toMutableList()
                    .also {
                        it.removeAt(0)
                    }.joinToString(StringCipher.encrypt(""))
        }

        // The position lets the adapter find the same item in the view model.
        val adapter = DriverExerciseOptionAdapter(this, viewModel, position)

        binding.optionList.adapter = adapter

        binding.back.setOnClickListener {
            // Uses the parent fragment's navigation controller, so the page must be hosted inside
            // a navigated fragment for this to act.
            parentFragment?.findNavController()?.popBackStack()
        }

        // Collection is bound to the view lifecycle, so it stops when the view and its binding are
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderQuestions.collect {
                if (viewModel.subType == 1) {
                    // Only firstResult 1 counts as correct and 2 as wrong; other values count
                    // toward neither. For example, results [1, 2, 0, 1] show 2 correct and 1
                    // wrong.
                    binding.correctQuestion.text = viewModel.orderQuestions.value.filter { it.firstResult == 1 }.size.toString()
                    binding.wrongQuestion.text = viewModel.orderQuestions.value.filter { it.firstResult == 2 }.size.toString()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.questions.collect {
                // For a subType other than 1 or 2, neither collector updates the counters.
                if (viewModel.subType == 2) {
                    binding.correctQuestion.text = viewModel.questions.value.filter { it.firstResult == 1 }.size.toString()
                    binding.wrongQuestion.text = viewModel.questions.value.filter { it.firstResult == 2 }.size.toString()
                }
            }
        }
    }

    override fun inflateBinding(): TrafficFragmentDriverClassExercisePageSecondBinding {
        return TrafficFragmentDriverClassExercisePageSecondBinding.inflate(LayoutInflater.from(requireContext()))
    }

    companion object {
        /**
         * Keeping the page in arguments lets the fragment be recreated with the same position.
         */
        fun newInstance(page: Int): DriverClassExercisePageFragmentSecond {
            val r = DriverClassExercisePageFragmentSecond()
            r.arguments = Bundle().apply {
                putInt(StringCipher.encrypt(""), page)
            }
            return r
        }
    }
}
