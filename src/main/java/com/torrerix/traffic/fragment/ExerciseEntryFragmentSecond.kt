/*
 * Shows a summary screen before a driver exercise run: it picks a question list from a view model
 * shared with the activity, counts answered and wrong questions, turns them into a wrong rate, and
 * wires the back and start buttons. Which list is read and which title and background are shown
 * depends on the view model's type and subType pair. Because the view model is activity-scoped,
 * values set by other screens in the same activity are visible here.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torrerix.component.R
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.databinding.TrafficFragmentDriverOrderExamEntrySecondBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import unnamed.NavOptionsHolder
import unnamed.StringCipher

class ExerciseEntryFragmentSecond: BaseFragment<TrafficFragmentDriverOrderExamEntrySecondBinding>() {
    /**
     * Scoped to the activity, so every fragment in that activity gets the same instance; lazy
     * creation defers requireActivity until the fragment is attached.
     */
    private val viewModel: DriverExerciseViewModel by lazy {
        ViewModelProvider(requireActivity())[DriverExerciseViewModel::class.java]
    }
    @SuppressLint("", "DefaultLocale")
    override fun refreshView() {
        if (context != null) {
            val b_drawable = ColorDrawable(Color.parseColor(StringCipher.decode("")))
        }
        // Pair equality compares both components: (1,1) and (2,1) read orderQuestions, while (1,2)
        // and (2,2) read questions. For any other pair, done and wrong keep whatever text the
        // layout gives them.
        if (Pair(viewModel.type, viewModel.subType) == Pair(1, 1)) {
            binding.type.setText(StringCipher.decode(""))
            // A nonzero firstResult counts as answered and a value of 2 counts as wrong; the !!
            // throws if the list value is null.
            binding.done.setText(viewModel.orderQuestions.value!!.filter { it.firstResult != 0 }.size.toString())
            GlideUtils.loadBackground(
                requireContext(),
                binding.root,
                StringCipher.decode("")
            )
            binding.wrong.setText(viewModel.orderQuestions.value!!.filter { it.firstResult == 2 }.size.toString())
        } else if (Pair(viewModel.type, viewModel.subType) == Pair(1, 2)) {
            binding.type.setText(StringCipher.decode(""))
            binding.done.setText(viewModel.questions.value!!.filter { it.firstResult != 0 }.size.toString())
            GlideUtils.loadBackground(
                requireContext(),
                binding.root,
                StringCipher.decode("")
            )
            binding.wrong.setText(viewModel.questions.value!!.filter { it.firstResult == 2 }.size.toString())
        } else if (Pair(viewModel.type, viewModel.subType) == Pair(2, 1)) {
            binding.type.setText(StringCipher.decode(""))
            GlideUtils.loadBackground(
                requireContext(),
                binding.root,
                StringCipher.decode("")
            )
            binding.done.setText(viewModel.orderQuestions.value!!.filter { it.firstResult != 0 }.size.toString())
            binding.wrong.setText(viewModel.orderQuestions.value!!.filter { it.firstResult == 2 }.size.toString())
        } else if (Pair(viewModel.type, viewModel.subType) == Pair(2, 2)) {
            binding.type.setText(StringCipher.decode(""))
            GlideUtils.loadBackground(
                requireContext(),
                binding.root,
                StringCipher.decode("")
            )
            binding.done.setText(viewModel.questions.value!!.filter { it.firstResult != 0 }.size.toString())
            binding.wrong.setText(viewModel.questions.value!!.filter { it.firstResult == 2 }.size.toString())
        }
        // Wrong rate as a percentage of the answered questions
        binding.wrongRate.setText(
            if (binding.done.text.toString().toFloat() == 0f) {
                // No questions answered takes this branch, so the division below is never by zero.
                StringCipher.decode("")
            } else {
                // The counts are parsed back from the text views, so done 8 and wrong 2 give 2 / 8
                // * 100 = 25.
                String.format(
                    StringCipher.decode(""),
                    (binding.wrong.text.toString().toFloat())/(binding.done.text.toString().toFloat()) *100
                ) + StringCipher.decode("")
            }
        )
        binding.back.setOnClickListener {
            // Hands the back press to the activity rather than popping navigation here.
            requireActivity().onBackPressed()
        }
        binding.start.setOnClickListener {
            // The exercise screen reads the same activity-scoped view model, so the selected type
            // carries over.
            findNavController().navigate(R.id.DriverExercisesFragment, null, NavOptionsHolder.getNavOptions())
        }

    }

    override fun inflateBinding(): TrafficFragmentDriverOrderExamEntrySecondBinding {
        // Inflates from the fragment's context with no parent container.
        return TrafficFragmentDriverOrderExamEntrySecondBinding.inflate(LayoutInflater.from(requireContext()))
    }
}
