package com.torrerix.education

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.view.JsonBaseView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.KvStore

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

/** Each test starts from empty stores: the key-value store keeps its instances between tests. */
fun clearStores() {
    KvStore.getInstance2(RuntimeEnvironment.getApplication()).clearAll()
}
