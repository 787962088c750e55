/*
 * Shows one driver-exercise question page, picking the question by its position from the
 * activity-wide view model's list for the active subType. It trims the question text, attaches the
 * option adapter and wires the back button. Two coroutines watch the question lists and recount
 * correct and wrong first answers while the view lives.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.adapter.DriverExerciseOptionAdapter
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassExercisePageBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.StringCipher

class DriverClassExercisePageFragment1:BaseFragment<TrafficFragmentDriverClassExercisePageBinding>() {
    /**
     * Scoped to the activity, so every page shares one set of lists and one subType.
     */
    private val viewModel:DriverExerciseViewModel by lazy {
        ViewModelProvider(requireActivity())[DriverExerciseViewModel::class.java]
    }
    @SuppressLint("")
    override fun onViewInflate() {
        // Missing arguments fall back to position 0; an index past the list end throws.
        val position = arguments?.getInt(StringCipher.encrypt("")) ?: 0
        val question = if(viewModel.subType==1) {
            viewModel.orderQuestions.value[position]
        } else {
            viewModel.questions.value[position]
        }
        // drop the first segment of the question text and join the rest
        if(viewModel.subType==1) {
            // The cast throws if the element type does not match subType.
            question as DriverOrderQuestion
            // split always returns at least one element, so removeAt(0) cannot fail; text with a
            // single segment shows only the prefix.
            binding.question.text = StringCipher.encrypt("") + question.question.split(StringCipher.encrypt("")).toMutableList().apply { removeAt(0) }.joinToString(StringCipher.encrypt(""))
        } else {
            question as DriverQuestion
            binding.question.text = StringCipher.encrypt("") + question.question.split(StringCipher.encrypt("")).toMutableList().apply { removeAt(0) }.joinToString(StringCipher.encrypt(""))
        }
        DriverExerciseOptionAdapter.TAG
        binding.optionList.adapter = DriverExerciseOptionAdapter(this,viewModel,position)
        binding.back.setOnClickListener {
            // Uses the parent fragment's controller; without a parent fragment nothing happens.
            parentFragment?.findNavController()?.popBackStack()
        }

        //顺序
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission recounts the whole list: firstResult 1 counts as correct and 2 as
            // wrong. For results [1,2,0,1] this shows 2 correct and 1 wrong.
            viewModel.orderQuestions.collect {
                if(viewModel.subType==1) {
                    binding.correctQuestion.text = viewModel.orderQuestions.value.filter { q -> q.firstResult==1 }.size.toString()
                    binding.wrongQuestion.text = viewModel.orderQuestions.value.filter { q -> q.firstResult==2 }.size.toString()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.questions.collect {
                // Only subType 2 updates counts here; any subType other than 1 or 2 shows the
                // question from questions but no counts.
                if(viewModel.subType==2) {
                    binding.correctQuestion.text = viewModel.questions.value.filter { q -> q.firstResult==1 }.size.toString()
                    binding.wrongQuestion.text = viewModel.questions.value.filter { q -> q.firstResult==2 }.size.toString()
                }
            }

        }
    }

    override fun createBinding(): TrafficFragmentDriverClassExercisePageBinding {
        return TrafficFragmentDriverClassExercisePageBinding.inflate(LayoutInflater.from(requireContext()))
    }

    companion object {

        fun newInstance(position:Int): DriverClassExercisePageFragment {
            return DriverClassExercisePageFragment().apply {
                arguments = Bundle().apply {
                    // Stores the position and a fixed 1 under two keys.
                    putInt(StringCipher.encrypt(""),position)
                    putInt(StringCipher.encrypt(""),1)
                }
            }
        }
    }


}
