package com.torrerix.component

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.fragment.JsonPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import unnamed.ApplicationHolder
import java.io.File

/** The program's start: the launcher, through the Application, shows the home page; its entries open the module pages. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    private fun launch(): ComponentTabActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(ComponentTabActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(ComponentTabActivity::class.java, Intent(launch)).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun launcherShowsTheHomePageAndWritesItsPicture() {
        val activity = launch()
        assertTrue(RuntimeEnvironment.getApplication() is ComponentApplication)
        assertTrue(ApplicationHolder.application === RuntimeEnvironment.getApplication())
        val root = activity.window.decorView
        val texts = textsOf(root)
        assertTrue(texts.contains("Torrerix"))
        assertTrue(texts.containsAll(listOf("Tools and games", "Step rewards", "Driving licence and health", "Learning", "Learning 2", "Settings, payment and Wi-Fi")))

        println(tree(root, 0))
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(File("target/start.png").length() > 0)
    }

    @Test
    fun tappingAnEntryOpensItsModulePage() {
        val activity = launch()
        findText(activity.window.decorView, "Tools and games")!!.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertNotNull(next)
        assertEquals(ComponentTabActivity::class.java.name, next.component!!.className)
        assertEquals("page://com.torrerix.component.fragment.JsonPageFragment?=component", next.getStringExtra(""))

        val page = Robolectric.buildActivity(ComponentTabActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()
        assertNotNull(page.supportFragmentManager.fragments.filterIsInstance<JsonPageFragment>().single().view)
    }

    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private fun tree(view: View, depth: Int): String {
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString()) else ""
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        val line = "  ".repeat(depth) + view.javaClass.name + (if (id.isNotEmpty()) " #$id" else "") + text
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).map { tree(group.getChildAt(it), depth + 1) } } ?: emptyList()
        return (listOf(line) + children).joinToString("\n")
    }
}
