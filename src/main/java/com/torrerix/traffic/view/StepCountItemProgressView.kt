/*
 * Shows one step-progress row with an icon, a number, a label and a colored bar, set up through
 * chained calls that each return the same view. withProgress parses the stored color string when
 * it is called to pick a full or faded fill, so withColor must come first or the previous color is
 * used.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.torrerix.traffic.databinding.TrafficViewStepCountProgressBinding
import unnamed.ColorUtil
import unnamed.StringCipher

class StepCountItemProgressView : FrameLayout {

    /**
     * Inflated without a parent, then added as the only child in the constructor.
     */
    val binding = TrafficViewStepCountProgressBinding.inflate(LayoutInflater.from(context))
    var color = StringCipher.decode("")

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attributeSet: AttributeSet?)
            : super(context, attributeSet) {
        addView(binding.root)
    }

    fun withColor(color: String): StepCountItemProgressView {
        this.color = color
        return this
    }

    fun withNumber(number: Int): StepCountItemProgressView {
        binding.number.text = number.toString()
        return this
    }

    /**
     * Loading with the application context ties the request to the application's lifetime rather
     * than to an activity.
     */
    fun withIcon(icon: String): StepCountItemProgressView {
        Glide.with(context.applicationContext).load(icon)
            .into(binding.icon)
        return this
    }

    /**
     * Example: 1.2 gets the full color and 0.6 the faded one; the value goes to setProgress
     * without capping.
     */
    fun withProgress(progress: Float): StepCountItemProgressView {
        if (progress >= 1f) {
            binding.progress.setFgColor(Color.parseColor(color))
        } else {
            // Unfinished progress uses the color at reduced opacity.
            val darkColor = ColorUtil.withAlpha(color, 0.3f)
            binding.progress.setFgColor(darkColor)
        }
        binding.progress.setProgress(progress)
        return this
    }

    /**
     * Replaces the label text, so it must be called before setUnit, which appends.
     */
    fun withTitle(title: String): StepCountItemProgressView {
        binding.unit.text = title
        return this
    }

    /** The unit follows the title in the row's label. */
    fun setUnit(unit: String): StepCountItemProgressView {
        binding.unit.append(unit)
        return this
    }

    /** The row has no hint text; the hint is what it reads out. */
    fun setHint(hint: String): StepCountItemProgressView {
        contentDescription = hint
        return this
    }
}
