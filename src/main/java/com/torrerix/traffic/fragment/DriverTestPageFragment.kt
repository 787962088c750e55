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
        fun newInstance(index: Int) = DriverTestPageFragment().apply {
            arguments = Bundle().apply {
                putInt(StringCipher.decode(""), index)
            }
        }
    }

    private val viewModelLazy = lazy { ViewModelProvider(requireActivity()).get(DriverTestExamViewModel::class.java) }
    private val viewModel: DriverTestExamViewModel get() = viewModelLazy.value

    @SuppressLint("")
    override fun onViewInflate() {
        val index = arguments?.getInt(StringCipher.decode("")) ?: 0
        val item = viewModel.questions.value[index]

        if ((arguments?.getInt(StringCipher.decode("")) ?: -1) != -1) {
            viewBinding.root.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
        }

        // Drop the leading segment of the question text and prepend the prefix
        viewBinding.question.text = "${StringCipher.decode("")}${item.question.split(StringCipher.decode("")).toMutableList().apply {
            removeAt(0)
        }.joinToString(StringCipher.decode(""))}"
        viewBinding.optionList.adapter =
            DriverTestOptionAdapter(this@DriverTestPageFragment, viewModel, index)
        viewBinding.back.setOnClickListener {
            hostActivity?.onBackPressed()
        }
        viewBinding.submit.setOnClickListener {
            CustomDialogFragment(R.layout.traffic_dialog_driver_test, { view, dialog ->
                val binding = TrafficDialogDriverTestBinding.bind(view)
                val unDone = viewModel.questions.value.filter { it.firstResult == 0 }
                binding.unDoneText.text = "${unDone.size}"
                val wrong = viewModel.questions.value.filter { it.firstResult == 2 }
                binding.wrongText.text = "${wrong.size}"
                val score = viewModel.questions.value.filter { it.firstResult == 1 }
                binding.scoreText.text = "${score.size}"
                if (binding.unDoneText.text.toString().toInt() == 0) {
                    binding.thinkIcon.visibility = View.GONE
                    binding.confirmButton.visibility = View.GONE
                    binding.confirmLongButton.visibility = View.VISIBLE
                    binding.confirmLongButton.setOnClickListener {
                        // Each correct answer is worth 1 point for question type 1, otherwise 2
                        viewModel.submit(DriverTest(type = viewModel.questionType,
                            score = viewModel.questions.value.filter { it.firstResult == 1 }.size * if (viewModel.questionType != 1) 2 else 1))
                        dialog.dismiss()
                        hostActivity?.onBackPressed()
                    }
                }
                binding.thinkIcon.setOnClickListener {
                    dialog.dismiss()
                }
                binding.confirmButton.setOnClickListener {
                    viewModel.submit(DriverTest(type = viewModel.questionType,
                        score = viewModel.questions.value.filter { it.firstResult == 1 }.size * if (viewModel.questionType != 1) 2 else 1))
                    dialog.dismiss()
                    hostActivity?.onBackPressed()
                }
            }, { }).show(childFragmentManager, StringCipher.decode(""))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.questions.collect { _ ->
                val correct = viewModel.questions.value.filter { it.firstResult == 1 }
                viewBinding.correctQuestion.text = "${correct.size}"
                val wrong = viewModel.questions.value.filter { it.firstResult == 2 }
                viewBinding.wrongQuestion.text = "${wrong.size}"
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.remainingSeconds.collect {
                viewBinding.time.text = TimeUtils2.instance.formatSecondsMmSs(it)
            }
        }
    }

    override fun inflateBinding() =
        TrafficFragmentDriverTestPageBinding.inflate(LayoutInflater.from(requireContext()))
}
