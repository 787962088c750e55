/*
 * Shows the user's hobby records in a list where each row can be ticked for today, opened, or
 * deleted after confirmation, and the add button opens a screen for a new record. The `hobbies`
 * list is the state that all click handlers share: each handler edits it and then calls
 * adapter.setList. onResume reloads the list through GoodDeedsRecordViewModel and onPause saves it
 * back. A tick is accepted only if checkHobbyTime finds that the current moment fits the hobby's
 * start date, time-of-day period and allowed days. initData reads the intent's viewData and wires
 * the list and listeners, so it must run before any click.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.d.lib.slidelayout.SlideLayout
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.HobbyRecordAdapter1
import com.torrerix.education.data.HobbyCheckData
import com.torrerix.education.databinding.EducationActivityHobbyRecord1Binding
import com.torrerix.education.view.YesOrNoDialog
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.StringCipher

class HobbyRecordActivity1 : BaseActivity<EducationActivityHobbyRecord1Binding>() {
    private val viewModel = GoodDeedsRecordViewModel()

    private lateinit var viewData: BaseJsonViewData

    /**
     * Replaced with a new list on every onResume, and adapter positions index straight into it, so
     * it must stay the same list the adapter was last given.
     */
    private var hobbies = mutableListOf<HobbyCheckData>()

    private val adapter = HobbyRecordAdapter1()

    /**
     * Computed once when the activity is constructed, so every check and cancel in this instance
     * is written under that same day key.
     */
    private val dateKey: Long = CalendarUtil.getDateKey(System.currentTimeMillis()) // Current Day Key

    private fun initClick() {
        binding.backIcon.setOnClickListener {
            finish()
        }
        binding.addButton.setOnClickListener {
            // to HobbyRecordActivity3
            val intent = Intent(this, HobbyRecordActivity3::class.java)
            // Forwards the same viewData this screen received.
            intent.putExtra(StringCipher.decrypt(""), viewData)

            startActivity(intent)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id) {
                R.id.container -> {
                    // to HobbyRecordActivity2
                    val intent = Intent(this, HobbyRecordActivity2::class.java)
                    intent.putExtra(StringCipher.decrypt(""), viewData)
                    // The row position lets the next screen find the matching entry in the saved
                    // list.
                    intent.putExtra(StringCipher.decrypt(""), position)

                    startActivity(intent)
                }
                R.id.box -> {
                    // Hobby Check/Cancel
                    val box = view as CheckBox
                    val hobby = hobbies[position]

                    // A CheckBox toggles itself before the click is delivered, so isChecked is the
                    // state the user is asking for.
                    if (box.isChecked) {
                        // Check
                        // Check hobby time
                        if (checkHobbyTime(hobby)) {
                            // Check date
                            hobby.map[dateKey] = 1
                            Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                        } else {
                            // Reverts the box so the row matches the unchanged map; checkHobbyTime
                            // has already shown a toast giving the reason.
                            box.isChecked = false
                        }
                    } else {
                        // Cancel
                        hobby.map[dateKey] = 0
                        Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                    }
                    // Cancelling writes 0 instead of removing the key, so the day stays recorded
                    // as unchecked; this refresh redraws rows from the edited map.
                    adapter.setList(hobbies)
                }
                R.id.cancel -> {
                    // Removal happens only in the dialog's confirm callback, and it uses the
                    // position captured when the row was clicked.
                    YesOrNoDialog(
                        this,
                        viewData,
                        StringCipher.decrypt("")
                    ) {
                        // Delete hobby
                        hobbies.removeAt(position)
                        if (hobbies.isEmpty()) {
                            binding.emptyIcon.visibility = View.VISIBLE
                        } else {
                            binding.emptyIcon.visibility = View.INVISIBLE
                        }
                        adapter.setList(hobbies)

                        Toast.makeText(
                            this, StringCipher.decrypt(""),
                            Toast.LENGTH_SHORT
                        ).show()
                    }.show()

                    // Closes the swiped row at once, before the dialog is answered; findViewById
                    // returns the first view in the activity with this id.
                    findViewById<SlideLayout>(R.id.SlideLayout)!!.setOpen(false, false)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves ticks and deletions made while visible; without this, onResume would reload the
        // stored list and undo them.
        viewModel.saveHobbyChecks(this, hobbies) // Save hobby checks
    }

    override fun onResume() {
        super.onResume()
        hobbies = viewModel.loadHobbyChecks(this)
        if (hobbies.isEmpty()) {
            binding.emptyIcon.visibility = View.VISIBLE
        } else {
            binding.emptyIcon.visibility = View.INVISIBLE
        }
        adapter.setList(hobbies)
    }

    override fun initData() {
        // A missing extra throws, so this screen cannot run without viewData; an extra of another
        // type fails the cast.
        viewData = (intent.getSerializableExtra(StringCipher.decrypt(""))
            ?: throw NullPointerException(StringCipher.decrypt(""))) as BaseJsonViewData

        // Load background image by url
        val bgImgUrl = viewData.bgImgUrl
        GlideUtils.loadBgImage(bgImgUrl, binding.root)

        // Load icon
        Glide.with(this).load(StringCipher.decrypt("")).into(binding.emptyIcon)

        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = adapter

        initClick()
    }

    override fun createBinding(): EducationActivityHobbyRecord1Binding {
        return EducationActivityHobbyRecord1Binding.inflate(layoutInflater)
    }

    /**
     * Returns true only when all three checks pass; every failure except a null parse shows a
     * toast and returns false.
     */
    private fun checkHobbyTime(hobby: HobbyCheckData): Boolean {
        val calendar = Calendar.getInstance()

        // Date Checking
        val startTime = hobby.startTime
        val sdf = SimpleDateFormat(StringCipher.decrypt(""), Locale.getDefault())
        val date = try {
            // A null parse result rejects the tick with no toast.
            sdf.parse(startTime) ?: return false
        } catch (e: ParseException) {
            Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
            return false
        }

        val start = Calendar.getInstance().apply { time = date }
        // Compares year, then month, then day, so any today earlier than the start is rejected;
        // for example, the same year and month with today on day 5 and a start on day 10 fails the
        // day test.
        if (calendar.get(Calendar.YEAR) < start.get(Calendar.YEAR)) {
            Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
            return false
        }
        if (calendar.get(Calendar.YEAR) == start.get(Calendar.YEAR)) {
            if (calendar.get(Calendar.MONTH) < start.get(Calendar.MONTH)) {
                Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT)
                    .show()
                return false
            }
            if (calendar.get(Calendar.MONTH) == start.get(Calendar.MONTH) &&
                calendar.get(Calendar.DAY_OF_MONTH) < start.get(Calendar.DAY_OF_MONTH)
            ) {
                Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT)
                    .show()
                return false
            }
        }

        // Period of day Checking (1: 1-12h, 2: 13-18h, 3: 19-23h and 0h)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val inPeriod = when (hobby.during) {
            // Hour 0 belongs to period 3, not 1, so 00:30 counts as the evening period; any other
            // `during` value always fails.
            1 -> hour in 1..12
            2 -> hour in 13..18
            3 -> hour in 19..23 || hour == 0
            else -> false
        }
        if (!inPeriod) {
            Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
            return false
        }

        // Day Checking: day of week (0 = Sunday) or day of month
        if (hobby.isWeek) {
            // Calendar.DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday); subtracting 1 gives 0 to 6 to
            // match slicing, so Sunday is 0.
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1
            if (!hobby.slicing.contains(dayOfWeek)) {
                Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                return false
            }
        } else {
            // Day of month (1 to 31) is matched directly against slicing with no offset.
            val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
            if (!hobby.slicing.contains(dayOfMonth)) {
                Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                return false
            }
        }

        return true
    }
}
