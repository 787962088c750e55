package com.torrerix.component

import android.content.Intent
import com.torrerix.component.activity.ComponentTabActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ApplicationHolder

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherStartsThroughTheApplication() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ComponentApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertTrue(launch.component!!.className == ComponentTabActivity::class.java.name)
        val activity = Robolectric.buildActivity(ComponentTabActivity::class.java, Intent(launch)).setup().get()
        assertNotNull(activity.findViewById(R.id.component_tab_container))
        assertTrue(ApplicationHolder.application === app)
    }
}
