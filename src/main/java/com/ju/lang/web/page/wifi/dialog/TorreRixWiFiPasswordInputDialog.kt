/*
 * Asks for the password of the network named by wifiName and hands it to submitCallback. onCreate
 * inflates the layout, configures the window as non-cancelable, then binds the views, in that
 * order. The OK view submits only non-empty input: it dismisses first and then calls back. Empty
 * input shows a toast and keeps the dialog open. The eye image switches the field between masked
 * and plain text, and the close image dismisses without any callback.
 */
package com.ju.lang.web.page.wifi.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ju.lang.wifi.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringCipher

/**
 *
 *@Description: 输入密码弹窗
 *
 */
class TorreRixWiFiPasswordInputDialog(
    context: Activity, private val wifiName: String, private val submitCallback: (String) -> Unit
) : AppCompatDialog(context), View.OnClickListener {

    /**
     * These are bound in bindViews during onCreate, and using them earlier throws.
     */
    private lateinit var okText: AppCompatTextView
    private lateinit var passwordToggle: AppCompatImageView
    private lateinit var closeImage: AppCompatImageView
    private lateinit var titleText: AppCompatTextView
    private lateinit var passwordEdit: AppCompatEditText

    /**
     * 初始化窗口
     */
    private fun initWindow() {
        configureWindow()
        // Back presses and outside touches are ignored, so the dialog closes only through a
        // successful submit or the close image.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun configureWindow() {
        window?.apply {
            // 透明背景
            setBackgroundDrawableResource(R.color.transparent)
            attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }
    }

    @SuppressLint("")
    private fun bindViews() {
        okText = findViewById(R.id.tv_ok)!!
        passwordToggle = findViewById(R.id.iv_look)!!
        closeImage = findViewById(R.id.iv_close)!!
        titleText = findViewById(R.id.tv_title)!!
        // The non-null assertions throw if the layout lacks the id.
        passwordEdit = findViewById(R.id.et_content)!!

        okText.setOnClickListener(this)
        passwordToggle.setOnClickListener(this)
        closeImage.setOnClickListener(this)

        // The title is a StringCipher.encrypt result with the network name appended after it.
        titleText.text = "${StringCipher.encrypt("")}$wifiName"
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        when (v) {
            passwordToggle -> {
                // The masked state is detected by the current transformation type. Clearing it
                // shows plain text and swaps the icon. Otherwise the shared mask instance is
                // reapplied with the other icon.
                if (passwordEdit.transformationMethod is PasswordTransformationMethod) {
                    passwordEdit.transformationMethod = null
                    passwordToggle.setImageResource(R.mipmap.ic_wifi_password_encode)
                } else {
                    passwordEdit.transformationMethod = PasswordTransformationMethod.getInstance()
                    passwordToggle.setImageResource(R.mipmap.ic_wifi_password_decode)
                }
            }

            closeImage -> dismiss()
            else -> {
                // Only null or zero-length text is rejected, so whitespace such as " " is still
                // submitted.
                if (!passwordEdit.text.isNullOrEmpty()) {
                    // Dismissal happens before the callback, so the caller receives the password
                    // after the dialog has closed.
                    dismiss()
                    submitCallback(passwordEdit.text.toString())
                } else {
                    // The dialog stays open so the user can enter a password and try again.
                    Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_LONG).show()
                }
            }
        }
        // Every click is tracked after it is handled, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_wifi_password_input)
        initWindow()
        bindViews()
    }
}
