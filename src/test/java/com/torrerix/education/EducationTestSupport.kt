package com.torrerix.education

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.view.JsonBaseView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.KvStore
import java.util.Calendar

/** Puts a page widget on the launcher's screen as a page does: data first, then attached, so that it binds itself. */
fun <V : JsonBaseView> showWidget(widget: (Activity) -> V, dataJson: String, dataListJson: String = ""): Pair<ComponentTabActivity, V> {
    val host = Robolectric.buildActivity(ComponentTabActivity::class.java).setup().get()
    val view = widget(host)
    view.setViewJson("")
    view.setDataJson(dataJson)
    view.setDataListJson(dataListJson)
    host.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.addView(view)
    ShadowLooper.idleMainLooper()
    return host to view
}

/** Starts the screen that [from] asked for last, as the system would. */
fun <A : Activity> startNext(from: Activity, type: Class<A>): A {
    val intent: Intent = shadowOf(from).nextStartedActivity
    check(intent.component!!.className == type.name) { "started ${intent.component!!.className}" }
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The launcher, through the Application, as the system starts it. */
fun launchApp(): ComponentTabActivity {
    val app = RuntimeEnvironment.getApplication()
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val activity = Robolectric.buildActivity(ComponentTabActivity::class.java, Intent(launch)).setup().get()
    ShadowLooper.idleMainLooper()
    return activity
}

fun findText(view: View, text: String): View? = when {
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
    else -> null
}

fun <T : View> findView(view: View, type: Class<T>): T? = when {
    type.isInstance(view) -> type.cast(view)
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(view.getChildAt(it), type) }
    else -> null
}

/** Taps the entry [text] on [from]'s page and shows the page it opens, as the app does. */
fun tapToPage(from: Activity, text: String): ComponentTabActivity {
    findText(from.window.decorView, text)!!.performClick()
    val page = startNext(from, ComponentTabActivity::class.java)
    ShadowLooper.idleMainLooper()
    return page
}

/** From the launcher: home -> "Learning 2" (page education2) -> the job's entry -> the job's page. */
fun openJobPage(entry: String): ComponentTabActivity = tapToPage(tapToPage(launchApp(), "Learning 2"), entry)

/** Each test starts from empty stores: the key-value store keeps its instances between tests. */
fun clearStores() {
    KvStore.getInstance2(RuntimeEnvironment.getApplication()).clearAll()
}

/** The month a calendar shows after one [step] from [day] of [month] 2025 put in [date]; [shown] reads the date it shows. */
fun monthAfterStep(day: Int, month: Int, date: MutableLiveData<Long>, shown: () -> Long = { date.value!! }, step: () -> Unit): Int {
    date.value = Calendar.getInstance().apply { clear(); set(2025, month, day) }.timeInMillis
    step()
    return Calendar.getInstance().apply { timeInMillis = shown() }.get(Calendar.MONTH)
}
