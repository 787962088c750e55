package com.torrerix.page_step

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.torrerix.component.activity.ComponentTabActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.URLEncoder

/** Reaches the step pages as a user does: the launcher's home page, its "Step rewards" entry, then a step entry. */
object StepPages {
    fun url(fragmentClass: String, json: String) = "page://$fragmentClass?=" + URLEncoder.encode(json, "UTF-8")

    /** The launcher → "Step rewards" → the entry named [entry]: returns the page URL that the tap opens. */
    fun tapEntry(entry: String): String {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(ComponentTabActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        ShadowLooper.idleMainLooper()
        findText(home.window.decorView, "Step rewards")!!.performClick()
        val stepPage = Robolectric.buildActivity(ComponentTabActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        findText(stepPage.window.decorView, entry)!!.performClick()
        return shadowOf(stepPage).nextStartedActivity.getStringExtra("")!!
    }

    /** Opens a page URL in the launcher activity, as UrlRouter.launchPage does; returns the page's fragment. */
    fun open(url: String): Fragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), ComponentTabActivity::class.java).putExtra("", url)
        val controller = Robolectric.buildActivity(ComponentTabActivity::class.java, intent)
        opened += controller
        val activity = controller.setup().get()
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.fragments.single()
    }

    private val opened = mutableListOf<ActivityController<ComponentTabActivity>>()

    /** Closes the pages opened, so that their observers of the shared event holders leave with them. */
    fun closeAll() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
