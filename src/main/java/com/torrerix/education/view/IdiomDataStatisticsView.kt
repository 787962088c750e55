/*
 * Shows a learner's daily idiom, poem and learning-time statistics. JSON passed to setDataJson
 * styles the view, onCreate starts observing per-day entities through the view model and fills the
 * DataLineView chart, and swipes on the chart move the observed date one day forward or back. The
 * swipe handlers and the observer share dataReady and reloadPending, so a new page is requested
 * only after the previous one has arrived. bindStatisticsData also adds the time elapsed since a
 * timestamp kept in MMKV to the stored learning time for the current date, shows the totals,
 * lights trophies by minute thresholds and writes the new total back. setDataJson has to run
 * before onCreate for the styling and the time update to happen.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.DayLearnIdiomPoemEntity
import com.torrerix.education.data.IdiomDataStatisticsViewData
import com.torrerix.education.database.DayLearnIdiomPoemDatabase
import com.torrerix.education.databinding.EducationViewIdiomDataStatisticsBinding
import com.torrerix.education.viewmodel.IdiomDataViewModel
import com.torrerix.education.viewmodel.IdiomDataViewModelFactory
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import unnamed.DateUtils2
import unnamed.IdiomPoemDao
import unnamed.KvStore
import unnamed.StringCipher

class IdiomDataStatisticsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs), DataLineView.MoveCallback {
    private val kvStore: MMKV
    private val binding: EducationViewIdiomDataStatisticsBinding
    /**
     * Lazy, so the database instance is first fetched when the view model factory needs the dao.
     */
    private val dao: IdiomPoemDao by lazy {
        DayLearnIdiomPoemDatabase.getInstance(context).dao
    }
    /**
     * Scoped to the host activity and built by the factory from the dao, so views in the same
     * activity share one IdiomDataViewModel.
     */
    private val viewModel: IdiomDataViewModel by getActivity().viewModels {
        IdiomDataViewModelFactory(dao)
    }
    /**
     * 86,400,000 ms; adding or subtracting it moves the start-of-day value by exactly one day.
     */
    private val dayMillis: Long = 24 * 60 * 60 * 1000

    private var statisticsData: IdiomDataStatisticsViewData? = null
    private val dataObserver = Observer<List<DayLearnIdiomPoemEntity>> {
        // A page with fewer than seven days means there is nothing more to page to
        if (reloadPending) {
            // When this returns early, the chart keeps its previous contents while
            // currentDateMillis keeps the shifted value.
            if (it.size < 7) {
                dataReady = true
                reloadPending = false
                return@Observer
            }
        }
        if (it.isEmpty()) {
            return@Observer
        }
        val dates = arrayListOf<String>()
        val poems = arrayListOf<String>()
        val idioms = arrayListOf<String>()
        val times = arrayListOf<String>()
        // Inserting at index 0 reverses the order, e.g. entities for days 3, 2, 1 become labels
        // for days 1, 2, 3.
        it.forEach { data ->
            dates.add(0, "${DateUtils2.getMonth(data.date) + 1}.${DateUtils2.getDayOfMonth(data.date)}")
            poems.add(0, data.dayLearnPoem.toString())
            idioms.add(0, data.dayLearnIdiom.toString())
            // Integer division truncates to whole minutes: 119,999 ms gives "1".
            times.add(0, (data.dayLearnLong / (60 * 1000)).toString())
        }
        binding.dataView.setIdiomData(idioms)
        binding.dataView.setPoemData(poems)
        binding.dataView.setDateData(dates)
        binding.dataView.setTimeData(times)
        binding.dataView.setPoemPaintColor(Color.parseColor(StringCipher.encrypt("")))
        binding.dataView.setIdiomPaintColor(Color.parseColor(StringCipher.encrypt("")))
        binding.dataView.setTimePaintColor(Color.parseColor(StringCipher.encrypt("")))
        // Re-enables swipe paging, which stays blocked from a swipe until the observer runs.
        dataReady = true
        reloadPending = false
    }
    /**
     * Starts at DateUtils2.startOfDay() and is moved only by the swipe handlers.
     */
    private var currentDateMillis = DateUtils2.startOfDay()

    private var dataReady = false
    private var reloadPending = false

    init {
        binding = EducationViewIdiomDataStatisticsBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        kvStore = KvStore.getInstance(context)
    }

    override fun onCreate() {
        bindStatisticsData()
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    private fun bindStatisticsData() {
        viewModel.observeIdioms(currentDateMillis, this, dataObserver)

        // With no config from setDataJson, only the chart observation above runs; no styling,
        // totals or time update happen.
        statisticsData?.let { data ->
            binding.dataView.setMoveCallback(this)
            binding.tvIdiom.setTextColor(Color.parseColor(data.themeColor))
            binding.tvTime.setTextColor(Color.parseColor(data.themeColor))
            binding.tvPoem.setTextColor(Color.parseColor(data.themeColor))
            GlideUtils.loadImage(data.statisticsBgImg, binding.dayStatContainer)
            GlideUtils.loadImage(data.lineBgImg, binding.dataViewContainer)
            GlideUtils.loadImage(data.achieveImg, binding.timeContainer)
            GlideUtils.loadImage(data.timeIcon, binding.ivTime)
            GlideUtils.loadImage(data.idiomIcon, binding.ivIdiom)
            GlideUtils.loadImage(data.poemIcon, binding.ivPoem)
            GlideUtils.loadImage(data.trophyGrayImg, binding.ivLong1)
            GlideUtils.loadImage(data.trophyGrayImg, binding.ivLong2)
            GlideUtils.loadImage(data.trophyGrayImg, binding.ivLong3)
            GlideUtils.loadImage(data.trophyGrayImg, binding.ivLong4)
            GlideUtils.loadImage(data.trophyGrayImg, binding.ivLong5)
            // Time since the last stored timestamp is added to today's learning time
            val previousTimeDuration = System.currentTimeMillis() - kvStore.getLong(StringCipher.encrypt(""), System.currentTimeMillis())
            // Resetting the timestamp to now means the next binding measures only from this point;
            // when the key is absent the default is now, so the elapsed time is about zero.
            kvStore.putLong(StringCipher.encrypt(""), System.currentTimeMillis())
            // The fetch runs in a coroutine; if no entity exists for the date, nothing is shown
            // and nothing is saved.
            lifecycleScope.launch {
                val poem = viewModel.fetchPoemByDate(currentDateMillis)
                poem?.let {
                    val timeDuration = previousTimeDuration + it.dayLearnLong
                    binding.tvTime.text = "${timeDuration / (60 * 1000)}"
                    binding.tvIdiom.text = "${it.dayLearnIdiom}"
                    binding.tvPoem.text = "${it.dayLearnPoem}"
                    // Thresholds are strict and are checked from the top down: 50 minutes passes
                    // "> 45" and lights four trophies, while exactly 60 minutes also lights four.
                    if (timeDuration >= 0) {
                        if (timeDuration / (60 * 1000) > 60) {
                            GlideUtils.loadImage(data.trophyImg, binding.ivLong1)
                            GlideUtils.loadImage(data.trophyImg, binding.ivLong2)
                            GlideUtils.loadImage(data.trophyImg, binding.ivLong3)
                            GlideUtils.loadImage(data.trophyImg, binding.ivLong4)
                            GlideUtils.loadImage(data.trophyImg, binding.ivLong5)
                        } else if (timeDuration / (60 * 1000) > 45) {
                            GlideUtils.loadImage(data.trophyImg, binding.ivLong1)
                            GlideUtils.loadImage(data.trophyImg, binding.ivLong2)
                            GlideUtils.loadImage(data.trophyImg, binding.ivLong3)
                            GlideUtils.loadImage(data.trophyImg, binding.ivLong4)
                        } else if (timeDuration / (60 * 1000) > 30) {
                            GlideUtils.loadImage(data.trophyImg, binding.ivLong1)
                            GlideUtils.loadImage(data.trophyImg, binding.ivLong2)
                            GlideUtils.loadImage(data.trophyImg, binding.ivLong3)
                        } else if (timeDuration / (60 * 1000) > 15) {
                            GlideUtils.loadImage(data.trophyImg, binding.ivLong1)
                            GlideUtils.loadImage(data.trophyImg, binding.ivLong2)
                        } else if (timeDuration / (60 * 1000) > 5) {
                            GlideUtils.loadImage(data.trophyImg, binding.ivLong1)
                        }
                    }
                    // Storing the summed total makes it the base that the next binding adds
                    // elapsed time to.
                    viewModel.updateDateOfLearnTime(currentDateMillis, timeDuration)
                }
            }
        }
    }

    override fun onDestroy() {
    }

    override fun onSwipeLeft() {
        // Ignores swipes while a page is still loading; the observer sets dataReady again.
        if (dataReady) {
            dataReady = false
            reloadPending = true
            // A swipe left moves to the following day, a swipe right to the previous one, and each
            // re-registers the same observer for the new date.
            currentDateMillis += dayMillis
            viewModel.observeIdioms(currentDateMillis, this, dataObserver)
        }
    }

    override fun onSwipeRight() {
        if (dataReady) {
            dataReady = false
            reloadPending = true
            currentDateMillis -= dayMillis
            viewModel.observeIdioms(currentDateMillis, this, dataObserver)
        }
    }

    override fun setDataJson(dataJson: String) {
        // Replaces any earlier config; it is read only in bindStatisticsData.
        statisticsData = Gson().fromJson(dataJson, IdiomDataStatisticsViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }
}
