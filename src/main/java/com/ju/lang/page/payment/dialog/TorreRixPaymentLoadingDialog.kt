/*
 * Shows a non-cancelable loading dialog with a spinning image, tied to an Activity whose state
 * gates both show and dismiss. onCreate sets the layout, makes the window transparent, full-width
 * and centred, and starts the animation. show and dismiss both return silently when the activity
 * is finishing or destroyed.
 */
package com.ju.lang.page.payment.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import com.ju.lang.payment.R

class TorreRixPaymentLoadingDialog(
    private val activity: Activity
) : AppCompatDialog(activity) {

    private fun setupDialog() {
        configureWindow()
        // Neither a back press nor a tap outside closes the dialog, so only dismiss removes it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun configureWindow() {
        val window = window
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent)
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
        }
    }

    private fun startLoadingAnimation() {
        val imageView = findViewById<AppCompatImageView>(R.id.iv_loading)

        val animation = AnimationUtils.loadAnimation(context, R.anim.jl_payment_loading_ani)
        // If iv_loading is absent, the animation is still started but is not attached to any view.
        imageView?.animation = animation
        animation.start()
    }

    override fun dismiss() {
        // This returns without dismissing while the activity is finishing or destroyed, using the
        // same checks as show.
        if (activity.isFinishing) {
            return
        }

        if (activity.isDestroyed) {
            return
        }

        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content must be set before startLoadingAnimation, or findViewById would not find
        // iv_loading.
        setContentView(R.layout.jl_payment_loading_dialog)

        setupDialog()
        startLoadingAnimation()
    }

    override fun show() {
        // Showing a dialog whose activity is finishing or destroyed can throw a bad-token error,
        // so show is skipped in those states.
        if (activity.isFinishing) {
            return
        }

        if (activity.isDestroyed) {
            return
        }

        super.show()
    }

}
