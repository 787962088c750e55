/*
 * Entry screen shown before a practice session. It reads type and subType from the activity-scoped
 * view model to pick a question list and fills in the answered count, the wrong count and a
 * wrong-answer rate. The start button then navigates to DriverExercisesFragment. The numbers are
 * computed once, in initView, from the lists' values at that moment. Both lists must already hold
 * a value, since they are dereferenced with !!.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficFragmentDriverOrderExamEntryBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import unnamed.NavOptionsHolder
import unnamed.StringCipher

class ExerciseEntryFragment : BaseFragment<TrafficFragmentDriverOrderExamEntryBinding>() {

    private val viewModel: DriverExerciseViewModel by lazy {
        ViewModelProvider(requireActivity())[DriverExerciseViewModel::class.java]
    }

    override fun inflateBinding(): TrafficFragmentDriverOrderExamEntryBinding {
        return TrafficFragmentDriverOrderExamEntryBinding.inflate(LayoutInflater.from(requireContext()))
    }

    @SuppressLint("", "DefaultLocale")
    override fun initView() {
        // Shows the answered and wrongly answered counts for the current mode
        when (Pair(viewModel.type, viewModel.subType)) {
            1 to 1 -> {
                binding.type.text = StringCipher.decrypt("")
                // A firstResult of 0 counts as not done and 2 counts as wrong. For example,
                // results [0, 1, 2, 2] give done 3 and wrong 2.
                binding.done.text = viewModel.orderQuestions.value!!.filter { it.firstResult != 0 }.size.toString()
                binding.wrong.text = viewModel.orderQuestions.value!!.filter { it.firstResult == 2 }.size.toString()
            }
            1 to 2 -> {
                binding.type.text = StringCipher.decrypt("")
                binding.done.text = viewModel.questions.value!!.filter { it.firstResult != 0 }.size.toString()
                binding.wrong.text = viewModel.questions.value!!.filter { it.firstResult == 2 }.size.toString()
            }
            2 to 1 -> {
                binding.type.text = StringCipher.decrypt("")
                binding.done.text = viewModel.orderQuestions.value!!.filter { it.firstResult != 0 }.size.toString()
                binding.wrong.text = viewModel.orderQuestions.value!!.filter { it.firstResult == 2 }.size.toString()
            }
            2 to 2 -> {
                binding.type.text = StringCipher.decrypt("")
                binding.done.text = viewModel.questions.value!!.filter { it.firstResult != 0 }.size.toString()
                binding.wrong.text = viewModel.questions.value!!.filter { it.firstResult == 2 }.size.toString()
            }
        }
        // The rate is parsed back from the two text views rather than from the lists. The zero
        // check avoids dividing by zero. For example, wrong 2 and done 3 pass 66.67 (rounded) to
        // the format.
        val per =
            if (binding.done.text.toString().toFloat() == 0.0f) StringCipher.decrypt("") else "${
                String.format(
                    StringCipher.decrypt(""),
                    binding.wrong.text.toString().toFloat() / binding.done.text.toString().toFloat() * 100
                )
            }${StringCipher.decrypt("")}"
        binding.wrongRate.text = per
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Navigation keeps the same activity, so the session fragment reads the same view model
        // state.
        binding.start.setOnClickListener {
            findNavController()
                .navigate(R.id.DriverExercisesFragment, null, NavOptionsHolder.getNavOptions())
        }
    }
}
