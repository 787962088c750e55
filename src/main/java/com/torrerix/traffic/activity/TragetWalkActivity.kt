/*
 * Drives a walk-target settings screen with a background image from the intent, a switch that
 * shows or hides three detail sections, and four plus/minus pairs that change duration, step
 * increment, rounds and sets. The values live in the public fields, and each button press writes
 * the new value straight into its text view. No state is saved outside the activity.
 */
package com.torrerix.traffic.activity

import android.view.View
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.data.WalkViewData
import com.torrerix.traffic.databinding.TrafficWalkTargetBinding
import unnamed.DateUtils4
import unnamed.StringDecoder

class TragetWalkActivity : BaseActivity<TrafficWalkTargetBinding>() {
    /**
     * Counted in seconds and shown through DateUtils4.formatHms; the buttons change it by 10 at a
     * time.
     */
    var durationSeconds = 3600
    var roundCount = 10
    var setCount = 10
    var stepIncrement = 1000
    /**
     * Tracks the sections on its own rather than reading the switch, so it stays in step with the
     * switch only because both start off.
     */
    var sectionVisible = false

    override fun inflateBinding(): TrafficWalkTargetBinding {
        return TrafficWalkTargetBinding.inflate(layoutInflater)
    }

    override fun initData() {
        val binding = getBinding()
        // The extra may be absent or of another type, giving null; the background then falls back
        // to a decoded default.
        val data = intent.getSerializableExtra(StringDecoder.decode("")) as WalkViewData?
        val bg = data?.secondBackground ?: StringDecoder.decode("")
        GlideUtils.loadImage(this, binding.backgroundLayout, bg)

        binding.sectionSwitch.isChecked = false
        binding.sectionTop.visibility = View.GONE
        binding.sectionMiddle.visibility = View.GONE
        binding.sectionBottom.visibility = View.GONE

        binding.backButton.setOnClickListener { onBackPressed() }
        binding.closeButton.setOnClickListener { finish() }
        // Each change of the switch flips the visibility of the detail sections
        binding.sectionSwitch.setOnCheckedChangeListener { _, _ ->
            sectionVisible = !sectionVisible
            if (sectionVisible) {
                binding.sectionTop.visibility = View.VISIBLE
                binding.sectionMiddle.visibility = View.VISIBLE
                binding.sectionBottom.visibility = View.VISIBLE
            } else {
                binding.sectionTop.visibility = View.GONE
                binding.sectionMiddle.visibility = View.GONE
                binding.sectionBottom.visibility = View.GONE
            }
        }

        binding.durationPlus.setOnClickListener {
            durationSeconds += 10
            binding.durationText.text = DateUtils4.formatHms(durationSeconds)
        }
        binding.durationMinus.setOnClickListener {
            // Only lowers while above 10, so from the default 3600 the floor is 10; a press at 10
            // leaves the value unchanged but still rewrites the text.
            if (durationSeconds > 10) durationSeconds -= 10
            binding.durationText.text = DateUtils4.formatHms(durationSeconds)
        }

        binding.stepPlus.setOnClickListener {
            stepIncrement += 10
            binding.stepText.text = stepIncrement.toString()
        }
        binding.stepMinus.setOnClickListener {
            // Same floor rule as duration: 20 becomes 10, then further presses keep 10.
            if (stepIncrement > 10) stepIncrement -= 10
            binding.stepText.text = stepIncrement.toString()
        }

        binding.roundPlus.setOnClickListener {
            roundCount += 1
            binding.roundText.text = roundCount.toString()
        }
        binding.roundMinus.setOnClickListener {
            // Rounds never go below 0; at 0 the press just rewrites the text.
            if (roundCount > 0) roundCount -= 1
            binding.roundText.text = roundCount.toString()
        }

        binding.setPlus.setOnClickListener {
            setCount += 1
            binding.setText.text = setCount.toString()
        }
        binding.setMinus.setOnClickListener {
            // Same floor of 0 as rounds.
            if (setCount > 0) setCount -= 1
            binding.setText.text = setCount.toString()
        }
    }
}
