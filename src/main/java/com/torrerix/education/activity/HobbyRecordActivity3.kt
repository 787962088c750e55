/*
 * Lets the user create or edit a recurring hobby check-in made of a name, either weekdays or days
 * of the month, a time-of-day slot and a start date. initContentView reads styling and mode from
 * the intent and, in edit mode, loads the stored list through GoodDeedsRecordViewModel and
 * restores one entry into the seven weekday buttons or the 31-day grid. initClick wires the
 * toggles that keep checkedStates, selectedDays and monthDays in step with the views. Saving
 * checks the input, builds a HobbyCheckData, replaces or prepends it in the reloaded list, writes
 * the list back and closes the screen. initContentView must run first because the click handlers
 * use adapter, dayViews and viewData assigned there.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.R
import com.torrerix.education.adapter.HobbyRecordMonthAdapter
import com.torrerix.education.data.HobbyCheckData
import com.torrerix.education.databinding.EducationActivityHobbyRecord3Binding
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel
import java.util.Collections
import unnamed.DateUtils4
import unnamed.StringCipher

class HobbyRecordActivity3 : BaseActivity<EducationActivityHobbyRecord3Binding>() {

    private lateinit var adapter: HobbyRecordMonthAdapter
    /**
     * One entry per day 1..31 with its picked flag; it is passed to the adapter again after every
     * change so the grid redraws.
     */
    private var monthDays = mutableListOf<monthData>()
    /**
     * Time slot code: 1 morning, 2 afternoon, 3 night; it defaults to 1, matching the morning
     * button checked for a new entry.
     */
    private var during: Int= 1
    private lateinit var viewData:BaseJsonViewData

    /**
     * Index 0..6 of dayViews lines up with checkedStates and with the values held in selectedDays.
     */
    private var dayViews = mutableListOf<RoundTextView>()
    private var checkedStates = MutableList(7) { false }
    /**
     * Holds weekday indices in click order, not sorted; this is what a weekly entry saves.
     */
    private var selectedDays = mutableListOf<Int>()

    /**
     * -1 means a new entry; otherwise it is the position in the stored list being edited.
     */
    private var editIndex: Int = -1
    override fun getViewBinding(): EducationActivityHobbyRecord3Binding {
        return EducationActivityHobbyRecord3Binding.inflate(layoutInflater)
    }

    override fun initData() {
        initContentView()
        initClick()
    }

    /**
     * date is the day of month 1..31; state says whether it is picked.
     */
    data class monthData(var date: Int, var state: Boolean=false)

    private fun initContentView(){
     /**
      * The extra must be present, since the cast of a missing value throws.
      */
     viewData=   intent.getSerializableExtra(StringCipher.encrypt("")) as BaseJsonViewData

        GlideUtils.loadImage(viewData.bgImgUrl,binding.root)
        Glide.with(this).load(StringCipher.encrypt("")).into(binding.img)
        // 页面初始化时设置默认日期
        binding.startTime.text = DateUtils4.currentDateCompact()

        adapter = HobbyRecordMonthAdapter(viewData)
        binding.recycler.layoutManager = GridLayoutManager(this, 7)
        binding.recycler.adapter = adapter

        dayViews = mutableListOf(binding.text1, binding.text2, binding.text3, binding.text4, binding.text5, binding.text6, binding.text7
        )
        /**
         * Only 1 selects edit mode; any other value, including the -1 default, starts a new entry.
         */
        val index = intent.getIntExtra(StringCipher.encrypt(""), -1)
        if (index == 1) {
            // 编辑模式
            editIndex = intent.getIntExtra(StringCipher.encrypt(""), 0)

            val viewModel = GoodDeedsRecordViewModel()
            // The list is loaded fresh here, and editIndex must be inside its bounds or the lookup
            // throws.
            val data = viewModel.loadHobbyChecks(this)[editIndex]


            binding.name.setText(data.name)

            if (data.isWeek) {
                binding.week.isChecked = true
                binding.asd.visibility = View.VISIBLE
                binding.recycler.visibility = View.INVISIBLE
                // Week mode shrinks the container to 110dp for the button row, and month mode uses
                // 280dp for the grid; the same heights are repeated in the radioGroup1 listener
                // and must stay in sync.
                val params2 = binding.container2.layoutParams as ConstraintLayout.LayoutParams
                params2.height = dpToPx(110)
                binding.container2.layoutParams = params2

                //  恢复每周选中的
                selectedDays.clear()
                Collections.fill(checkedStates, false)
                for (day in data.slicing) {
                    // Stored values outside 0..6 are skipped so they never index past dayViews or
                    // checkedStates.
                    if (day in 0..6) {
                        checkedStates[day] = true
                        selectedDays.add(day)
                        dayViews[day].setBackgroundColor(Color.parseColor(viewData.themeColor))
                        dayViews[day].setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    }
                }

                // The grid is still filled so that switching to month mode shows 31 unpicked days.
                fillMonthDays()
            } else {
                binding.month.isChecked = true
                binding.asd.visibility = View.INVISIBLE
                binding.recycler.visibility = View.VISIBLE
                val params2 = binding.container2.layoutParams as ConstraintLayout.LayoutParams
                params2.height = dpToPx(280)
                binding.container2.layoutParams = params2
                // 每月恢复逻辑
                fillMonthDays()
                // For example, slicing [1, 15] marks days 1 and 15 picked and all others unpicked.
                for (month in monthDays) {
                    month.state = data.slicing.contains(month.date)
                }
                adapter.setNewData(monthDays)

            }


            // The listeners from initClick are not attached yet, so checking a button here does
            // not set during, and it is assigned directly.
            during=data.during
            when(data.during){
                1->{ binding.morning.isChecked = true }
                2->{ binding.afternoon.isChecked = true }
                3->{ binding.night.isChecked = true }
            }

            // 恢复开始日期
            binding.startTime.text = data.startTime

        } else {
            // 新建模式
            binding.morning.isChecked = true
            // Checking month does not fire the radioGroup1 listener at this point, so the
            // visibility and height are set by hand below.
            binding.month.isChecked = true
            binding.asd.visibility = View.INVISIBLE
            binding.recycler.visibility = View.VISIBLE
            val params2 = binding.container2.layoutParams as ConstraintLayout.LayoutParams
            params2.height = dpToPx(280)
            binding.container2.layoutParams = params2
            fillMonthDays()
            // Paints all seven weekday buttons in their unpicked colours and clears the weekly
            // state.
            resetDays()

        }




    }

    // 重置每周的选中状态
    private fun resetDays() {
        selectedDays.clear()
        Collections.fill(checkedStates, false)
        dayViews.forEach {
            it.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            it.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        }
    }
    // 填充每月 31 天
    private fun fillMonthDays(){
        monthDays.clear()
        for (i in 1..31) {
            monthDays.add(monthData(i))
        }
        adapter.setNewData(monthDays)
    }


    private fun initClick(){
        binding.back.setOnClickListener { finish() }// 返回

        binding.container4.setOnClickListener {
            //   监听 时间
            DatePickerDialog(this) { info ->
                binding.startTime.text = "${info.year}${info.monthOfYear + 1}${info.dayOfMonth}"
            }.show()
        }

        // 每月日期点击：切换选中状态
        adapter.setOnItemClickListener { _, _, position ->
            monthDays[position].state = !monthDays[position].state
            // Resubmits the list so the toggled cell is redrawn.
            adapter.setNewData(monthDays)
        }

        // 每周 / 每月 切换
        binding.radioGroup1.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.week) {
                // Switching mode keeps the other mode's picks, but save reads only the mode that
                // is checked.
                binding.asd.visibility = View.VISIBLE
                binding.recycler.visibility = View.INVISIBLE
                val params2 = binding.container2.layoutParams as ConstraintLayout.LayoutParams
                params2.height = dpToPx(110)
                binding.container2.layoutParams = params2
            } else if (checkedId == R.id.month) {
                binding.asd.visibility = View.INVISIBLE
                binding.recycler.visibility = View.VISIBLE
                val params2 = binding.container2.layoutParams as ConstraintLayout.LayoutParams
                params2.height = dpToPx(280)
                binding.container2.layoutParams = params2

            }

        }
        //  上午、下午、晚上
        binding.radioGroup2.setOnCheckedChangeListener { _, checkedId ->
            during = when (checkedId) {
                R.id.morning -> 1
                R.id.afternoon -> 2
                R.id.night -> 3
                else -> 1
            }

        }
        dayViews.forEachIndexed { index, view ->
            view.setOnClickListener {
                // The flag is flipped first, and the branch below then adds or removes the same
                // index so selectedDays matches the true flags.
                checkedStates[index] = !checkedStates[index]


                if (checkedStates[index]) {
                    selectedDays.add(index) // 记录索引
                    view.setBackgroundColor(Color.parseColor(viewData.themeColor))
                    view.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                } else {
                    // On a List<Int>, remove takes the value, so this drops the entry equal to
                    // index and not the item at that position.
                    selectedDays.remove(index) // 去掉索引
                    view.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                    view.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                }



            }
        }

        binding.save.setOnClickListener {
            val name = binding.name.text.toString().trim()
            if (name.isBlank()) {
                Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val isWeek = binding.week.isChecked
            val dates = mutableListOf<Int>()

            if (isWeek) {
                if (selectedDays.isEmpty()) {
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                dates.addAll(selectedDays) // selectedDays 是选中的索引
            } else {
                // Day numbers come out ascending because monthDays is built from 1 to 31.
                val selectedMonthDays = monthDays.filter { it.state }.map { it.date }
                if (selectedMonthDays.isEmpty()) {
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                dates.addAll(selectedMonthDays)
            }

            val mStartTime = binding.startTime.text.toString()
            val mData = HobbyCheckData(name, isWeek, mStartTime, during, dates)

            val viewModel = GoodDeedsRecordViewModel()
            // The list is reloaded at save time, and the edit or insert applies to this copy,
            // which is then written back whole.
            val list = viewModel.loadHobbyChecks(this)

            // 编辑 还是新建判断逻辑
            if (editIndex != -1) {
                // 保留原有的 map 数据
                mData.map = list[editIndex].map
                list[editIndex] = mData
                Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            } else {
                // New entries go to the front, so the list stays newest first and existing
                // positions shift up by one.
                list.add(0, mData)
                Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            }

            viewModel.saveHobbyChecks(this, list)
            finish()
        }
    }


    private fun dpToPx(dp: Int): Int {
        val displayMetrics = resources.displayMetrics
        // Adding 0.5 before truncation rounds to the nearest pixel; for example, 110dp at density
        // 2.75 gives 302.5 + 0.5, which becomes 303.
        val px = dp * displayMetrics.density + 0.5f
        return px.toInt()
    }


}
