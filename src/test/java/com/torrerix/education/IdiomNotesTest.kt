package com.torrerix.education

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.RoundEditText
import com.torrerix.component.view.RoundTextView
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomNoteViewData
import com.torrerix.education.dialog.AddIdiomTypeDialog
import com.torrerix.education.view.IdiomNoteView
import com.torrerix.education.viewmodel.IdiomAccViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.KvStore

/** Job 8, idiom notes by category: the type strip, a type added on its dialog, and how deleting picks what goes. */
@RunWith(RobolectricTestRunner::class)
class IdiomNotesTest {
    @Before
    fun setUp() = clearStores()

    @Test
    fun theNotesPageFromTheLauncherKeepsATypeAddedOnItsDialog() {
        val page = tapToPage(tapToPage(launchApp(), "Learning"), "成语分类笔记")
        val notes = findView(page.window.decorView, IdiomNoteView::class.java)!!
        val types = notes.findViewById<RecyclerView>(R.id.typeRv)
        assertEquals(2, types.adapter!!.itemCount)
        assertEquals(View.VISIBLE, notes.findViewById<View>(R.id.emptyContainer).visibility)

        notes.findViewById<View>(com.torrerix.component.R.id.addTypeRoot).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RoundEditText>(R.id.typeEd).setText("寓言")
        dialog.findViewById<RoundTextView>(R.id.addSure).performClick()
        ShadowLooper.idleMainLooper()

        // the strip's types are kept as a map of title to "shown"; the type shown first (its title is hidden) stays shown
        val kept: Map<String, Boolean> = Gson().fromJson(
            KvStore.getInstance2(RuntimeEnvironment.getApplication()).getString("", ""),
            object : TypeToken<Map<String, Boolean>>() {}.type
        )
        assertEquals(mapOf("" to true, "寓言" to false), kept)
    }

    @Test
    fun aTypeAddedWhileNoTypesAreKeptIsKept() {
        val host = Robolectric.buildActivity(ComponentTabActivity::class.java).setup().get()
        clearStores()
        AddIdiomTypeDialog(host, Gson().fromJson("""{"themeColor": "#FF3D7BF7"}""", IdiomNoteViewData::class.java)).show()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RoundEditText>(R.id.typeEd).setText("寓言")
        dialog.findViewById<RoundTextView>(R.id.addSure).performClick()

        assertEquals("""{"寓言":false}""", KvStore.getInstance2(RuntimeEnvironment.getApplication()).getString("", ""))
    }

    @Test
    fun deletingRemovesThePickedPlacesAndTheIdiomsOfDeletedTypes() {
        val model = IdiomAccViewModel()
        val idioms = mutableListOf(
            IdiomAccData("画蛇添足", "", "", "", mutableListOf("寓言")),
            IdiomAccData("守株待兔", "", "", "", mutableListOf("寓言", "常用")),
            IdiomAccData("一心一意", "", "", "", mutableListOf("常用"))
        )
        model.removeByPositions(idioms, mutableListOf(0, 2, 9))
        assertEquals(listOf("守株待兔"), model.getRemoveResults.value!!.map { (it as IdiomAccData).idiom })

        val left = mutableListOf(IdiomAccData("画蛇添足", "", "", "", mutableListOf("寓言")), IdiomAccData("一心一意", "", "", "", mutableListOf("常用")))
        model.deleteAllDataByType(left, mutableListOf("寓言"))
        val kept: List<IdiomAccData> = Gson().fromJson(model.deleteAllResult.value, object : TypeToken<List<IdiomAccData>>() {}.type)
        assertEquals(listOf("一心一意"), kept.map { it.idiom })
    }
}
