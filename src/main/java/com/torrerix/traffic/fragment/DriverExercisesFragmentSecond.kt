/*
 * Shows driver exercises in a ViewPager whose adapter shares the activity-scoped
 * DriverExerciseViewModel, moving one page forward each time the view model's correct flow emits
 * true. Once the pager is laid out, it jumps to a page index read from MMKV. The MMKV key is
 * chosen by the view model's type and subType. onDetach writes the current index back using the
 * same branching, so a later visit can resume the page it left.
 */
package com.torrerix.traffic.fragment

import android.util.Log
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.adapter.DriverClassExerciseAdapter
import com.torrerix.traffic.databinding.TrafficFragmentDriverExercisesBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.StringCipher

class DriverExercisesFragmentSecond : BaseFragment<TrafficFragmentDriverExercisesBinding>() {

    /**
     * Scoped to the activity, so the pages built by the adapter and this fragment share one
     * instance; it is created lazily on first access.
     */
    private val mViewModel: DriverExerciseViewModel by lazy {
        ViewModelProvider(requireActivity()).get(DriverExerciseViewModel::class.java)
    }

    override fun onViewInflate() {
        binding.viewPager.adapter = DriverClassExerciseAdapter(this, mViewModel) // Set Adapter
        // Initial index restore
        binding.viewPager.post { restorePageIndex() }

        // Tied to the view lifecycle, so collection stops when the fragment's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.correct.collect {
                Log.d(StringCipher.decode(""), StringCipher.decode(""))
                if (it) {
                    // The 200 ms pause keeps the answered page visible briefly before advancing.
                    delay(200)
                    Log.d(StringCipher.decode(""), StringCipher.decode(""))
                    binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
                }
            }
        }
    }
    private fun restorePageIndex() {
        binding.viewPager.setCurrentItem(
            if (mViewModel.type==1) {
                if (mViewModel.subType == 1) {
                    MMKV.defaultMMKV().decodeInt(StringCipher.decode(""), 0)
                } else {
                    MMKV.defaultMMKV().decodeInt(StringCipher.decode(""), 0)
                }
            } else {
                if (mViewModel.subType == 1) {
                    MMKV.defaultMMKV().decodeInt(StringCipher.decode(""), 0)
                } else {
                    MMKV.defaultMMKV().decodeInt(StringCipher.decode(""), 0)
                }
            }
        )
    }

    override fun inflateBinding(): TrafficFragmentDriverExercisesBinding {
        return TrafficFragmentDriverExercisesBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onDetach() {
        super.onDetach()
        // Stores the pager's current index for the type and subType branch, with extra logging
        // around the write in the type 1, non-1 subType case.
        if (mViewModel.type==1) {
            if (mViewModel.subType == 1) {
                MMKV.defaultMMKV().encode(StringCipher.decode(""), binding.viewPager.currentItem)
            } else {
                Log.d(StringCipher.decode(""), StringCipher.decode("") + binding.viewPager.currentItem)
                MMKV.defaultMMKV().encode(StringCipher.decode(""), binding.viewPager.currentItem)
                Log.d(StringCipher.decode(""), StringCipher.decode("") + MMKV.defaultMMKV().decodeInt(StringCipher.decode(""), 0))
            }
        } else {
            if (mViewModel.subType == 1) {
                MMKV.defaultMMKV().encode(StringCipher.decode(""), binding.viewPager.currentItem)
            } else {
                MMKV.defaultMMKV().encode(StringCipher.decode(""), binding.viewPager.currentItem)
            }
        }
    }
}
