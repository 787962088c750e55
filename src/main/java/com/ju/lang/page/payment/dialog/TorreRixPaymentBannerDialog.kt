/*
 * Plays a Lottie animation loaded from files under aniPath, with an optional message that fades
 * in. The message sits above a bottom margin given in dp. The caller learns of completion through
 * the animation's end event, which invokes callback. When msg is null or empty, the text view is
 * neither filled nor faded and stays as the layout defines it.
 */
package com.ju.lang.page.payment.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.ju.lang.payment.R
import unnamed.DimenUtil
import unnamed.StringCipher

class TorreRixPaymentBannerDialog(
    private val aniPath: String,
    private val msg: Spanned? = null,
    private val bottomMargin: Int,
    private val callback: () -> Unit
) : Fragment() {

    private lateinit var msgView: AppCompatTextView

    private lateinit var animationView: LottieAnimationView

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.jl_payment_banner_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
    }

    @SuppressLint("CutPasteId")
    private fun bindViews(view: View) {
        msgView = view.findViewById(R.id.tv_msg)
        val params = msgView.layoutParams as ConstraintLayout.LayoutParams
        // The margin is given in dp and converted to pixels. The view's own params object is
        // changed in place before the first layout, so the value applies when the view is laid
        // out.
        params.bottomMargin = DimenUtil.instance.dpToPx(view.context, bottomMargin)
        animationView = view.findViewById(R.id.lav_ani)
        if (!msg.isNullOrEmpty()) {
            msgView.text = msg
        }
        // The listener is attached before playAnimation so the end event cannot be missed. Only
        // the end hook does anything; the start, cancel and repeat hooks are empty.
        animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                callback()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }
        })
        // The animation file and the image folder both come from aniPath plus fixed suffixes, so
        // both sets of assets must live under that same path.
        animationView.setAnimation(aniPath + StringCipher.decrypt(""))
        animationView.imageAssetsFolder = aniPath + StringCipher.decrypt("")
        animationView.playAnimation()
        startFadeIn()
    }

    private fun startFadeIn() {
        // With no message there is nothing to fade, which matches the text being left unset in
        // bindViews.
        if (msg.isNullOrEmpty()) {
            return
        }
        val fadeAnimator = ValueAnimator.ofFloat(0f, 1f)
        // Alpha runs from 0 to 1 over 1000 ms, independent of the Lottie animation's length, so
        // callback may fire before or after the fade finishes.
        fadeAnimator.duration = 1000
        fadeAnimator.addUpdateListener {
            msgView.alpha = it.animatedValue as Float
        }
        fadeAnimator.start()
    }
}
