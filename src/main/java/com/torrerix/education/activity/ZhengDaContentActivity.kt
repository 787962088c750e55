/*
 * Hosts the fragment that UrlRouter creates for a content key taken from the launching intent. A
 * missing or blank key shows a short toast and closes the screen instead. Otherwise the fragment
 * fills the binding's root view.
 */
package com.torrerix.education.activity

import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.databinding.EducationActivityZhengDaContentBinding
import unnamed.StringCipher
import unnamed.UrlRouter

class ZhengDaContentActivity: BaseActivity<EducationActivityZhengDaContentBinding>() {

    private lateinit var contentKey: String

    override fun createViewBinding(): EducationActivityZhengDaContentBinding {
        return EducationActivityZhengDaContentBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData() {
        contentKey = intent.getStringExtra(StringCipher.decrypt(""))?.takeIf(String::isNotBlank) ?: run {
            Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
            finish()
            // Returning here skips the fragment transaction, because finish() alone does not stop
            // this method.
            return
        }
        supportFragmentManager.beginTransaction().apply {
            replace(binding.root.id, UrlRouter.instance.createFragment(contentKey))
        }.commit()
    }
}
