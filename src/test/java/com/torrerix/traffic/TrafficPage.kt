package com.torrerix.traffic

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torrerix.component.activity.ComponentTabActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The traffic page as a user reaches it: the launcher, then the home entry "Driving licence and health". */
object TrafficPage {
    fun open(): ComponentTabActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val home = Robolectric.buildActivity(ComponentTabActivity::class.java, Intent(launch)).setup().get()
        ShadowLooper.idleMainLooper()
        withText(home.window.decorView, "Driving licence and health")!!.performClick()
        val page = Robolectric.buildActivity(ComponentTabActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        return page
    }

    /** A page that an entry of the traffic page opens (the entry's text); [meanwhile] runs once the traffic page shows. */
    fun openEntry(text: String, meanwhile: () -> Unit = {}): ComponentTabActivity {
        val page = open()
        meanwhile()
        withText(page.window.decorView, text)!!.performClick()
        val entry = Robolectric.buildActivity(ComponentTabActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        return entry
    }

    fun withText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    fun <T : View> widget(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { widget(view.getChildAt(it), type) }
        else -> null
    }
}
