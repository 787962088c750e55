/*
 * Loads driving-exercise questions and opens the exercise entry screen inside this fragment's
 * container. The subject type, option type and style data come from the arguments built by
 * newInstance. Application contexts are set on the shared helpers before the view model is asked
 * for questions. After a short delay, the inner navigation host goes to the entry destination and
 * clears its stack back to it.
 */
package com.torrerix.traffic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.FileReadUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.databinding.TrafficFragmentDriverExeViewBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppContextInitializer
import unnamed.StringCipher

class DriverExeViewFragment : BaseFragment<TrafficFragmentDriverExeViewBinding>() {

    /**
     * Scoped to the host activity, so other fragments of that activity share this view model and
     * the questions loaded here.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(DriverExerciseViewModel::class.java)
    }

    companion object {
        /**
         * A null sub or type leaves its key unset, so onViewInflate falls back to 1. styleData is
         * stored even when it is null.
         */
        fun newInstance(sub: Int?, type: Int?, styleData: DriverLessonViewData?) =
            DriverExeViewFragment().apply {
                arguments = Bundle().apply {
                    sub?.let { putInt(StringCipher.encrypt(""), it) }
                    type?.let { putInt(StringCipher.encrypt(""), it) }
                    putSerializable(StringCipher.encrypt(""), styleData)
                }
            }
    }

    private fun createFirstNavOptions() = navOptions {
        // 清理栈至首个fragment，并以此作为根Fragment
        popUpTo(R.id.ExerciseEntryFragment123) {
            // Inclusive also pops the existing entry fragment, so navigating leaves a single new
            // copy of it as the root.
            inclusive = true
        }
    }


    override fun inflateBinding(): TrafficFragmentDriverExeViewBinding =
        TrafficFragmentDriverExeViewBinding.inflate(LayoutInflater.from(requireContext()))

    override fun onViewInflate() {
        // These calls run before getQuestionsByType, so the context holders are set before any
        // loading starts.
        FileReadUtils.setContext(this@DriverExeViewFragment.context?.applicationContext)
        DatabaseProvider.setContext(this@DriverExeViewFragment.context?.applicationContext)
        AppContextInitializer.init(requireContext().applicationContext)

        // 1. 获取参数
        val subjectType = arguments?.getInt(StringCipher.encrypt(""), 1) ?: 1
        // This is 1 when there are no arguments or the key is absent.
        val selectedOptionType = arguments?.getInt(StringCipher.encrypt(""), 1)?:1
        // The safe cast yields null when the value is missing or of another type.
        val styleData =  arguments?.getSerializable(StringCipher.encrypt("")) as? DriverLessonViewData

        // 2. 同步数据 viewModel
        viewModel.getQuestionsByType(subjectType, selectedOptionType)

        // 3. 传递数据 navigation
        val navArgs = Bundle().apply {
            putSerializable(StringCipher.encrypt(""), styleData)
        }

        // 短暂延迟后跳转到练习入口页
        lifecycleScope.launch {
            // The coroutine runs in lifecycleScope, so it is cancelled if the fragment is
            // destroyed within the 100 ms wait and navigation never happens.
            delay(100L)
            binding.fragmentContainer.findNavController().navigate(R.id.ExerciseEntryFragment123, navArgs, this@DriverExeViewFragment.createFirstNavOptions())
        }


    }
}
