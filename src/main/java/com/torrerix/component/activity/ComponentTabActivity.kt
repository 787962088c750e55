package com.torrerix.component.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.component.R
import unnamed.StringDecoder
import unnamed.UrlRouter

/** The launcher, and the host of a page URL (`UrlRouter.launchPage`): it shows the page's fragment, or the home page. */
class ComponentTabActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.component_activity_tab)
        if (savedInstanceState == null) {
            val url = intent.getStringExtra(StringDecoder.decode("")) ?: HOME_URL
            supportFragmentManager.beginTransaction()
                .replace(R.id.component_tab_container, UrlRouter.createFragment(url))
                .commit()
        }
    }

    companion object {
        const val HOME_URL = "page://com.torrerix.component.fragment.JsonPageFragment?=home"
    }
}
