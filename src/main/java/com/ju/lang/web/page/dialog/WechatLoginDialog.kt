/*
 * A centered login dialog that cannot be cancelled and shows the app's name and icon, a privacy
 * line with two clickable ranges, a consent checkbox and close and login buttons. onCreate sets
 * the layout, then applies the window and cancel settings, then binds the views. The click
 * handlers read the listener fields when the click happens, so listeners may be set any time
 * before a tap. Login dismisses the dialog and runs positiveListener only when the checkbox is
 * ticked; otherwise a short toast appears. show and dismiss do nothing while the host activity is
 * finishing or destroyed.
 */
package com.ju.lang.web.page.dialog

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import com.ju.lang.setting.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.relax.game.business.api.GameBusinessSdk
import unnamed.SdkBridge
import unnamed.StringCipher

class WechatLoginDialog(private val activity: Activity) :
    AppCompatDialog(activity) {

    /**
     * Runs after the close button's dismiss; null means the tap only dismisses.
     */
    var negativeListener: Runnable? = null
    /**
     * Runs after a login tap with the checkbox ticked; null means the tap only dismisses.
     */
    var positiveListener: Runnable? = null

    private fun setupWindowLayout() {
        val window = window ?: return
        window.setBackgroundDrawableResource(R.color.transparent)
        // Width, height and gravity are written into the window's existing attributes object.
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
    }

    private fun setupDialogBehavior() {
        setupWindowLayout()
        // Back and outside taps cannot close it, so the close and login buttons are the only
        // exits, and each chooses which listener runs.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * Both parameters default to null, so passing only one argument clears the other listener.
     */
    fun setListeners(positive: Runnable? = null, negative: Runnable? = null) {
        this.positiveListener = positive
        this.negativeListener = negative
    }

    private fun bindViews() {
        // 初始化视图
        findViewById<TextView>(R.id.tv_name)?.text = GameBusinessSdk.getAppName()
        findViewById<QMUIRadiusImageView>(R.id.iv_icon)?.setImageDrawable(
            activity.packageManager.getApplicationIcon(activity.packageName)
        )
        // This movement method is what delivers taps to the ClickableSpans attached below.
        findViewById<TextView>(R.id.tv_privacy)?.movementMethod = LinkMovementMethod.getInstance()

        val builder = SpannableString(StringCipher.encrypt(""))
        // Characters 12 up to 16 (end excluded) are tied to the decoded text, so changing that
        // text means moving these offsets.
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    SdkBridge.enableReport(context)
                }
            }, 12, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The second range starts one character after the first one ends.
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    SdkBridge.initSdk(context)
                }
            }, 17, 21, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.tv_privacy)?.text = builder

        // Dismiss runs before the listener; if the activity is dying the dismiss is skipped, but
        // the listener still runs.
        findViewById<View>(R.id.btn_close)?.setOnClickListener {
            dismiss()
            negativeListener?.run()
        }
        // Looked up once and read at click time; if the checkbox is missing, the null-safe check
        // fails and every login tap shows the toast.
        val check = findViewById<CheckBox>(R.id.checkbox)
        findViewById<View>(R.id.btn_login)?.setOnClickListener {
            if (check?.isChecked == true) {
                dismiss()
                positiveListener?.run()
            } else {
                Toast.makeText(
                    context,
                    StringCipher.encrypt(""),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun dismiss() {
        // This skips dismissing a window whose activity is already going away.
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before bindViews, because every lookup there is null-safe and would
        // silently do nothing without a layout.
        setContentView(R.layout.dialog_wechat_login)
        setupDialogBehavior()
        bindViews()
    }

    override fun show() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.show()
        }
    }

    /**
     * Same test that guards show and dismiss, exposed so callers can check before showing.
     */
    fun isActivityAlive(): Boolean {
        return !activity.isFinishing && !activity.isDestroyed
    }

    fun setDimAmount(dim: Float) {
        // Before the dialog has a window this call does nothing.
        window?.setDimAmount(dim)
    }
}
