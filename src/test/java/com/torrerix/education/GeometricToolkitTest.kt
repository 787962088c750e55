package com.torrerix.education

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.activity.GeometricToolkitActivity
import com.torrerix.education.view.GeometricShapeView
import com.torrerix.education.view.GeometricShapeView.ShapeParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import kotlin.math.PI

@RunWith(RobolectricTestRunner::class)
class GeometricToolkitTest {
    @Test
    fun theToolkitOpensOnTheCircleAndItsHiddenNumberPatternRefusesTypedSizes() {
        val page = tapToPage(tapToPage(launchApp(), "Learning"), "几何工具箱")
        page.window.decorView.findViewById<View>(R.id.geometricMain).performClick()
        val toolkit = startNext(page, GeometricToolkitActivity::class.java)
        ShadowLooper.idleMainLooper()
        val root = toolkit.window.decorView

        assertEquals(6, root.findViewById<RecyclerView>(R.id.startNav).adapter!!.itemCount)
        assertEquals(GeometricShapeView.ShapeType.CIRCLE, root.findViewById<GeometricShapeView>(R.id.geometricShape).state.type)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.inputBoxA).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.inputBoxB).visibility)

        // The input filter accepts only what matches a hidden pattern ("" at run time), so a typed radius is refused
        // and computing asks for the missing radius: nothing is shown
        root.findViewById<EditText>(R.id.inputA).setText("5")
        assertEquals("", root.findViewById<EditText>(R.id.inputA).text.toString())
        root.findViewById<View>(R.id.compute).performClick()
        assertEquals("", root.findViewById<EditText>(R.id.output).text.toString())
    }

    @Test
    fun eachShapeGivesItsAreaOrSurfaceArea() {
        assertEquals(25 * PI, ShapeParams.Circle(5.0).area(), 1e-9)
        assertEquals(25 * PI / 4, ShapeParams.Sector(5.0, 90.0).area(), 1e-9)
        assertEquals(6.0, ShapeParams.Triangle(3.0, 4.0, 5.0).area(), 1e-9)
        assertEquals(6 * PI, ShapeParams.Ellipse(3.0, 2.0).area(), 1e-9)
        assertEquals(2 * PI * 2 * (2 + 5), ShapeParams.Cylinder(2.0, 5.0).area(), 1e-9)
        assertEquals(PI * 3 * (3 + 5), ShapeParams.Cone(3.0, 4.0).area(), 1e-9)
    }
}
