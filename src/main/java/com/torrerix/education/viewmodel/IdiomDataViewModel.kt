/*
 * Wraps the idiom and poem DAO. Reads either return a query result directly or swap in LiveData
 * watched by the caller's lifecycle owner. Writes go through the base class launch, whose second
 * block rethrows its argument as an IllegalStateException on the main dispatcher.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.torrerix.education.data.DayLearnIdiomPoemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.IdiomPoemDao

class IdiomDataViewModel(private val dao: IdiomPoemDao) : BaseViewModel() {
    var dayPoem: LiveData<DayLearnIdiomPoemEntity> = MutableLiveData()
        private set

    /**
     * Reassigned by observeIdioms, so it holds the LiveData for the most recently queried date.
     */
    var idiomList: LiveData<List<DayLearnIdiomPoemEntity>> = MutableLiveData()
        private set

    /**
     * Suspending, so callers must be inside a coroutine.
     */
    suspend fun fetchPoemByDate(date:Long) = dao.getByDate(date)

    fun observeIdioms(date: Long,lf:LifecycleOwner,ob:Observer<List<DayLearnIdiomPoemEntity>>) {
        idiomList = dao.getRecentWeekEntries(date)
        idiomList.removeObservers(lf)
        idiomList.observe(lf,ob)
    }

    fun insertNewData(data: DayLearnIdiomPoemEntity) = launch({
        dao.insertEntry(data)
    }, {

        withContext(Dispatchers.Main) {
            throw IllegalStateException(it.toString())
        }
    })

    /**
     * The DAO takes learnTime before date, so the arguments are passed in swapped order.
     */
    fun updateDateOfLearnTime(date: Long, learnTime: Long) = launch({
        dao.updateLearnTime(learnTime, date)
    }, {
        withContext(Dispatchers.Main) {
            throw IllegalStateException(it.toString())
        }
    })

    fun updatePoemAndIdiom(date: Long, idiomCount: Long, poemCount: Long) = launch({
        dao.updateCounts(idiomCount, poemCount, date)
    }, {
        withContext(Dispatchers.Main) {
            throw IllegalStateException(it.toString())
        }
    })
}
