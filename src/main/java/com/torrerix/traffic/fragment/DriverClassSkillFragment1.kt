/*
 * Shows one of two driver-skill texts with a matching title, chosen by an integer from the
 * fragment arguments. The back button returns through the host activity and reports the click to
 * the analytics tracker.
 */
package com.torrerix.traffic.fragment

import android.view.LayoutInflater
import com.torrerix.component.const_.SubSkill
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassSkill1Binding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringCipher

class DriverClassSkillFragment1 : BaseFragment<TrafficFragmentDriverClassSkill1Binding>() {

    override fun setupViews() {
        // A null arguments Bundle gives 1. A Bundle without this key gives getInt's default of 0,
        // which matches neither branch below.
        val type = arguments?.getInt(StringCipher.encrypt("")) ?: 1

        binding.back.setOnClickListener { view ->
            requireActivity().onBackPressed()
            // Tracking runs after the back press has been requested, so the click is recorded once
            // navigation is under way.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Any value other than 1 or 2 leaves the title and skill text as the layout set them.
        when (type) {
            1 -> {
                binding.title.text = StringCipher.encrypt("")
                binding.skill.text = SubSkill.sub1
            }

            2 -> {
                binding.title.text = StringCipher.encrypt("")
                binding.skill.text = SubSkill.sub2
            }
        }
    }

    override fun inflateBinding() = TrafficFragmentDriverClassSkill1Binding.inflate(LayoutInflater.from(requireContext()))
}
