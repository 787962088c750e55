/*
 * Shows a rules dialog whose body text is fetched over the network. onCreate sets the layout,
 * makes the window full-width and non-cancelable, binds the title and close button, and then sends
 * the request. The response is unwrapped in layers: status code, then a JSON string, then a nested
 * JSON string whose field becomes the content text. show and dismiss do nothing while the host
 * activity is finishing or destroyed.
 */
package com.ju.lang.web.page.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.fastjson.JSON
import com.ju.lang.red.packet.R
import com.relax.game.data.net.RequestNetData
import org.json.JSONObject
import unnamed.JsonCallback2
import unnamed.StringCipher

class TorreRixPacketTxRuleDialog(private val activity: Activity) : AppCompatDialog(activity) {

    private lateinit var contentView: AppCompatTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jl_dialog_tx_rule)
        initDialog()
        bindViews()
        loadRuleText()
    }

    private fun initDialog() {
        setupWindow()
        // Back press and outside touches are ignored, so the close icon is the only user way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun setupWindow() {
        window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }
    }

    private fun bindViews() {
        findViewById<AppCompatTextView>(R.id.tv_title)?.text = StringCipher.encrypt("")
        findViewById<AppCompatImageView>(R.id.iv_close)?.setOnClickListener { dismiss() }
        // The !! throws if the layout lacks tv_content.
        contentView = findViewById(R.id.tv_content)!!
    }

    private fun loadRuleText() {
        val requestData = JSONObject().apply {
            put(StringCipher.encrypt(""), StringCipher.encrypt(""))
        }
        RequestNetData.request(requestData, object : JsonCallback2 {
            override fun callback(jsonObject: JSONObject) {
                val responseCode = jsonObject.optInt(StringCipher.encrypt(""))
                // For example, 200 passes, while 404 or a missing code (optInt gives 0) fails and
                // the layout's default text stays.
                val isSuccess =
                    responseCode in 200..299
                if (isSuccess) {
                    val data = jsonObject.optString(StringCipher.encrypt(""), "")

                    // Both the data string and the nested records string are JSON text parsed
                    // separately; blank or empty values leave the text unchanged.
                    if (data.isNotBlank()) {
                        val dataObj = JSON.parseObject(data)
                        val records = dataObj
                            ?.getString(StringCipher.encrypt("")) ?: ""
                        if (records.isNotEmpty()) {
                            val reward = JSON.parseObject(records)
                                ?.getString(StringCipher.encrypt(""))
                                .orEmpty()
                            contentView.text = reward
                        }
                    }
                }
            }
        })
    }

    override fun show() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.show()
        }
    }

    override fun dismiss() {
        // Skipped for a finishing or destroyed activity, matching the guard in show.
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.dismiss()
        }
    }

}
