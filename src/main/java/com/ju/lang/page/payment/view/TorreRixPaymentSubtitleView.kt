/*
 * Runs a marquee of avatar-and-message subtitles that scroll from right to left in a fixed number
 * of rows. startShowing begins one subtitle per row, staggered by 200 ms. Each subtitle, once it
 * has travelled its own width plus leftMargin, starts the next item in the same row. All rows draw
 * from one shared list cursor, so items are taken in the order rows ask for them, until the list
 * runs out. Finished views go to a pool for reuse. Lifecycle events, when the view is registered
 * as an observer, pause, resume or release the running animators.
 */
package com.ju.lang.page.payment.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.ju.lang.page.payment.data.TorreRixPaymentSubtitleInfo
import com.ju.lang.payment.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.abs
import kotlin.math.absoluteValue

import unnamed.DimenUtil
import unnamed.StringCipher

class TorreRixPaymentSubtitleView : FrameLayout, LifecycleEventObserver {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0, 0)

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attributeSet, defStyleAttr, defStyleRes) {
        // Read once at construction; it is both the starting offset and part of the travel
        // distance of every subtitle.
        screenWidth = context.resources.displayMetrics.widthPixels
        // Replaces the default of 30 with 10 dp converted to pixels; this is the vertical gap
        // between rows.
        spacing = DimenUtil.instance.dpToPx(context, 10)
    }

    private val subtitleInfos = ArrayList<TorreRixPaymentSubtitleInfo>()
    private val recycledViews = ArrayList<View>()
    /**
     * Holds only the animators still running, keyed by their view, so lifecycle pauses and resumes
     * reach each live subtitle.
     */
    private val animators = HashMap<View, ObjectAnimator>()
    /**
     * One cursor shared by all rows; every showSubtitle call consumes the next item, whichever row
     * it serves.
     */
    private var index = 0
    private var spacing = 30
    var screenWidth = 0
    var leftMargin = 30
    /**
     * Used as pixels per millisecond in the duration formula, so 0.4 means 400 px per second.
     */
    var scrollSpeed = 0.4f
    var lines = 2


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                resumeAnimators()
            }

            Lifecycle.Event.ON_PAUSE -> {
                pauseAnimators()
            }
            Lifecycle.Event.ON_DESTROY -> {
                release()
            }
            else -> {}
        }
    }

    private fun resumeAnimators() {
        if (animators.isNotEmpty()) {
            for ((_, value) in animators) {
                value.resume()
            }
        }
    }

    private fun pauseAnimators() {
        if (animators.isNotEmpty()) {
            for ((_, value) in animators) {
                value.pause()
            }
        }
    }

    /*
        delete multi history subtitle
     */
    fun setData(subtitleInfoList: List<TorreRixPaymentSubtitleInfo>) {
        // Existing running subtitles are left alone; startShowing resets the cursor and starts new
        // rows over them.
        subtitleInfos.clear()
        subtitleInfos.addAll(subtitleInfoList)
        startShowing() // Start showing the subtitles
    }

    /*
        add subtitle
     */
    private fun showSubtitle(rowIndex: Int) {
        //create or take from cache
        val newView: View = if (recycledViews.isNotEmpty()) {
            val tempView = recycledViews[0]
            recycledViews.removeAt(0)
            tempView
        } else {
            LayoutInflater.from(context).inflate(R.layout.jl_payment_subtitle, null)
        }

        // Once the list is used up, the row receives no further subtitles and simply empties as
        // its last views finish.
        if (index >= subtitleInfos.size) return //end

        val ivAvatar: QMUIRadiusImageView = newView.findViewById(R.id.iv_avatar)
        val tvMsg: AppCompatTextView = newView.findViewById(R.id.tv_msg)
        ivAvatar.setImageResource(subtitleInfos[index].img)
        tvMsg.text = subtitleInfos[index].message
        newView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val subtitleHeight = newView.measuredHeight
        val subtitleWidth = newView.measuredWidth

        val params = LayoutParams(subtitleWidth, subtitleHeight)
        // Placing the view at screenWidth starts it just beyond the right edge.
        params.leftMargin = screenWidth

        //rowIndex => Vertical position, index => sort
        params.topMargin = subtitleHeight * rowIndex + rowIndex * spacing
        newView.layoutParams = params

        //add
        addView(newView)

        //animation
        val propertyName = StringCipher.decode("")
        val startX = 0f
        val endX = -(screenWidth + subtitleWidth).toFloat()
        val animator = ObjectAnimator.ofFloat(newView, propertyName, startX, endX)
        animators[newView] = animator

        // Constant speed for any width: with screenWidth 1080 and subtitleWidth 300, endX is
        // -1380, so at 0.4 the duration is 3450 ms.
        val duration = abs(endX / scrollSpeed).toLong()
        animator.duration = duration
        animator.interpolator = LinearInterpolator()
        animator.start()
        // Starts the next subtitle in the same row once this one has moved far enough
        animator.addUpdateListener { animation ->
            val currentX = animation.animatedValue as Float

            // Moved past its own width plus the left margin
            if (currentX.absoluteValue >= subtitleWidth + leftMargin) {
                // Removing the listener makes the trigger fire once, so each subtitle spawns at
                // most one successor.
                animation.removeAllUpdateListeners() // Stop further animation updates
                showSubtitle(rowIndex)
            }
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The finished view goes back to the pool and stops receiving pause and resume
                // calls.
                recycledViews.add(newView)
                animators.remove(newView)
                removeView(newView)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // Advanced only after the view is fully set up, so the next call from any row reads the
        // following item.
        index++
    }


    private fun startShowing() {
        if (subtitleInfos.isEmpty()) return

        index = 0
        // Runs on the main dispatcher because showSubtitle adds views and starts animators.
        GlobalScope.launch(Dispatchers.Main) {
            for (rowIndex in 0 until lines) {
                showSubtitle(rowIndex)
                delay(200)
            }
        }
    }

    /*
    remove all views
     */
    fun release() {
        try {
            if (animators.isNotEmpty()) {
                for ((_, value) in animators) {
                    // Stops every animator still in the map before the views and both lists are
                    // cleared.
                    value.cancel()
                }
            }
            removeAllViews()
            recycledViews.clear()
            subtitleInfos.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
