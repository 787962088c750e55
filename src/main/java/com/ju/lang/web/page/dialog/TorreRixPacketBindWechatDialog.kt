/*
 * Shows a centred, non-cancelable dialog that asks the user to bind WeChat and reports the outcome
 * through the callback. The login button starts bindWechat only when the checkbox is ticked;
 * otherwise it shows a toast. bindWechat passes the activity to the view model's loginWithWechat.
 * When that answers, the dialog is dismissed first and then the callback gets the result. The
 * close button reports false in the same order.
 */
package com.ju.lang.web.page.dialog

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDialog

import com.ju.lang.red.packet.R
import com.ju.lang.web.page.viewmodel.TorreRixPacketWechatViewModel
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.relax.game.business.api.GameBusinessSdk

import unnamed.SdkBridge
import unnamed.StringCipher

/**
 *微信绑定
 */
class TorreRixPacketBindWechatDialog(private val activity: Activity, private val callback: (success: Boolean) -> Unit) : AppCompatDialog(activity) {

    /**
     * Each dialog instance creates its own view model.
     */
    private val viewModel: TorreRixPacketWechatViewModel = TorreRixPacketWechatViewModel()

    override fun show() {
        // Skips showing once the host activity is finishing or destroyed, because attaching a
        // dialog window to a dead activity fails.
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.show()
        }
    }

    override fun dismiss() {
        // The isShowing check makes a second dismiss, or one before show, do nothing.
        if (!activity.isFinishing && !activity.isDestroyed && isShowing) {
            super.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jl_dialog_wechat_login)
        initDialogWindow()
        // bindViews looks views up in the layout, so it must run after setContentView.
        bindViews()
    }

    private fun initDialogWindow() {
        configureWindow()
        // Back press and outside touches cannot close it, so among the shown paths it ends only
        // through the close button or a login result, and each of these invokes the callback.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun configureWindow() {
        window?.apply {
            // A transparent background lets the layout draw its own shape instead of the default
            // dialog frame.
            setBackgroundDrawableResource(R.color.transparent)
            attributes.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = android.view.Gravity.CENTER
            }
        }
    }

    private fun bindViews() {
        findViewById<TextView>(R.id.tv_name)?.text = GameBusinessSdk.getAppName()
        findViewById<QMUIRadiusImageView>(R.id.iv_icon)?.setImageDrawable(activity.packageManager.getApplicationIcon(activity.packageName))
        val privacyView = findViewById<TextView>(R.id.tv_privacy)
        // Without LinkMovementMethod the ClickableSpans below would not receive taps.
        privacyView?.movementMethod = LinkMovementMethod.getInstance()
        // The spans use fixed offsets, so the text must be at least 21 characters long or setSpan
        // throws.
        val privacyText = SpannableString(StringCipher.encrypt("")).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Characters 12 to 15 (the end index 16 is exclusive) call
                    // SdkBridge.enableReport with the dialog context.
                    SdkBridge.enableReport(context)
                }
            }, 12, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Characters 17 to 20 call SdkBridge.initSdk.
                    SdkBridge.initSdk(context)
                }
            }, 17, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        privacyView?.text = privacyText
        findViewById<View?>(R.id.btn_close)?.setOnClickListener {
            dismiss()
            callback.invoke(false)
        }
        val checkBox = findViewById<CheckBox?>(R.id.checkbox)
        findViewById<View?>(R.id.btn_login)?.setOnClickListener {
            // A missing checkbox counts as unticked, so login is blocked and the toast is shown.
            if (checkBox?.isChecked == true) {
                bindWechat()
            } else {
                Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * This method is public, so a direct call skips the checkbox check that the login button
     * applies.
     */
    fun bindWechat() {
        viewModel.loginWithWechat(activity) { success ->
            dismiss()
            // The callback still fires if dismiss was skipped because the activity is finishing.
            callback.invoke(success)
        }
    }
}
