/*
 * Shows a full-width, non-cancelable dialog whose progress bar and percentage text count from 0 to
 * 100 over ten seconds. onCreate binds the lateinit views before starting the animator, because
 * the update listener writes to them. dismiss cancels the animator first, then closes the window
 * unless the activity is finishing or destroyed. The close icon calls dismiss.
 */
package com.ju.lang.web.page.dialog

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.ju.lang.red.packet.R
import com.ju.lang.web.page.view.TorreRixPacketLuckDrawProgress

import unnamed.StringCipher

/**
 *加载进度弹窗
 */
class TorreRixPacketLoadingDialog(private val activity: Activity) : AppCompatDialog(activity) {

    /**
     * This is kept so dismiss can cancel it, and it stays null until startProgressAnimation runs.
     */
    private var animator: ValueAnimator? = null
    /**
     * These are assigned in bindViews, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var progressText: AppCompatTextView
    private lateinit var progressView: TorreRixPacketLuckDrawProgress

    override fun show() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.show()
        }
    }

    override fun dismiss() {
        // The animator is cancelled even when the window close is skipped, so updates stop either
        // way.
        animator?.cancel()
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jl_dialog_loading)
        initDialog()
        bindViews()
        // This must follow bindViews, because the first animation frame reads the lateinit views.
        startProgressAnimation()
    }

    private fun initDialog() {
        configureWindow()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun configureWindow() {
        window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            attributes.apply {
                // Unlike the bind dialog, this one stretches across the screen width.
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = android.view.Gravity.CENTER
            }
        }
    }

    private fun bindViews() {
        findViewById<AppCompatTextView>(R.id.tv_desc)?.text = StringCipher.encrypt("")
        findViewById<AppCompatImageView?>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }
            // The non-null assertion makes a missing view fail here at creation rather than inside
            // the animator.
            progressView = findViewById(R.id.pb_progress)!!
        progressText = findViewById(R.id.tv_progress)!!
    }

    private fun startProgressAnimation() {
        animator = ValueAnimator.ofInt(0, 100).apply {
            // The full 0 to 100 range takes ten seconds. With the default accelerate-decelerate
            // interpolator, the count moves slower at both ends.
            duration = 10000L
            addUpdateListener {
                // ofInt guarantees animatedValue is an Int.
                val progress = it.animatedValue as Int
                // The maximum is 100, so a value of 42 fills 42% of the bar and shows "42%".
                progressView.setProgress(progress,100)
                progressText.text = "$progress%"
            }
            start()
        }
    }
}
