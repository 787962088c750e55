package com.torrerix.education

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.viewmodel.IdiomAccViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 7's rules (the notebook's widget stops at a hidden colour when it attaches): what the add screen and the list store. */
@RunWith(RobolectricTestRunner::class)
class IdiomNotebookRulesTest {
    private fun read(json: String?): List<IdiomAccData> = Gson().fromJson(json, object : TypeToken<List<IdiomAccData>>() {}.type)

    private fun notebook() = mutableListOf(
        IdiomAccData("画蛇添足", "做多余的事", "写作文", "适可而止", mutableListOf("喜欢")),
        IdiomAccData("守株待兔", "不知变通", "做生意", "要主动", mutableListOf("常用"))
    )

    @Test
    fun anIdiomIsAddedOnceAndADuplicateIsRefused() {
        val model = IdiomAccViewModel()
        val idioms = notebook()

        model.addIdiom("一心一意", "专心", "学习", "专注", mutableListOf("生僻"), idioms)
        assertEquals(listOf("画蛇添足", "守株待兔", "一心一意"), read(model.addIdiomResult.value).map { it.idiom })

        val again = IdiomAccViewModel()
        again.addIdiom("画蛇添足", "另一个意思", "", "", mutableListOf(), notebook())
        assertNull(again.addIdiomResult.value)
    }

    @Test
    fun editingReplacesTheIdiomInPlaceAndDeletingRemovesIt() {
        val model = IdiomAccViewModel()
        val idioms = notebook()

        model.updateIdiom("画蛇添足", "多此一举", "改作文", "删去多余", mutableListOf("常用"), idioms, 0)
        val edited = read(model.updateIdiomResult.value)
        assertEquals(listOf("画蛇添足", "守株待兔"), edited.map { it.idiom })
        assertEquals("多此一举", edited[0].mean)

        model.deleteIdiom(1, idioms)
        assertEquals(listOf("画蛇添足"), read(model.deleteIdiomResult.value).map { it.idiom })
    }

    @Test
    fun filteringKeepsTheIdiomsTaggedWithTheWord() {
        val model = IdiomAccViewModel()

        model.filterByUseType(notebook(), "常用")

        assertEquals(listOf("守株待兔"), model.filteredIdioms.value!!.map { it.idiom })
    }
}
