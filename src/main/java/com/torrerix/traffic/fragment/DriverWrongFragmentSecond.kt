/*
 * Shows the user's wrongly answered questions one page at a time in a ViewPager2 filled by
 * DriverClassWrongAdapter, with previous, next and delete buttons acting on the current page. It
 * shares the activity-scoped DriverExerciseViewModel, so its mode and its delete requests work on
 * the same state as the other exercise fragments.
 */
package com.torrerix.traffic.fragment

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.adapter.DriverClassWrongAdapter
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassWrongSecondBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import unnamed.StringCipher

class DriverWrongFragmentSecond : BaseFragment<TrafficFragmentDriverClassWrongSecondBinding>() {
    companion object {
        fun newInstance() = DriverWrongFragmentSecond()
    }

    /**
     * Scoped to the activity, not the fragment, so every fragment in that activity gets the same
     * instance and sees the same question lists.
     */
    private val viewModel: DriverExerciseViewModel by lazy {
        ViewModelProvider(requireActivity())[DriverExerciseViewModel::class.java]
    }

    override fun inflateBinding(): TrafficFragmentDriverClassWrongSecondBinding {
        return TrafficFragmentDriverClassWrongSecondBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun initView() {
        binding.type.text =
            StringCipher.decrypt(if (viewModel.type == 1) "" else "")
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }

        val adapter = DriverClassWrongAdapter(this, viewModel)
        binding.viewPager.adapter = adapter
        // With swiping off, the page changes only through the last and next buttons below.
        binding.viewPager.isUserInputEnabled = false
        binding.last.setOnClickListener {
            binding.viewPager.currentItem--
        }
        binding.next.setOnClickListener {
            binding.viewPager.currentItem++
        }
        // Removes the question currently shown in the pager from the wrong-answer list
        binding.delete.setOnClickListener {
            // Items are read when the button is clicked, so this check stops an index into an
            // empty list.
            if (adapter.items.isEmpty()) {
                return@setOnClickListener
            }
            // The pair's first value and the question id identify the entry. The fragment neither
            // moves the pager nor refreshes the adapter here.
            viewModel.deleteWrongQuestion(
                adapter.items[binding.viewPager.currentItem].first,
                adapter.items[binding.viewPager.currentItem].second.id
            )
        }
    }
}
