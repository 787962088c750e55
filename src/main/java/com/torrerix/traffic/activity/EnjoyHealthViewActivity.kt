/*
 * Shows a read-only view built from a JSON string in the intent. The string is parsed once into
 * BaseJsonViewData, which feeds enjoyHealthView and themes the root view. Leaving through either
 * the layout's back button or the system back posts true to WalkTimeLiveDataHolder.loading.
 */
package com.torrerix.traffic.activity

import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.traffic.databinding.TrafficActivityEnjoyHealthViewBinding
import unnamed.StringCipher
import unnamed.ThemeApplier2
import unnamed.WalkTimeLiveDataHolder

class EnjoyHealthViewActivity : BaseActivity<TrafficActivityEnjoyHealthViewBinding>() {
    override fun inflateBinding() = TrafficActivityEnjoyHealthViewBinding.inflate(LayoutInflater.from(this))

    override fun onBackPressed() {
        // Posting after super gives the system back path the same signal as the back button.
        super.onBackPressed()
        notifyResult()
    }

    override fun initContent() {
        var content = intent.getStringExtra(StringCipher.encrypt(""))
        content = if (content.isNullOrBlank()) "" else content
        if (content.isNotBlank()) {
            val baseJsonViewData = Gson().fromJson(content, BaseJsonViewData::class.java)
            getBinding().enjoyHealthView.data = baseJsonViewData
            ThemeApplier2.apply(baseJsonViewData, getBinding().root)
        }
        getBinding().back.setOnClickListener {
            notifyResult()
            finish()
        }
    }

    private fun notifyResult() {
        WalkTimeLiveDataHolder.loading.postValue(true)
    }
}
