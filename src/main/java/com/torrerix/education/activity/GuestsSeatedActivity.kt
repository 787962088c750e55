/*
 * Acts as a hub screen that reads a BaseJsonViewData and an int type from its intent, loads the
 * background image, and opens either the guest screen or the table screen. Both click handlers
 * forward the same view data and type under matching keys, so each child screen receives exactly
 * what this screen was given.
 */
package com.torrerix.education.activity

import android.content.Intent
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.databinding.EducationActivityGuestsSeatedBinding

class GuestsSeatedActivity : BaseActivity<EducationActivityGuestsSeatedBinding>() {
    /**
     * Assigned in setupViews before the listeners that read it are attached.
     */
    private lateinit var viewData: BaseJsonViewData

    /**
     * A new intent is built on each click, so repeated taps can open several copies of the guest
     * screen.
     */
    private fun onGuestClick(type: Int) {
        Intent(this, GuestsSeatedGuestActivity::class.java).let {
            it.putExtra(unnamed.StringCipher.encrypt(""), this.viewData)
            it.putExtra(unnamed.StringCipher.encrypt(""), type)
            startActivity(it)
        }
    }

    private fun onTableClick(type: Int) {
        Intent(this, GuestsSeatedTableActivity::class.java).let {
            it.putExtra(unnamed.StringCipher.encrypt(""), this.viewData)
            it.putExtra(unnamed.StringCipher.encrypt(""), type)
            startActivity(it)
        }
    }

    override fun setupViews() {
        this.getBinding().back.setOnClickListener { this.finish() }
        // The cast throws if the extra is missing or is not a BaseJsonViewData.
        viewData = this.intent.getSerializableExtra(unnamed.StringCipher.encrypt("")) as BaseJsonViewData
        // Type falls back to 0 when the extra is missing and is captured once here, so every later
        // click passes the same value.
        val type = this.intent.getIntExtra(unnamed.StringCipher.encrypt(""), 0)
        val bgIvUrl = viewData.bgImgUrl
        val root = this.getBinding().root
        com.torrerix.component.util.GlideUtils.loadBackground(bgIvUrl, root)
        this.getBinding().guest.setOnClickListener { this.onGuestClick(type) }
        this.getBinding().seats.setOnClickListener { this.onTableClick(type) }
    }

    override fun createBinding(): EducationActivityGuestsSeatedBinding {
        return EducationActivityGuestsSeatedBinding.inflate(layoutInflater)
    }
}
