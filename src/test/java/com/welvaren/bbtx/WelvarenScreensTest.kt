package com.welvaren.bbtx

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.widget.TextView
import com.welvaren.bbtx.code.wotgpa0.Atnalb1Activity
import com.welvaren.bbtx.code.wotgpa0.Dynntc2Activity
import com.welvaren.bbtx.code.wotgpa0.Hmviqd3Activity
import com.welvaren.bbtx.code.wotgpa0.Jccqae4Activity
import com.welvaren.bbtx.code.wotgpa0.Wtpxoa0Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WelvarenScreensTest {
    @Test
    fun eachScreenIsDeclaredAndShowsItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        val screens = listOf(
            Atnalb1Activity::class.java to "Atnalb1",
            Dynntc2Activity::class.java to "Dynntc2",
            Hmviqd3Activity::class.java to "Hmviqd3",
            Jccqae4Activity::class.java to "Jccqae4",
            Wtpxoa0Activity::class.java to "Wtpxoa0",
        )
        for ((screen, name) in screens) {
            app.packageManager.getActivityInfo(ComponentName(app, screen), 0)
            val controller = Robolectric.buildActivity(screen as Class<Activity>).setup()
            val text = controller.get().findViewById<TextView>(R.id.tv_text)!!
            assertEquals(name, text.text.toString())
            controller.newIntent(Intent(app, screen))
        }
    }
}
