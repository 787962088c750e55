/*
 * Shows a fixed-size, non-cancelable prompt after a Wi-Fi connection fails and reports the user's
 * choice to the caller through resultCallback. onCreate inflates the layout, then sets up the
 * window, then binds the views, and bindViews depends on that layout being in place. Every click
 * goes through onClick: the two text options send codes 1 and 2, while the close image sends
 * nothing. All three then dismiss the dialog.
 */
package com.ju.lang.web.page.wifi.dialog

import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ju.lang.wifi.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 *
 *@Description: wifi连接失败弹窗
 *
 */
class TorreRixWiFiConnectFailDialog(context: Activity, private val resultCallback: (Int) -> Unit) :
    AppCompatDialog(context), View.OnClickListener {

    /**
     * These are assigned only in bindViews during onCreate, so reading them before the dialog is
     * created throws.
     */
    private lateinit var connectOtherText: AppCompatTextView
    private lateinit var passwordConnectText: AppCompatTextView
    private lateinit var closeImage: AppCompatImageView

    /**
     * 初始化窗口
     */
    private fun initWindow() {
        configureWindow()
        // The back key and outside touches cannot dismiss the dialog, so its own three views are
        // the only way to close it.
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

    private fun bindViews() {
        // The non-null assertions throw if the inflated layout lacks any of these ids.
        connectOtherText = findViewById(R.id.tv_connect_other)!!
        passwordConnectText = findViewById(R.id.tv_password_connect)!!
        closeImage = findViewById(R.id.iv_close)!!

        connectOtherText.setOnClickListener(this)
        passwordConnectText.setOnClickListener(this)
        closeImage.setOnClickListener(this)

        // The OR adds the underline and keeps the text's other paint flags.
        passwordConnectText.paintFlags = passwordConnectText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // The close image matches neither branch, so it dismisses without calling resultCallback.
        when (v) {
            connectOtherText -> resultCallback(1)
            passwordConnectText -> resultCallback(2)
        }
        // The callback runs before dismiss, so the dialog is still showing while the caller
        // reacts.
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_wifi_connect_fail)
        initWindow()
        bindViews()
    }
}
