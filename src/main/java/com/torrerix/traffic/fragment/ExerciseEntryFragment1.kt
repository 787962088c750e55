/*
 * Prepares the entry screen for a driver exercise session. It reads lesson data from the fragment
 * arguments and sets the start button to the lesson's theme colour. It then fills the done, wrong
 * and wrong-rate counts from the activity-scoped DriverExerciseViewModel, choosing the list by the
 * view model's type and subType. Pressing start passes the same lesson data on to the exercises
 * destination.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.databinding.TrafficFragmentDriverOrderExamEntry1Binding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel

import unnamed.NavOptionsHolder
import unnamed.StringCipher

class ExerciseEntryFragment1 : BaseFragment<TrafficFragmentDriverOrderExamEntry1Binding>() {

    /**
     * Scoped to the activity, so this screen reads the same question lists the exercise screens
     * update; lazy, so requireActivity runs only once the fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[DriverExerciseViewModel::class.java]
    }

    /**
     * Null when the argument is missing or of another type; the button colour is then left
     * unchanged, and null is forwarded on start.
     */
    private var lessonData: DriverLessonViewData? = null

    @SuppressLint("", "DefaultLocale")
    override fun initViews() {
        lessonData = arguments?.getSerializable(StringCipher.decrypt("")) as? DriverLessonViewData
        lessonData?.let {
            // Color.parseColor throws IllegalArgumentException if themeColor is not a colour
            // string it recognises.
            mBinding.start.setBackgroundColor(
                Color.parseColor(it.themeColor)
            )
        }
        // The second value selects the question source; firstResult 0 = not answered, 2 = answered wrong
        when(Pair(viewModel.type, viewModel.subType)) {
            // The list's value must already be set, or the !! below throws. A type/subType pair
            // other than these four leaves the three fields with whatever text the layout gives
            // them.
            Pair(1,1) -> {
                mBinding.type.setText(StringCipher.decrypt(""))
                // For firstResult values [0, 1, 2, 2], done is 3 and wrong is 2.
                mBinding.done.text =
                    viewModel.orderQuestions.value!!.filter { it.firstResult != 0 }.size.toString()
                mBinding.wrong.text =
                    viewModel.orderQuestions.value!!.filter { it.firstResult == 2 }.size.toString()

            }
            Pair(1,2) -> {
                mBinding.type.setText(StringCipher.decrypt(""))
                mBinding.done.text =
                    viewModel.questions.value!!.filter { it.firstResult != 0 }.size.toString()
                mBinding.wrong.text =
                    viewModel.questions.value!!.filter { it.firstResult == 2 }.size.toString()
            }
            Pair(2,1) -> {
                mBinding.type.setText(StringCipher.decrypt(""))
                mBinding.done.text =
                    viewModel.orderQuestions.value!!.filter { it.firstResult != 0 }.size.toString()
                mBinding.wrong.text =
                    viewModel.orderQuestions.value!!.filter { it.firstResult == 2 }.size.toString()
            }
            Pair(2,2) -> {
                mBinding.type.setText(StringCipher.decrypt(""))
                mBinding.done.text =
                    viewModel.questions.value!!.filter { it.firstResult != 0 }.size.toString()
                mBinding.wrong.text =
                    viewModel.questions.value!!.filter { it.firstResult == 2 }.size.toString()
            }
        }
        // The rate is worked out from the text just written. For done 3 and wrong 2, 2 / 3 * 100 ≈
        // 66.67 is passed to the format. The check for zero done avoids dividing by zero.
        mBinding.wrongRate.text = when {
            mBinding.done.text.toString().toFloat() == 0f -> {StringCipher.decrypt("")}
            else -> String.format(StringCipher.decrypt(""),
                mBinding.wrong.text.toString().toFloat() / mBinding.done.text.toString().toFloat() * 100) + StringCipher.decrypt("")
        }
        mBinding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }
        mBinding.start.setOnClickListener {
            findNavController().navigate(R.id.DriverExercisesFragment, Bundle().apply {
                putSerializable(StringCipher.decrypt(""), lessonData)
            }, NavOptionsHolder.getNavOptions())
        }
    }

    override fun inflateBinding(): TrafficFragmentDriverOrderExamEntry1Binding = TrafficFragmentDriverOrderExamEntry1Binding.inflate(LayoutInflater.from(requireContext()))
}
