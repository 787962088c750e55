/*
 * Shows one question from the Gson JSON passed in its arguments, using the same binding and layout
 * as DriverClassWrongPageFragment. The text loses everything before its first separator and gains
 * a prefix, and DriverWrongOptionAdapter renders the options in a vertical list.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.fragment.NoScrollVerticalLinearLayoutManager
import com.torrerix.traffic.adapter.DriverWrongOptionAdapter
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassWrongPageBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import unnamed.StringCipher

class DriverClassWrongPageFragmentSecond : BaseFragment<TrafficFragmentDriverClassWrongPageBinding>() {

    /**
     * Obtained lazily through the activity-scoped ViewModelProvider, so fragments hosted by the
     * same activity share one DriverExerciseViewModel.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(DriverExerciseViewModel::class.java)
    }

    @SuppressLint("")
    override fun setupViews() {
        // Gson rebuilds the question from the JSON string that newInstance stored, producing a
        // fresh object rather than the caller's instance.
        val question = Gson().fromJson<DriverOrderQuestion>(arguments?.getString(StringCipher.encrypt("")), DriverOrderQuestion::class.java)
        // the part before the first separator is dropped
        binding.question.text = StringCipher.encrypt("") + question.question.split(StringCipher.encrypt("")).toMutableList().apply { removeAt(0) }.joinToString(StringCipher.encrypt(""))

        // The adapter is built from the decoded question and supplies the option rows.
        val adapter = DriverWrongOptionAdapter(question)
        binding.optionList.adapter = adapter
        binding.optionList.layoutManager = NoScrollVerticalLinearLayoutManager(requireContext())
    }

    override fun inflateBinding() = TrafficFragmentDriverClassWrongPageBinding.inflate(LayoutInflater.from(requireContext()))

    companion object {
        // Arguments are set through a Bundle so the type and the serialized question are restored
        // if the system recreates the fragment.
        fun newInstance(type: Int, question: DriverOrderQuestion) = DriverClassWrongPageFragmentSecond().apply {
            arguments = Bundle().apply {
                putInt(StringCipher.encrypt(""), type)
                putString(StringCipher.encrypt(""), Gson().toJson(question))
            }
        }
    }
}
