package com.torrerix.component

import android.content.Intent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.fragment.JsonPageFragment
import com.torrerix.component.view.JsonListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.JsonViewBuilder
import unnamed.UrlRouter

/** The rules the pages rest on: page URLs, page files, and the widgets' properties. */
@RunWith(RobolectricTestRunner::class)
class PageEngineTest {
    private fun open(url: String): ComponentTabActivity {
        val activity = Robolectric.buildActivity(ComponentTabActivity::class.java, Intent().putExtra("", url)).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun aPageUrlNamesTheFragmentAndThePageId() {
        val fragment = UrlRouter.createFragment("page://com.torrerix.component.fragment.JsonPageFragment?=education")
        assertTrue(fragment is JsonPageFragment)
        assertEquals("education", fragment.requireArguments().getString(""))
        // A host that names no fragment class gives an empty fragment.
        assertEquals(Fragment::class.java, UrlRouter.createFragment("page://no.such.Page?=x").javaClass)
    }

    @Test
    fun aPageThatIsNotThereShowsEmpty() {
        val activity = open("page://com.torrerix.component.fragment.JsonPageFragment?=no_such_page")
        val page = activity.supportFragmentManager.fragments.filterIsInstance<JsonPageFragment>().single()
        val scroll = (page.requireView() as FrameLayout).getChildAt(0) as ScrollView
        assertEquals(0, scroll.childCount)
    }

    @Test
    fun widgetsTakeTheirPropertiesAndAListLaysOutItsItems() {
        val activity = open("page://com.torrerix.component.fragment.JsonPageFragment?=home")
        val json = """{"widget":"ListView","properties":[{"name":"listType","value":"grid_four_column"},{"name":"itemSpacing","value":"8dp"}],
            "children":[{"widget":"TextView","properties":[{"name":"text","value":"One"},{"name":"textSize","value":"20sp"},{"name":"textColor","value":"#FF112233"}]},
            {"widget":"TextView","properties":[{"name":"text","value":"com.torrerix.component:string/app_name","type":"reference"}]}]}"""
        val list = JsonViewBuilder.createViewFromJson(activity, json) as JsonListView
        assertEquals(4, list.columnCount)
        val first = list.getChildAt(0) as TextView
        assertEquals("One", first.text.toString())
        assertEquals(20f * activity.resources.displayMetrics.scaledDensity, first.textSize, 0.01f)
        assertEquals(0xFF112233.toInt(), first.currentTextColor)
        assertTrue((first.layoutParams as ViewGroup.MarginLayoutParams).topMargin > 0)
        // A resource reference is read in full ("package:type/name").
        assertEquals("Torrerix", (list.getChildAt(1) as TextView).text.toString())
        // A reference that names no resource leaves the builder with nothing for that page.
        assertEquals(null, JsonViewBuilder.createViewFromJson(activity, """{"widget":"TextView","properties":[{"name":"text","value":"no_such","type":"reference"}]}"""))
    }
}
