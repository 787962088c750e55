/*
 * Shows a skill text chosen by an integer type argument, with a back button that hands control to
 * the activity's back handling.
 */
package com.torrerix.traffic.fragment

import android.view.LayoutInflater
import com.torrerix.component.const_.SubSkill
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassSkillBinding
import unnamed.StringCipher

class DriverClassSkillFragment : BaseFragment<TrafficFragmentDriverClassSkillBinding>() {
    override fun onViewInflate() {
        // A null arguments bundle gives type 1. Only types 1 and 2 set the title and text; any
        // other value leaves the layout's defaults.
        val type = arguments?.getInt(StringCipher.encrypt("")) ?: 1
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }
        when(type){
            1 -> {
                binding.title.text = StringCipher.encrypt("")
                binding.skill.text =
                    SubSkill.sub1
            }
            2 -> {
                binding.title.text = StringCipher.encrypt("")
                binding.skill.text =
                    SubSkill.sub2
            }
        }
    }

    override fun inflateBinding(): TrafficFragmentDriverClassSkillBinding {
        return TrafficFragmentDriverClassSkillBinding.inflate(LayoutInflater.from(requireContext()))
    }
}
