/*
 * Draws one titled progress bar that shows a consumed amount against a maximum, as text and as a
 * fill fraction capped at 1. setConsume and setMax each store their value and recompute the
 * fraction from the other stored value, so they can be called in either order.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrerix.traffic.databinding.TrafficViewEnjoyHealthProgressBinding

class EnjoyHealthProgressView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    val binding = TrafficViewEnjoyHealthProgressBinding.inflate(LayoutInflater.from(context))
    private var maxValue = 0
    private var consumeValue = 0
    init {
        addView(binding.root)
    }

    fun setConsume(consume: Int) {
        consumeValue = consume
        binding.consumeTv.setText("$consume")
        // Until a positive max is set, only the text changes.
        if (maxValue > 0) {
            val p = consume.toFloat() / maxValue
            binding.progress.setProgress(if (p <= 1) p else 1f)
        }
    }

    /**
     * For example, setConsume(90) followed by setMax(60) gives 1.5, which is clamped to a full
     * bar, with labels "90" and "/60".
     */
    fun setMax(max: Int) {
        maxValue = max
        binding.consumeTotal.setText("/$max")
        // 更新进度条
        val p = consumeValue.toFloat() / maxValue
        binding.progress.setProgress(if (p <= 1) p else 1f)
    }

    /**
     * Sets the fill directly without touching the stored values or the text, so a later setConsume
     * or setMax overwrites it.
     */
    fun setProgress(progress: Float) {
        binding.progress.setProgress(if (progress <= 1) progress else 1f)
    }
    fun setProgressColor(color: Int) {
        binding.progress.setFgColor(color)
    }
    fun setTitle(title: String) {
        binding.title.setText(title)
    }
}
