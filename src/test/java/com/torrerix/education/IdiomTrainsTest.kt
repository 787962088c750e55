package com.torrerix.education

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.view.IdiomTrainsView
import com.torrerix.education.viewmodel.IdiomTrainsViewmodel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Job 12, from the launcher: home -> Learning -> 成语火车, on a train of idioms kept from an earlier visit. */
@RunWith(RobolectricTestRunner::class)
class IdiomTrainsTest {
    @Before
    fun aTrainIsKept() {
        clearStores()
        IdiomTrainsViewmodel().apply {
            idiomList = mutableListOf(mutableListOf("一心一意", "意气风发", "发扬光大", "大公无私"))
        }.save(RuntimeEnvironment.getApplication())
    }

    private fun openTrain(): IdiomTrainsView {
        val page = tapToPage(tapToPage(launchApp(), "Learning"), "成语火车")
        val train = findView(page.window.decorView, IdiomTrainsView::class.java)!!
        train.binding.recycler.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        return train
    }

    /** Taps, as a player does, the first untapped car of the character pool holding [character]. */
    private fun tap(train: IdiomTrainsView, character: String, tapped: MutableSet<Int>) {
        val pool: RecyclerView = train.binding.recycler
        val position = train.adapter.data.indices.first { it !in tapped && train.adapter.data[it] == character }
        tapped.add(position)
        pool.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theRightCharactersCompleteTheCarAndTheNextCarShowsItsFirstCharacter() {
        val train = openTrain()
        assertEquals("一心一意", train.binding.no1.trainsText.text.toString())
        assertEquals("意", train.binding.no2.trainsText.text.toString())

        val tapped = mutableSetOf<Int>()
        listOf("气", "风", "发").forEach { tap(train, it, tapped) }

        assertEquals("意气风发", train.binding.no2.trainsText.text.toString())
        assertEquals("发", train.binding.no3.trainsText.text.toString())
    }

    @Test
    fun aWrongOrderIsShownAndTheCarGoesBackToItsFirstCharacter() {
        val train = openTrain()

        val tapped = mutableSetOf<Int>()
        listOf("风", "气", "发").forEach { tap(train, it, tapped) }

        assertEquals(View.VISIBLE, train.binding.wrong.visibility)
        assertEquals("意", train.binding.no2.trainsText.text.toString())
    }
}
