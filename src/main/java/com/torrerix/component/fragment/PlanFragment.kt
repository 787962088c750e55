/*
 * Shows a list of weekly plans, loads them from a key-value store as Gson JSON, and keeps each
 * plan's seven-slot week status and missed-day counts up to date. initFragment first loads and
 * refreshes the stored plans, then builds the list and buttons, then registers the activity-result
 * launcher that the add and sort screens report back through. Each result code adds, replaces,
 * removes or edits entries in plans, notifies the adapter and saves the whole list through the
 * view model. A configuration LiveData supplies a background image or gradient, and its values are
 * also passed to the launched screens.
 */
package com.torrerix.component.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.R
import com.torrerix.component.activity.CalendarActivity
import com.torrerix.component.activity.PlanAddActivity
import com.torrerix.component.activity.SortActivity
import com.torrerix.component.adapter.PlanAdapter
import com.torrerix.component.data.CalenderData
import com.torrerix.component.databinding.ComponentFragmentPlanBinding
import com.torrerix.component.viewmodel.CommonViewmodel
import com.relax.game.utils.util.DateTimeUtil
import java.util.Calendar
import kotlin.jvm.internal.Ref
import unnamed.KvStore
import unnamed.StringCipher

class PlanFragment : BaseFragment<ComponentFragmentPlanBinding>() {
    /**
     * The adapter is built over this list, so in-place changes must be followed by the matching
     * adapter notification; reassigning it needs adapter.setData.
     */
    internal var plans = ArrayList<CalenderData.Plan>()

    private lateinit var adapter: PlanAdapter
    private lateinit var stateList: ArrayList<CalenderData.State>
    /**
     * These two lists are replaced by createWeekStates and handed to each newly added plan, so
     * each new plan gets its own empty lists.
     */
    private lateinit var clockTrueList: ArrayList<Long>
    private lateinit var clockFalseList: ArrayList<Long>
    /**
     * Click listeners only read this when they fire, so registering it after initPlanView still
     * works.
     */
    internal lateinit var activityLauncher: ActivityResultLauncher<Intent>
    private var viewModel: CommonViewmodel = CommonViewmodel()
    /**
     * Filled from the config observer and forwarded as extras to the add and sort screens; they
     * stay empty until the config arrives.
     */
    internal var backgroundImage = ""
    internal var backgroundStartColor = ""
    internal var backgroundEndColor= ""

    private lateinit var today: Calendar

    override fun initFragment() {
        // loadPlans must run first because initPlanView builds the adapter over plans and checks
        // whether it is empty.
        loadPlans()
        initPlanView()
        initPlanData()
    }

    override fun createBinding(): ComponentFragmentPlanBinding {
        return ComponentFragmentPlanBinding.inflate(LayoutInflater.from(requireContext()))
    }

    private fun initPlanData() {
        activityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val calendar = Calendar.getInstance()
                // With no data intent, title falls back to empty and the blank check below rejects
                // it, so the icon default is never used.
                if (result.resultCode == Activity.RESULT_OK) {
                    val title = result.data?.getStringExtra(StringCipher.decrypt("")) ?: ""
                    val content = result.data?.getStringExtra(StringCipher.decrypt("")) ?: ""
                    val img = result.data?.getIntExtra(StringCipher.decrypt(""), -1) ?: R.mipmap.ic_emoji1
                    // A new plan needs a non-blank title and content and an icon id other than -1;
                    // otherwise the result is ignored.
                    if (title.isNotBlank() && content.isNotBlank() && img != -1) {
                        binding.emptyView.visibility = View.INVISIBLE
                        // Must run before the Plan is built: it also resets clockTrueList and
                        // clockFalseList, which the new plan receives.
                        stateList = createWeekStates()
                        val detail = CalenderData.Detail(
                            title,
                            content,
                            0,
                            0,
                            0,
                            0,
                            img,
                            stateList
                        )
                        // The month is stored 1-based here, and refreshPlanStates subtracts 1 when
                        // it turns it back into a Calendar.
                        plans.add(
                            CalenderData.Plan(
                                detail,
                                calendar.get(Calendar.DATE),
                                calendar.get(Calendar.WEEK_OF_MONTH),
                                calendar.get(Calendar.MONTH) + 1,
                                calendar.get(Calendar.YEAR),
                                clockTrueList,
                                clockFalseList
                            )
                        )
                        adapter.notifyItemInserted(plans.size - 1)
                        viewModel.savePlans(plans,requireContext())
                    }
                }
                // Code 100 replaces the whole list with the JSON sent back, so the field points at
                // a new list and the adapter is given it explicitly.
                if (result.resultCode == 100) {
                    val resultJson = result.data?.getStringExtra(StringCipher.decrypt(""))
                    plans = Gson().fromJson(resultJson,object :TypeToken<ArrayList<CalenderData.Plan>>(){}.type)
                    adapter.setData(plans)
                    viewModel.savePlans(plans,requireContext())
                }
                // An index of -1 means no index came back, and nothing is removed.
                if (result.resultCode == 101) {
                    val index = result.data?.getIntExtra(StringCipher.decrypt(""), -1) ?: -1
                    if (index != -1) {
                        plans.removeAt(index)
                        adapter.notifyItemRemoved(index)
                        // Rebinds every row after the removed one so positions shown or captured
                        // by the rows shift down by one.
                        adapter.notifyItemRangeChanged(index, plans.size - index)
                        viewModel.savePlans(plans,requireContext())
                    }
                }
                if (result.resultCode == 102) {
                    val title = result.data?.getStringExtra(StringCipher.decrypt("")) ?: ""
                    val content = result.data?.getStringExtra(StringCipher.decrypt("")) ?: ""
                    val img = result.data?.getIntExtra(StringCipher.decrypt(""), -1) ?: -1
                    val index = result.data?.getIntExtra(StringCipher.decrypt(""), -1) ?: -1
                    // An edit is applied only when all four values came back; the plan keeps its
                    // date, week states and clock lists.
                    if (title.isNotBlank() && content.isNotBlank() && index != -1 && img != -1) {
                        plans[index].detail.title = title
                        plans[index].detail.content = content
                        plans[index].detail.image = img
                        adapter.notifyItemChanged(index)
                        viewModel.savePlans(plans,requireContext())
                    }
                }
            }
        // A missing argument becomes an empty string before it is handed to loadConfig.
        var bgJson = arguments?.getString(StringCipher.decrypt(""))
        bgJson = bgJson ?: ""
        // From here on, the observer and every later savePlans call use this new instance.
        viewModel = CommonViewmodel()
        viewModel.getConfigLiveData().observe(this
        ) { value ->
            value?.let {
                backgroundImage = value.backgroundImg
                // Expects at least two color entries; the first is the top of the gradient and the
                // second the bottom.
                backgroundStartColor = value.backgroundColor[0]
                backgroundEndColor = value.backgroundColor[1]
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor(StringCipher.decrypt("")),
                        Color.parseColor(StringCipher.decrypt(""))
                    )
                )
                // An image URL takes priority, with a gradient shown as placeholder while Glide
                // loads it into backgroundView.
                if (backgroundImage.isNotBlank()) {
                    Glide.with(requireContext().applicationContext)
                        .load(backgroundImage)
                        .placeholder(gradientDrawable)
                        .into(binding.backgroundView)
                } else {
                    // Without an image, the root gets a top-to-bottom gradient only when both
                    // color strings are present; otherwise the background is left unchanged.
                    if (backgroundStartColor.isNotBlank() && backgroundEndColor.isNotBlank()) {
                        val gradientDrawable = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(
                                Color.parseColor(backgroundStartColor),
                                Color.parseColor(backgroundEndColor)
                            )
                        )
                        binding.root.background = gradientDrawable
                    }
                }
            }
        }
        viewModel.loadConfig(bgJson)
    }

    private fun initPlanView() {
        // The empty view is only shown here; adding a plan hides it.
        if (plans.isEmpty()) binding.emptyView.visibility = View.VISIBLE
        // One mutable holder is shared by both buttons and the item click listener, and each click
        // overwrites it before launching.
        val intentRef = Ref.ObjectRef<Intent>()
        binding.addButton.setOnClickListener {
            intentRef.element = Intent(requireContext(), PlanAddActivity::class.java)
            intentRef.element?.putExtra(StringCipher.decrypt(""), backgroundImage)
            intentRef.element?.putExtra(StringCipher.decrypt(""), backgroundStartColor)
            intentRef.element?.putExtra(StringCipher.decrypt(""), backgroundEndColor)
            activityLauncher.launch(intentRef.element)
        }
        binding.sortButton.setOnClickListener {
            intentRef.element = Intent(requireContext(), SortActivity::class.java)
            // The sort screen gets the whole current list as JSON and can send a reordered list
            // back with result code 100.
            val json = Gson().toJson(plans)
            intentRef.element?.putExtra(StringCipher.decrypt(""), json)
            intentRef.element?.putExtra(StringCipher.decrypt(""), backgroundImage)
            intentRef.element?.putExtra(StringCipher.decrypt(""), backgroundStartColor)
            intentRef.element?.putExtra(StringCipher.decrypt(""), backgroundEndColor)
            activityLauncher.launch(intentRef.element)
        }
        adapter = PlanAdapter(requireContext(), plans)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The item listener gets the shared intent holder and this fragment.
        adapter.setOnItemClickListener(PlanItemClickListener(intentRef,this))
    }

    private fun loadPlans() {
        val kv = KvStore.getInstance2(requireContext())
        // A missing value falls back to an empty string, which leaves plans as the empty default
        // and skips the refresh.
        val plansJson = kv.getString(StringCipher.decrypt(""), "") ?: ""
        if (plansJson.isNotBlank()) {
            plans = Gson().fromJson(plansJson, object : TypeToken<ArrayList<CalenderData.Plan>>() {}.type)
            refreshPlanStates()
        }
    }

    private fun refreshPlanStates() {
        // A single "today" is taken for every plan, so all plans are compared against the same
        // moment.
        today = Calendar.getInstance()
        plans.forEach { plan ->
            val planTime = Calendar.getInstance()
            planTime.set(Calendar.YEAR, plan.currentYear)
            planTime.set(Calendar.MONTH, plan.currentMonth - 1)
            planTime.set(Calendar.DAY_OF_MONTH, plan.currentDay)
            // Moves planTime to the Saturday of the plan's stored week, since DAY_OF_WEEK runs
            // from 1 for Sunday to 7 for Saturday; a Wednesday (4) moves forward 3 days.
            planTime.add(Calendar.DATE, 7 - planTime[Calendar.DAY_OF_WEEK])
            if (today.after(planTime)) {
                // a new week started (today is past the Saturday that closed the plan's week): rebuild the week states
                plan.detail.stateList.clear()
                plan.detail.stateList = createWeekStates()
                // Slots are indexed 0 for Sunday to 6 for Saturday; if today is Wednesday (index
                // 3), slots 0 to 2 become 3 and slot 3 becomes 2.
                val todayIndex = today[Calendar.DAY_OF_WEEK] - 1
                if (todayIndex > 0) {
                    for (i in 0 until todayIndex) {
                        plan.detail.stateList[i].isClock = 3
                    }
                }
                plan.detail.stateList[todayIndex].isClock = 2
            } else {
                // Same week: the stored day's slot is found again from the stored date, without
                // the move to Saturday.
                val planTime = Calendar.getInstance()
                planTime.set(Calendar.YEAR, plan.currentYear)
                planTime.set(Calendar.MONTH, plan.currentMonth - 1)
                planTime.set(Calendar.DAY_OF_MONTH, plan.currentDay)
                // The stored day is no longer today, so its slot, if still marked 2, becomes 3;
                // only the day of the month is compared, which is enough within one week.
                if (plan.currentDay != today[Calendar.DAY_OF_MONTH]) {
                    if (plan.detail.stateList[planTime[Calendar.DAY_OF_WEEK] - 1].isClock == 2) {
                        plan.detail.stateList[planTime[Calendar.DAY_OF_WEEK] - 1].isClock = 3
                    }
                }
                val planIndex = planTime[Calendar.DAY_OF_WEEK] - 1
                val todayIndex = today[Calendar.DAY_OF_WEEK] - 1
                // Marks the days strictly between the stored day and today. For stored Tuesday (2)
                // and today Friday (5), slots 3 and 4 become 3.
                if (planIndex < todayIndex) {
                    val diffIndex = todayIndex - planIndex
                    // days between the last visit and today
                    for (i in planIndex + 1 until planIndex + diffIndex) {
                        plan.detail.stateList[i].isClock = 3
                    }
                }
                // A today slot already at 1 is kept; any other value becomes 2.
                if (plan.detail.stateList[todayIndex].isClock != 1) {
                    plan.detail.stateList[todayIndex].isClock = 2
                }
            }
            // Must run while currentDay, currentMonth and currentYear still hold the stored date;
            // updating them first would make the gap zero and record no missed days.
            markMissedDays(plan)
            val time = Calendar.getInstance()
            plan.currentYear = time.get(Calendar.YEAR)
            plan.currentDay = time.get(Calendar.DATE)
            plan.currentMonth = time.get(Calendar.MONTH) + 1
            plan.currentWeek = time[Calendar.WEEK_OF_MONTH]
            // Saves the whole list after each plan is updated, so the store also reflects plans
            // refreshed so far.
            viewModel.savePlans(plans,requireContext())
        }
    }


    /**
     * Builds seven fresh slots with today marked 2 and the rest 0; for a Monday (DAY_OF_WEEK 2)
     * only slot 1 is 2.
     */
    private fun createWeekStates(): ArrayList<CalenderData.State> {
        val cal = Calendar.getInstance()
        val dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) -1
        stateList = ArrayList()
        for (i in 0..6) {
            if (dayOfWeek == i) {
                stateList.add(
                    CalenderData.State(
                        2
                    )
                )
            } else {
                stateList.add(
                    CalenderData.State(
                        0
                    )
                )
            }
        }
        // Side effect used by the add flow: new empty clock lists for the next plan created.
        clockFalseList = ArrayList()
        clockTrueList = ArrayList()
        return stateList
    }

    /**
     * Records failures from the plan's stored date up to yesterday. The stored date counts as
     * failed only if it is not today and no clockTrueList entry falls on it. Every whole day after
     * it, up to but not including today, is always counted as failed.
     */
    private fun markMissedDays(plan: CalenderData.Plan) {
        // Midnight today, with seconds and milliseconds cleared as well, so the day gap below is
        // not skewed by the time of day.
        val now = Calendar.getInstance()
        now.set(
            now[Calendar.YEAR], now[Calendar.MONTH],
            now[Calendar.DATE], 0, 0
        )
        now.set(Calendar.MILLISECOND, 0)
        val planDate = Calendar.getInstance()
        // Local copies are walked forward day by day; the plan's own date fields are left for the
        // caller to update.
        var planDay = plan.currentDay
        var planMonth = plan.currentMonth
        var planYear = plan.currentYear
        planDate[plan.currentYear, plan.currentMonth - 1, plan.currentDay, 0, 0] = 0
        planDate.set(Calendar.MILLISECOND, 0)

        // whole days between the plan's last date and today
        val day: Int =
            ((Math.abs(CalendarActivity.DateChange.getTimeInMillis(
                now[Calendar.YEAR],
                now[Calendar.MONTH] + 1,
                now[Calendar.DATE]
            ) - CalendarActivity.DateChange.getTimeInMillis(
                planDate[Calendar.YEAR],
                planDate[Calendar.MONTH] + 1,
                planDate[Calendar.DATE]
            ))) / 86400000L).toInt()
        // Setting the 1st of the plan's month and rolling the date back by one wraps within that
        // month to its last day, so days[DAY_OF_MONTH] holds the month length; for February 2024
        // that is 29.
        val days = Calendar.getInstance()
        days[Calendar.YEAR] = planYear
        days[Calendar.MONTH] = planMonth - 1
        days[Calendar.DAY_OF_MONTH] = 1
        days.roll(Calendar.DATE, -1)
        days[Calendar.HOUR_OF_DAY] = 0
        days[Calendar.MINUTE] = 0
        days[Calendar.SECOND] = 0
        days[Calendar.MILLISECOND] = 0

        // Compares the full stored date with today; any difference means the stored day is over.
        if (planDay != now.get(Calendar.DATE) || planMonth != now.get(Calendar.MONTH) + 1 || planYear != now.get(
                Calendar.YEAR
            )){
            if (plan.clockTrueList.isNotEmpty()) {
                var doneClock = 0
                plan.clockTrueList.forEach {
                    // Entries are compared as day strings, so any clock time on the stored date
                    // counts as done.
                    if (DateTimeUtil.toDay(it).contentEquals(
                            DateTimeUtil.toDay(
                                CalendarActivity.DateChange.getTimeInMillis(
                                    planYear,
                                    planMonth,
                                    planDay
                                )
                            )
                        )
                    ) doneClock++
                }
                // Failing a day adds its timestamp to clockFalseList, increments failDay and
                // resets lastDay to 0; the branch below does the same when there are no clock
                // entries at all.
                if (doneClock == 0) {
                    plan.clockFalseList.add(CalendarActivity.DateChange.getTimeInMillis(planYear, planMonth, planDay))
                    plan.detail.failDay += 1
                    plan.detail.lastDay = 0
                }
            } else {
                plan.clockFalseList.add(CalendarActivity.DateChange.getTimeInMillis(planYear, planMonth, planDay))
                plan.detail.failDay += 1
                plan.detail.lastDay = 0
            }
        }
        // every day skipped after the plan's last date counts as failed
        for (i in 1 until day) {
            // Steps to the next day. From Jan 30 with today Feb 2 the gap is 3, so Jan 31 and Feb
            // 1 are added and today is not.
            planDay++
            if (planDay > days[Calendar.DAY_OF_MONTH]) {
                // December rolls over to January of the next year; the year is updated on days
                // first so the month length below is taken from the correct year.
                if (++planMonth > 12) {
                    planYear++
                    days[Calendar.YEAR] = planYear
                    planMonth = 1
                }
                days[Calendar.MONTH] = planMonth - 1
                days[Calendar.DAY_OF_MONTH] = 1
                // Recomputes the new month's length the same way as above before the day is reset
                // to 1.
                days.roll(Calendar.DATE, -1)
                planDay = 1
            }
            // The date is passed with a 1-based month, as in every other call to getTimeInMillis
            // here.
            plan.clockFalseList.add(CalendarActivity.DateChange.getTimeInMillis(planYear, planMonth, planDay))
            plan.detail.failDay += 1
            plan.detail.lastDay = 0
        }
    }
}
