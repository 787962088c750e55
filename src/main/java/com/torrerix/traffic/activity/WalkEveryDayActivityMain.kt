/*
 * Shows a monthly day grid with five month tabs and the target figures of a tapped day. State
 * passes through the shared TrafficState object: a tab click writes the month label into textData
 * and a year into countData, and the textData observer rebuilds dataList, which holds day numbers
 * with 0 as a blank cell. The rebuild pads the start of the month and blanks days past its end
 * before handing the list to the adapter. initData must run its steps in order, because labels,
 * listeners, observer and adapter all have to exist before the last tab is clicked.
 */
package com.torrerix.traffic.activity

import android.annotation.SuppressLint
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.GraphView
import com.torrerix.component.view.RoundTextView
import com.torrerix.traffic.adapter.WalkEveryDayAdapter
import com.torrerix.traffic.data.EveryDayTraget
import com.torrerix.traffic.data.WalkDataLast
import com.torrerix.traffic.data.WalkEveryDayDataManager
import com.torrerix.traffic.data.WalkViewData
import com.torrerix.traffic.databinding.TrafficWalkEverydayBinding
import java.time.LocalDate
import kotlin.random.Random
import unnamed.DateUtils4
import unnamed.StringCipher
import unnamed.TrafficState

class WalkEveryDayActivityMain : BaseActivity<TrafficWalkEverydayBinding>() {


    /**
     * Filled from previousMonths in loadCalendarData; setMonthLabels reads indices 0 to 4, so it
     * needs at least five entries once non-empty.
     */
    private var monthLabels: MutableList<Int>? = null
    var currentMonth: Int = 0
    var currentYear: Int = 0
    var mainColor:String = ""

    /**
     * Takes the first match of the pattern and converts it to Int, returning 0 when nothing
     * matches. Callers pass month labels, so the result is a month number.
     */
    fun parseDayNumber(input: String): Int {
        val regex = Regex(StringCipher.encrypt(""))
        val matchResult = regex.find(input)
        val number = matchResult?.value?.toInt() ?: 0

        return number

    }



    /**
     * Each dot spans 100 units, and the next start moves by 100 plus a random gap of 20 to 49 (the
     * upper bound of nextInt is exclusive). With a gap of 30 the dots are 0–100 and 130–230. The
     * third value is random in 20..498.
     */
    fun generateDots(numDots: Int): ArrayList<GraphView.Dot> {
        val dots: ArrayList<GraphView.Dot> = ArrayList<GraphView.Dot>()
        if (numDots > 0) {
            var startX: Float = 0f
            for (i in 0..<numDots) {
                val endX = startX + 100
                dots.add(
                    GraphView.Dot(
                        startX, endX,
                        Random.nextInt(
                            20,
                            499
                        )
                    )
                )
                startX += 100 + Random.nextInt(20, 50)
            }
        }

        return dots
    }

    /**
     * TrafficState is a singleton object, so textData, countData and days are shared with
     * everything else that uses it, beyond this activity.
     */
    val viewModel: TrafficState = TrafficState
    var adapter: WalkEveryDayAdapter? = null

    val dataList = mutableListOf<WalkDataLast>()
    /**
     * The tab that currently carries the highlight style; null until the first selectTextView
     * call.
     */
    private var selectedView: RoundTextView? = null
    override fun inflateBinding(): TrafficWalkEverydayBinding = TrafficWalkEverydayBinding.inflate(
        LayoutInflater.from(this)
    )


    fun initStub() {

    }

    fun initWalkView() {
        initTabs()

        binding.image.setOnClickListener {
            onBackPressed()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initData() {
        // The intent extra may be missing; each value then falls back to a decoded default.
        val data = intent.getSerializableExtra(StringCipher.encrypt("")) as WalkViewData?
        val mainBg = data?.secondBackground ?: StringCipher.encrypt("")
        mainColor = data?.mainColor ?: StringCipher.encrypt("")
        GlideUtils.loadImage(this, binding.background, mainBg)
        // Must run before setMonthLabels, which reads monthLabels, and before the tab clicks,
        // which compare against currentMonth and currentYear.
        loadCalendarData()
        setMonthLabels()


        initWalkView()
        initStub()
        initRecycler()
        // Runs after the listeners, the observer and the adapter exist, so clicking the last tab
        // fills textData and countData and triggers the first calendar refresh.
        binding.roundTextView5.performClick()
    }

    @SuppressLint("")
    @RequiresApi(Build.VERSION_CODES.O)
    fun setMonthLabels() {
        if (!monthLabels.isNullOrEmpty()) {
            binding.roundTextView1.text = "${monthLabels?.get(0)}\u6708"
            binding.roundTextView2.text = "${monthLabels?.get(1)}\u6708"
            binding.roundTextView3.text = "${monthLabels?.get(2)}\u6708"
            binding.roundTextView4.text = "${monthLabels?.get(3)}\u6708"
            binding.roundTextView5.text = "${monthLabels?.get(4)}\u6708"
        }

        // LiveData delivers to this observer only while the activity is started, and on start it
        // also delivers the latest value already held by the shared state.
        viewModel.textData.observe(this) {

            refreshCalendar()

        }

    }


    @RequiresApi(Build.VERSION_CODES.O)
    private fun refreshCalendar() {
        // The year and the month label are joined into one string, and weekdayOfMonthText turns
        // that string into the number of leading blank cells.
        binding.themeYear.text = "${viewModel.countData.value}${viewModel.textData.value}"
        var data = DateUtils4.weekdayOfMonthText(binding.themeYear.text.toString())


        dataList.clear()
        for (i in 1..31) { dataList.add(WalkDataLast(i)) }
        dataList.removeAll { it.item == 0 }
        addLeadingPadding(data, dataList)
        // Cells past the month length become 0. For example, if daysInMonth returns 30, day 31
        // turns into a blank cell.
        val dayOfMonth = parseDayNumber(viewModel.textData.value!!)
        val maxDay = DateUtils4.daysInMonth(dayOfMonth)
        dataList.forEach {
            if (it.item > maxDay) {
                it.item = 0
            }
        }

        adapter?.setList(dataList)
        adapter?.notifyDataSetChanged()

    }


    /**
     * Inserts input blank cells at the front, one at a time at index 0. For input 3 the list
     * starts 0, 0, 0, 1, 2. Values outside 1..6 add nothing, so both 0 and 7 give no padding.
     */
    fun addLeadingPadding(input: Int, list: MutableList<WalkDataLast>) {
        if (input !in 1..6) return
        repeat(input) {
            list.add(0, WalkDataLast(0))
        }
        Log.d(StringCipher.encrypt(""), StringCipher.encrypt("") + list)
    }




    fun initRecycler() {
        // The adapter may report a null item; a null is ignored and any other item fills the
        // target figures.
        adapter = WalkEveryDayAdapter(){
            if (it != null) {
                showTarget(it)
            }
        }
        // Seven columns give one week per row, which is why the leading blanks line the first day
        // up with its weekday.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 7)

        val spaceX = 16
        val spaceY = 16
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(spaceX, spaceY))
        binding.recyclerView.adapter = adapter
        adapter?.setList(dataList)


    }

    fun initTabs() {
        applyWhiteTextStyle(binding.roundTextView5)
        // Highlights the default tab, so the later performClick on it returns early in
        // selectTextView.
        selectTextView(binding.roundTextView5)


        binding.roundTextView1.setOnClickListener {
            selectTextView(binding.roundTextView1)
            // setValue runs the observer at once (when it is active), before countData changes
            // below. The postValue delivers the same label again later on the main thread, and
            // that second refresh sees the year set here.
            viewModel.textData.value = binding.roundTextView1.text.toString()
            viewModel.textData.postValue(viewModel.textData.value)
            // A tab month later than the current month belongs to last year. For example, in month
            // 2 a tab for month 11 gives currentYear - 1, and a tab for month 2 gives currentYear.
            if (parseDayNumber(viewModel.textData.value!!) > currentMonth) {
                viewModel.countData.value = currentYear - 1
            } else {
                viewModel.countData.value = currentYear
            }
        }
        binding.roundTextView2.setOnClickListener {
            selectTextView(binding.roundTextView2)
            viewModel.textData.value = binding.roundTextView2.text.toString()
            viewModel.textData.postValue(viewModel.textData.value)
            if (parseDayNumber(viewModel.textData.value!!) > currentMonth) {
                viewModel.countData.value = currentYear - 1
            } else {
                viewModel.countData.value = currentYear
            }
        }

        binding.roundTextView3.setOnClickListener {
            selectTextView(binding.roundTextView3)
            viewModel.textData.value = binding.roundTextView3.text.toString()
            viewModel.textData.postValue(viewModel.textData.value)
            if (parseDayNumber(viewModel.textData.value!!) > currentMonth) {
                viewModel.countData.value = currentYear - 1
            } else {
                viewModel.countData.value = currentYear
            }
        }

        binding.roundTextView4.setOnClickListener {
            selectTextView(binding.roundTextView4)
            viewModel.textData.value = binding.roundTextView4.text.toString()
            viewModel.textData.postValue(viewModel.textData.value)
            if (parseDayNumber(viewModel.textData.value!!) > currentMonth) {
                viewModel.countData.value = currentYear - 1
            } else {
                viewModel.countData.value = currentYear
            }
        }

        binding.roundTextView5.setOnClickListener {
            selectTextView(binding.roundTextView5)
            viewModel.textData.value = binding.roundTextView5.text.toString()
            viewModel.textData.postValue(viewModel.textData.value)
            if (parseDayNumber(viewModel.textData.value!!) > currentMonth) {
                viewModel.countData.value = currentYear - 1
            } else {
                viewModel.countData.value = currentYear
            }
        }

    }

    /**
     * Keeps one highlighted tab: the previous tab gets the plain style back and the new one gets
     * white text. Re-selecting the same tab changes nothing.
     */
    private fun selectTextView(view: RoundTextView) {
        if (selectedView == view) return

        // restore the style of the previously selected view
        selectedView?.let {
            applyStyle(it)
        }

        // highlight the newly selected view
        applyWhiteTextStyle(view)

        selectedView = view
    }

    fun showTarget(data: EveryDayTraget) {
        with(binding) {
            val time = data.playTime / 60
            val distance = data.targetMiles
            val calories = distance * 28 / 100f

            tvTimeValue.text = time.toString()
            tvCalorieValue.text = calories.toString()
            tvDistanceValue.text = distance.toString()

            tvLayersValue.text = (data.targetMiles / 100).toString()
        }
    }


    @RequiresApi(Build.VERSION_CODES.O)
    fun loadCalendarData() {
        // Day numbers 1 to 31 before padding; refreshCalendar later rebuilds this list with
        // month-length blanking.
        for (i in 1..31) {
            dataList.add(WalkDataLast(i))
        }
        viewModel.days.addAll(WalkEveryDayDataManager.allData)
        val data = DateUtils4.buildCalendarInfo()
        val now: LocalDate = LocalDate.now()

        currentMonth = now.monthValue

        currentYear = now.year
        // dayOfWeek from buildCalendarInfo sets the leading blanks of this first grid, under the
        // same 1..6 rule as every later refresh.
        addLeadingPadding(data.dayOfWeek, dataList)
        Log.d(StringCipher.encrypt(""), StringCipher.encrypt("") + dataList + StringCipher.encrypt(""))
        // months shown on the tabs
        monthLabels = data.previousMonths.toMutableList()
        Log.d(StringCipher.encrypt(""), StringCipher.encrypt("") + monthLabels)


    }


}
