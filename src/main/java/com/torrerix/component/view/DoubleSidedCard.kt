package com.torrerix.component.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A card with two faces: its last child is the face shown at first (on top), the first child the face underneath.
 * [flip] turns the card over, half a turn and back, showing the other face; the callback set by [setOnTurnBack] runs
 * once it has turned. [reset] shows the first face again.
 */
class DoubleSidedCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    private var enableFlip = true
    private var onTurnBack: (() -> Unit)? = null

    fun setEnableFlip(enable: Boolean) {
        enableFlip = enable
    }

    fun setOnTurnBack(callback: () -> Unit) {
        onTurnBack = callback
    }

    fun isShowingFront(): Boolean = childCount > 0 && getChildAt(childCount - 1).visibility == View.VISIBLE

    fun flip() {
        if (childCount < 2) return
        val turnAway = ObjectAnimator.ofFloat(this, View.ROTATION_Y, 0f, 90f).setDuration(150)
        turnAway.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                showFront(!isShowingFront())
                val turnBack = ObjectAnimator.ofFloat(this@DoubleSidedCard, View.ROTATION_Y, -90f, 0f).setDuration(150)
                turnBack.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        onTurnBack?.invoke()
                    }
                })
                turnBack.start()
            }
        })
        turnAway.start()
    }

    fun turnOver() = flip()

    fun reset() {
        rotationY = 0f
        showFront(true)
    }

    private fun showFront(front: Boolean) {
        if (childCount < 2) return
        getChildAt(childCount - 1).visibility = if (front) View.VISIBLE else View.INVISIBLE
        getChildAt(0).visibility = if (front) View.INVISIBLE else View.VISIBLE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        showFront(true)
    }
}
