package com.torrerix.page_step

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.torrerix.component.R
import com.torrerix.component.activity.ComponentTabActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.net.URLEncoder

/** Opens a step page's URL in the launcher activity, with the fragment made as UrlRouter.createFragment makes it. */
object StepPages {
    fun url(fragmentClass: String, json: String) = "page://$fragmentClass?=" + URLEncoder.encode(json, "UTF-8")

    fun open(url: String): Fragment {
        val uri = Uri.parse(url)
        val fragment = Class.forName(uri.host!!).getConstructor().newInstance() as Fragment
        fragment.arguments = Bundle().apply { putString("", uri.getQueryParameter("")) }
        val activity = Robolectric.buildActivity(ComponentTabActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().replace(R.id.component_tab_container, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return fragment
    }
}
