/*
 * Shows a step-count dashboard with a Day page and a Month page in a ViewPager2, a circular
 * progress ring and three progress bars for car, steps and miles. initialize() wires the LiveData
 * observers, then builds the pager, then applies theme colours, so data should already be set
 * through setDataJson. The step sensor callback updates today's record in the viewmodel's
 * date-keyed map and saves it. It then refreshes the views through updateProgress. updateProgress
 * reads mode to choose per-day or per-month figures, while viewmodel.dayStart holds the selected
 * day that the pages and observers share.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.StepCountTargetActivity
import com.torrerix.traffic.adapter.StepCountAdapter
import com.torrerix.traffic.data.StepCountRecordData
import com.torrerix.traffic.databinding.TrafficViewStepCountRecordBinding
import com.torrerix.traffic.dialog.StepCountHistoryDialog
import com.torrerix.traffic.fragment.StepCountRecordFragment
import com.torrerix.traffic.viewmodel.StepCountRecordViewmodel
import java.util.Calendar
import unnamed.PermissionHelper
import unnamed.StepSensorManager
import unnamed.StringCipher
import unnamed.TimeUtils2
import unnamed.WalkTimeLiveDataHolder

class StepCountRecordView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    val binding: TrafficViewStepCountRecordBinding =
        TrafficViewStepCountRecordBinding.inflate(LayoutInflater.from(context))

    /**
     * Fragment for the Day page; its end date is reset to the start of today after each sensor
     * update so the grid reaches the current day.
     */
    private val dayFragment = StepCountRecordFragment(false)
    private var monthFragment = StepCountRecordFragment(true)
    private lateinit var adapter: StepCountAdapter

    var data: BaseJsonViewData = BaseJsonViewData()
    val viewmodel = StepCountRecordViewmodel()

    /**
     * 0 while the Day page is shown, 1 for the Month page; set by showDayMode/showMonthMode and
     * read by updateProgress and the error observer.
     */
    private var mode = 0

    init {
        addView(binding.root)
    }

    private fun setupPager() {
        adapter = StepCountAdapter(
            getActivity(), mutableListOf(dayFragment, monthFragment)
        )

        binding.viewPager.adapter = adapter
        binding.today.setOnClickListener {
            binding.viewPager.setCurrentItem(0, true)
        }
        binding.month.setOnClickListener {
            binding.viewPager.setCurrentItem(1, true)
        }

        // Month-page calls made after this line go to the fragment returned here for position 1.
        monthFragment = adapter.createFragment(1) as StepCountRecordFragment

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                if (position == 0) {
                    Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))
                    showDayMode()
                    updateProgress(viewmodel.dayStart)
                    // Listeners and colours for each page are wired only the first time that page
                    // is selected; the dayLoaded/monthLoaded flags keep later page switches from
                    // registering them again.
                    if (!dayLoaded) {
                        dayFragment.setGridColor(data.themeColor)
                        dayFragment.setEndDate(viewmodel.dayStart)
                        dayFragment.setOnItemGridClickListener {
                            // Picking a day moves the shared selection, reloads that day's month
                            // into the Month page and redraws the progress for it.
                            viewmodel.dayStart = it
                            setCalendarList(it)
                            updateProgress(it)
                        }

                        dayLoaded = true
                    }
                } else if (position == 1) {
                    Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))
                    showMonthMode()
                    updateProgress(viewmodel.dayStart)

                    if (!monthLoaded) {
                        monthFragment.setDateColor(data.themeColor)
                        setCalendarList(System.currentTimeMillis())
                        monthFragment.setOnItemDateClickListener {
                            viewmodel.dayStart = it
                            // Picking a date on the Month page also resets the Day page's end date
                            // to the start of today.
                            dayFragment.setEndDate(CalendarUtil.startOfDay(System.currentTimeMillis()))
                            updateProgress(it)
                        }

                        monthLoaded = true
                    }
                }

            }
        })


        binding.setTarget.setOnClickListener {
            val intent = Intent(context, StepCountTargetActivity::class.java)
            // The target screen receives the current view data serialized with Gson as an intent
            // extra.
            val json = Gson().toJson(data)
            intent.putExtra(StringCipher.encrypt(""), json)
            context.startActivity(intent)
        }


        // The selected day starts as midnight of today, the key under which daily records are
        // stored.
        viewmodel.dayStart = CalendarUtil.startOfDay(System.currentTimeMillis())
        if (PermissionHelper.hasPermission(
                context, StringCipher.encrypt("")
            )
        ) {
            loadStepCount()
        }
        binding.permission.setOnClickListener {
            if (PermissionHelper.hasPermission(
                    context, StringCipher.encrypt("")
                )
            ) {
                loadStepCount()
            } else {
                // On API 29 and later a missing permission is requested and loading runs in the
                // grant callback; on older releases counting starts without a request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    PermissionHelper.requestPermission(
                        getActivity(),
                        StringCipher.encrypt(""),
                        StringCipher.encrypt("")
                    ) {
                        loadStepCount()
                    }
                } else {
                    loadStepCount()
                }
            }
        }

        binding.history.setOnClickListener {
            StepCountHistoryDialog(context, data.themeColor).show()
        }


    }


    private fun showMonthMode() {
        mode = 1
        binding.month.setTextColor(Color.parseColor(data.themeColor))
        binding.today.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        binding.monthSelect.visibility = VISIBLE
        binding.todaySelect.visibility = GONE

        // The active tab is drawn at 18 sp and the other at 16 sp, with only the active tab's
        // underline visible.
        binding.month.textSize = 18f
        binding.today.textSize = 16f

    }

    private fun showDayMode() {
        mode = 0
        binding.today.setTextColor(Color.parseColor(data.themeColor))
        binding.month.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        binding.todaySelect.visibility = VISIBLE
        binding.monthSelect.visibility = GONE

        binding.today.textSize = 18f
        binding.month.textSize = 16f
    }

    private fun loadStepCount() {
        // Today's key is computed once per call, so every sensor update from this counter is
        // written under the same date.
        val date = (CalendarUtil.startOfDay(System.currentTimeMillis()))
        val map = viewmodel.getCalendarRecords(context)
        // The stored count for today seeds the counter; with no record it starts from 0.
        val stepCount = map[date]?.stepCount ?: 0

        binding.permission.visibility = GONE
        // The map is loaded once and reused by every callback, which changes it in place and saves
        // the whole map each time.
        StepSensorManager.startStepCounter(context, stepCount) {
            val data = map[date]
            if (data == null) {
                // distance from steps at 0.7 m per step
                val mile = ((it * 0.7) / 1000)
                // Car value is 50 per distance unit, truncated: 10000 steps give 7.0 and then 350.
                val car = (50 * mile).toInt()
                map[date] = StepCountRecordData(
                    stepCount = it, car = car, miles = mile, date = date
                )
            } else {
                data.stepCount = it
                data.miles = ((it * 0.7) / 1000)
                data.car = (50 * data.miles).toInt()
                map[date] = data
            }

            viewmodel.saveCalendarRecords(map, context)

            binding.stepCount.text = it.toString()
            updateProgress(date)
            setCalendarList(viewmodel.dayStart)
            dayFragment.setEndDate(CalendarUtil.startOfDay(System.currentTimeMillis()))
        }
    }


    private fun setCalendarList(currentDate: Long) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentDate
        val currentYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March (2) becomes 3 for getMonthDates.
        val currentMonth = calendar[Calendar.MONTH] + 1
        val listDate = CalendarUtil.getMonthDates(currentYear, currentMonth).toMutableList()
        monthFragment.setDateList(listDate)
    }

    private fun setDayProgress(date: Long) {
        // monthly targets: index 0 = car, 1 = miles, 2 = steps
        val target = viewmodel.getTypeTargetMap(context)
        val stepTarget = target[2]!!
        val carTarget = target[0]!!
        val mileTarget = target[1]!!

        // Monthly targets are spread over the days in the month of the given date, e.g. 300000
        // steps over 30 days gives 10000 per day.
        val carDayTarget = carTarget / TimeUtils2.maxDayOfMonth(date)
        val stepDayTarget = stepTarget / TimeUtils2.maxDayOfMonth(date)
        val mileDayTarget = mileTarget / TimeUtils2.maxDayOfMonth(date)

        val map = viewmodel.getCalendarRecords(context)
        val data = map[date]
        // A day with no record shows zeros for all three bars.
        val car: Float = data?.car?.toFloat() ?: 0f
        val step: Float = data?.stepCount?.toFloat() ?: 0f
        val mile: Float = data?.miles?.toFloat() ?: 0f

        binding.stepCount.text = step.toInt().toString()

        // Each ratio is capped at 1 so a bar never runs past full; 15000 steps against 10000 gives
        // 1.0.
        var carP = car / carDayTarget
        if (carP > 1f) carP = 1f
        var stepP = step / stepDayTarget
        if (stepP > 1f) stepP = 1f
        var mileP = mile / mileDayTarget
        if (mileP > 1f) mileP = 1f

        binding.carProgress.withProgress(carP).withNumber(car.toInt())
        binding.stepProgress.withProgress(stepP).withNumber(step.toInt())
        binding.mileProgress.withProgress(mileP).withNumber(mile.toInt())
    }

    private fun setMonthProgress(date: Long) {
        val target = viewmodel.getTypeTargetMap(context)
        val carTarget = target[2]!!
        val stepTarget = target[0]!!
        val mileTarget = target[1]!!

        val map = viewmodel.getCalendarRecords(context)
        var car = 0f
        var all = 0f
        var miles = 0.0
        // Only records in the same calendar month as the given date are summed, so the Month view
        // shows month totals against the full monthly targets.
        map.forEach {
            if (isSameMonth(date, it.key)) {
                car += it.value.car
                all += it.value.stepCount
                miles += it.value.miles
            }
        }

        // The big number still shows the selected day's count, falling back to a fixed string when
        // that day has no record.
        binding.stepCount.text = map[date]?.stepCount?.toString() ?: StringCipher.encrypt("")

        var carProgress = car / stepTarget
        if (carProgress > 1f) carProgress = 1f
        var stepProgress = all / carTarget
        if (stepProgress > 1f) stepProgress = 1f
        var mileProgress = (miles / mileTarget).toFloat()
        if (mileProgress > 1f) mileProgress = 1f

        binding.carProgress.withProgress(carProgress).withNumber(car.toInt())
        binding.stepProgress.withProgress(stepProgress).withNumber(all.toInt())
        binding.mileProgress.withProgress(mileProgress).withNumber(miles.toInt())
    }


    private fun updateProgress(date: Long) {
        val target = viewmodel.getTypeTargetMap(context)
        val stepTarget = target[2]!!

        // The ring always shows the selected day's steps against the daily share, whatever page is
        // active.
        val currentStep = viewmodel.getCalendarRecords(context)[date]?.stepCount ?: 0

        // monthly step target spread evenly over the days of the month
        val dayTarget = stepTarget / TimeUtils2.maxDayOfMonth(date)

        var progress = (currentStep.toFloat() / dayTarget)
        // A zero daily target with steps gives infinity, which this cap turns into 1.
        if (progress > 1f) progress = 1f

        // With no steps and a zero target the division is 0/0, which yields NaN, so the ring is
        // set to 0 instead.
        binding.progress.setProgress(if (progress.isNaN()) 0f else progress)

        // The three bars then switch between per-day and per-month figures according to mode.
        if (mode == 0) {
            setDayProgress(date)
        } else {
            setMonthProgress(date)
        }
    }


    private fun applyThemeColors() {
        // Runs after setupPager, so the selected day is already today's start.
        updateProgress(viewmodel.dayStart)
        binding.carProgress.withTitle(StringCipher.encrypt(""))
            .setUnit(StringCipher.encrypt(""))
            .setHint(StringCipher.encrypt(""))

        binding.stepProgress.withTitle(StringCipher.encrypt(""))
            .setUnit(StringCipher.encrypt(""))
            .setHint(StringCipher.encrypt(""))

        binding.mileProgress.withTitle(StringCipher.encrypt(""))
            .setUnit(StringCipher.encrypt(""))
            .setHint(StringCipher.encrypt(""))
        binding.todaySelect.setBackgroundColor(
            Color.parseColor(
                data.themeColor
            )
        )
        binding.monthSelect.setBackgroundColor(
            Color.parseColor(
                data.themeColor
            )
        )
        // The ring starts at 240 degrees and spans 240 degrees, leaving a gap at the bottom.
        binding.progress.startAngle = 240f
        binding.progress.sweepAngle = 240f
        binding.progress.setFgColor(Color.parseColor(data.themeColor))

        binding.setTarget.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.history.setTextColor(Color.parseColor(data.themeColor))
    }

    /**
     * First-selection flags for the Day and Month pages, read and set only in the page-change
     * callback.
     */
    private var dayLoaded = false
    private var monthLoaded = false

    private fun observeViewModel() {
        // The empty signal redraws progress and the month list for the selected day and resets the
        // Day page's end date, the same refresh that a sensor update triggers.
        WalkTimeLiveDataHolder.empty.observe(this) {
            updateProgress(viewmodel.dayStart)
            setCalendarList(viewmodel.dayStart)
            dayFragment.setEndDate(CalendarUtil.startOfDay(System.currentTimeMillis()))
        }

        // The error signal rebuilds the Month page for the current month and sets a new date
        // listener; this listener only moves the selection and redraws, without resetting the Day
        // page's end date.
        WalkTimeLiveDataHolder.error.observe(this) {
            if (mode == 1) {
                showMonthMode()
            }
            updateProgress(viewmodel.dayStart)
            monthFragment.setDateColor(data.themeColor)
            setCalendarList(System.currentTimeMillis())
            monthFragment.setOnItemDateClickListener {
                viewmodel.dayStart = it
                updateProgress(it)
            }
        }
    }


    /**
     * Both timestamps are read in the default time zone, and a match needs both year and month to
     * be equal.
     */
    private fun isSameMonth(timestamp1: Long, timestamp2: Long): Boolean {
        val calendar1 = Calendar.getInstance().apply {
            timeInMillis = timestamp1
        }
        val calendar2 = Calendar.getInstance().apply {
            timeInMillis = timestamp2
        }
        return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] && calendar1[Calendar.MONTH] == calendar2[Calendar.MONTH]
    }

    override fun initialize() {
        // Observers are attached before the pager, and theme colours are applied last.
        observeViewModel()
        setupPager()
        applyThemeColors()

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous data, which starts as a default BaseJsonViewData.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onRefresh() {
    }

    override fun onDetach() {
    }

    override fun onRelease() {
    }
}
