package com.torrerix.component.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.component.R

/** The launcher, and the host of a page URL (`UrlRouter.launchPage`). */
class ComponentTabActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.component_activity_tab)
    }
}
