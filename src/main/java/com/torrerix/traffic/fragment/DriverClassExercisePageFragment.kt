/*
 * Shows one page of a driving-exercise screen: it reads the page's lesson styling and question
 * index from its arguments and draws the background. It then picks the question from the
 * activity-scoped view model by index and shows its text, and hands the index to the option
 * adapter. Two coroutines keep the correct and wrong counters in step with whichever question list
 * the view model's subType selects.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.adapter.DriverExerciseOptionAdapter
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassExercisePageBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import unnamed.StringCipher

class DriverClassExercisePageFragment: BaseFragment<TrafficFragmentDriverClassExercisePageBinding>() {

    /**
     * Scoped to the activity rather than this fragment, so every exercise page reads and updates
     * the same question lists and answer results.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[DriverExerciseViewModel::class.java] }

    private var lessonData: DriverLessonViewData? = null

    companion object {
        fun newInstance(index: Int): DriverClassExercisePageFragment {
            return DriverClassExercisePageFragment().apply {
                arguments = Bundle().apply {
                    putInt(StringCipher.encrypt(""), index)
                }
            }
        }
    }


    override fun inflateBinding(): TrafficFragmentDriverClassExercisePageBinding {
        return TrafficFragmentDriverClassExercisePageBinding.inflate(LayoutInflater.from(requireContext()))
    }

    @SuppressLint("")
    override fun onViewInflate() {
        // Missing arguments or a value of another type both leave lessonData null, which skips all
        // background styling below.
        lessonData = arguments?.getSerializable(StringCipher.encrypt("")) as? DriverLessonViewData
        lessonData?.let { lesson ->
            if (lesson.bgImgUrl.isNotBlank()) {
                GlideUtils.loadImage(lesson.bgImgUrl, binding.root)
            } else {
                // Color.parseColor throws IllegalArgumentException on an unparseable string, so
                // both gradient colours must be valid colour strings whenever no image URL is
                // given.
                val colors = intArrayOf(Color.parseColor(lesson.bgColorStart), Color.parseColor(lesson.bgColorEnd))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
                binding.root.background = gradientDrawable
            }

            // This runs after the image or gradient is applied, so when the condition holds the
            // solid colour replaces that background.
            if((arguments?.getInt(StringCipher.encrypt("")) ?: -1) != -1) {
                binding.root.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            }
        }
        // With no arguments the page falls back to index 0; an index past the end of the chosen
        // list throws.
        val index = arguments?.getInt(StringCipher.encrypt("")) ?: 0

        // subType 1 selects the order-question list; every other value falls through to the
        // general question list, and the casts below depend on this same choice.
        val viewData = if (viewModel.subType == 1) {
            viewModel.orderQuestions.value[index]
        } else {
            viewModel.questions.value[index]
        }

        if (viewModel.subType == 1) {
            // split always yields at least one piece, so removeAt(0) cannot fail; a question that
            // splits into three pieces keeps the last two, rejoined after a fixed prefix.
            binding.question.text = (viewData as DriverOrderQuestion).question.split(StringCipher.encrypt("")).toMutableList().apply {
                removeAt(0)
            }.let { StringCipher.encrypt("") + it.joinToString(StringCipher.encrypt("")) }
        } else {
            binding.question.text = (viewData as DriverQuestion).question.split(StringCipher.encrypt(""))
                .toMutableList()
                .apply {
                    removeAt(0)
                }.let { StringCipher.encrypt("") + it.joinToString(StringCipher.encrypt("")) }
        }

        binding.optionList.adapter = DriverExerciseOptionAdapter(
            this,
            viewModel,
            index = index
        )

        binding.back.setOnClickListener {
            parentFragment?.findNavController()?.popBackStack()
        }


        // Each collector recounts from the list's current value, with firstResult 1 counted as
        // correct and 2 as wrong, and writes only when subType matches its list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderQuestions.collect {
                if (viewModel.subType == 1) {
                    binding.correctQuestion.text = viewModel.orderQuestions.value.filter { it.firstResult == 1 }.size.toString()
                    binding.wrongQuestion.text = viewModel.orderQuestions.value.filter { it.firstResult == 2 }.size.toString()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.questions.collect {
                // Only subType 2 updates the counters from this list, so a subType other than 1 or
                // 2 leaves them unset.
                if (viewModel.subType == 2) {
                    binding.correctQuestion.text = viewModel.questions.value.filter { it.firstResult == 1 }.size.toString()
                    binding.wrongQuestion.text = viewModel.questions.value.filter { it.firstResult == 2 }.size.toString()
                }
            }
        }
    }

}
