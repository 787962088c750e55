/*
 * Shows an exam-subject picker with statistics. Two buttons switch the view model's subject
 * between 1 and 2, and a start button opens DriverTestActivity with the current subject as an
 * extra. createBinding prepares the database provider and app context before inflating.
 * onViewInflate then loads the background, initializes the view model, wires the click listeners,
 * and launches two collectors. Those collectors restyle the buttons and fill the statistics views
 * whenever their flows emit.
 */
package com.torrerix.traffic.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.activity.DriverTestActivity
import com.torrerix.traffic.databinding.TrafficFragmentDriverTestSecondBinding
import com.torrerix.traffic.viewmodel.DriverTestViewModel

import kotlinx.coroutines.launch

import unnamed.AppContextInitializer
import unnamed.StringCipher

/**
 * 考试第二个fragment
 */
class DriverTestFragmentSecond : BaseFragment<TrafficFragmentDriverTestSecondBinding>() {
    
    companion object {
        @JvmField
        val TAG: String = StringCipher.encrypt("")
    }
    
    /**
     * Built directly rather than through a ViewModelProvider, so its state belongs to this
     * fragment instance only.
     */
    private val viewModel: DriverTestViewModel = DriverTestViewModel()

    /**
     * 协程作用域，用于管理Flow收集的生命周期
     */
    private val fragmentScope: LifecycleCoroutineScope by lazy {
        // Lazy, so viewLifecycleOwner is first read when onViewInflate launches a collector; the
        // collectors are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope
    }

    override fun createBinding(): TrafficFragmentDriverTestSecondBinding {
        // Both holders receive the application context, so neither references the hosting
        // activity.
        DatabaseProvider.setContext(requireContext().applicationContext)
        AppContextInitializer.initialize(requireContext().applicationContext)
        return TrafficFragmentDriverTestSecondBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onViewInflate() {
        GlideUtils.loadBackground(requireContext().applicationContext, binding.root,
            url = StringCipher.encrypt(""),
            placeholder = context?.let {
            ColorDrawable(Color.parseColor(StringCipher.encrypt("")))
        }
        )


        // Each pair holds a background color (first) and a text color (second); select styles the
        // chosen button and unSelect the other one. parseColor throws on an unparseable string.
        val select = Pair(Color.parseColor(StringCipher.encrypt("")), Color.parseColor(StringCipher.encrypt("")))
        val unSelect = Pair(Color.parseColor(StringCipher.encrypt("")), Color.parseColor(StringCipher.encrypt("")))

        viewModel.initData()
        viewModel.initDatabase(requireContext())

        binding.sub1.setOnClickListener {
            viewModel.changeSubject(1)
        }

        binding.sub4.setOnClickListener {
            // The sub4 button maps to subject 2, the same value the collector below matches on.
            viewModel.changeSubject(2)
        }

        binding.startTest.setOnClickListener {
            val intent = Intent(requireContext(), DriverTestActivity::class.java)
            // Sends the subject at click time, for example 2 after tapping sub4.
            intent.putExtra(StringCipher.encrypt(""), viewModel.subjectFlow.value)
            startActivity(intent)
        }

        // 在协程中收集并观察subjectFlow的变化
        fragmentScope.launch {
            viewModel.subjectFlow.collect { subject ->
                Log.d(TAG, StringCipher.encrypt("") + subject)
                // Any value other than 1 or 2 leaves both buttons' styles as they were.
                when (subject) {
                    1 -> {
                        binding.sub1.setBackgroundColor(select.first)
                        binding.sub4.setBackgroundColor(unSelect.first)
                        binding.sub1.setTextColor(select.second)
                        binding.sub4.setTextColor(unSelect.second)
                    }
                    2 -> {
                        binding.sub1.setBackgroundColor(unSelect.first)
                        binding.sub4.setBackgroundColor(select.first)
                        binding.sub1.setTextColor(unSelect.second)
                        binding.sub4.setTextColor(select.second)
                    }
                }
            }
        }

        // 统计信息
        fragmentScope.launch {
            // Each emission is one statistics object whose times, average and pass values are
            // shown as text via toString.
            viewModel.statisticsFlow.collect { list ->
                binding.times.text = list.times.toString()
                binding.even.text = list.average.toString()
                binding.pass.text = list.pass.toString()
            }
        }
    }
}
