package com.torrerix.education

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import com.torrerix.education.data.DayLearnIdiomPoemEntity
import com.torrerix.education.database.DayLearnIdiomPoemDatabase
import com.torrerix.education.viewmodel.IdiomDataViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LearningStatisticsTest {
    private val day = 24 * 60 * 60 * 1000L
    private val dao = DayLearnIdiomPoemDatabase.getInstance(RuntimeEnvironment.getApplication()).dao

    private fun idle(until: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun aDayIsCountedOnceAndItsCountsAndTimeAreUpdated() = runBlocking {
        val viewModel = IdiomDataViewModel(dao)
        assertNull(viewModel.fetchPoemByDate(10 * day))

        dao.insertEntry(DayLearnIdiomPoemEntity(10 * day))
        dao.insertEntry(DayLearnIdiomPoemEntity(10 * day, dayLearnIdiom = 9))
        dao.updateCounts(idiomCount = 3, poemCount = 2, date = 10 * day)
        dao.updateLearnTime(learnTime = 90_000, date = 10 * day)

        assertEquals(DayLearnIdiomPoemEntity(10 * day, 3, 2, 90_000), viewModel.fetchPoemByDate(10 * day))
    }

    @Test
    fun theWeekShowsUpToSevenLearnedDaysUpToTheDateNewestFirst() {
        runBlocking { (1..9L).forEach { dao.insertEntry(DayLearnIdiomPoemEntity(it * day, dayLearnIdiom = it)) } }
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        var week: List<DayLearnIdiomPoemEntity>? = null
        IdiomDataViewModel(dao).observeIdioms(8 * day, owner, Observer { week = it })
        idle { week != null }

        assertEquals(listOf(8L, 7, 6, 5, 4, 3, 2), week!!.map { it.date / day })
    }
}
