/*
 * Shows the tables of one seating event as a list, where the user can add empty tables, filter
 * tables by guest name, and open an editor for a table. The event index and the display data come
 * from the launching intent in initView. tableAdapter is lateinit and is assigned only there, so
 * onResume depends on initView having run first. Events are reloaded from the view model on every
 * resume and saved back on every pause, which is how tables added here persist and how edits made
 * in the editor screen show up on return.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.GuestsSeatedTableAdapter
import com.torrerix.education.data.Event
import com.torrerix.education.data.TableInfo
import com.torrerix.education.databinding.EducationActivityGuestsSeatedSeatsBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.StringCipher

class GuestsSeatedTableActivity : BaseActivity<EducationActivityGuestsSeatedSeatsBinding>() {
    /**
     * Position of the shown event in the events list, read from the intent with a default of 0.
     */
    private var eventIndex = 0
    private lateinit var tableAdapter: GuestsSeatedTableAdapter
    override fun inflateBinding(): EducationActivityGuestsSeatedSeatsBinding {
        return EducationActivityGuestsSeatedSeatsBinding.inflate(layoutInflater)
    }

    private lateinit var seatingData: BaseJsonViewData
    private val viewModel = GuestsSeatedViewModel()
    /**
     * The whole list is replaced by the loaded one on each resume, and only the event at
     * eventIndex is read or mutated here.
     */
    private var events = mutableListOf<Event>()

    override fun onPause() {
        super.onPause()
        viewModel.saveGuestEvents(this, events)
    }

    override fun onResume() {
        super.onResume()
        // Reloading here picks up tables or guests that were changed in the editor screen opened
        // by onItemChildClicked.
        events = viewModel.loadGuestEvents(this)

        if (events[eventIndex].tableList.isEmpty()) {
            binding.empty.visibility = View.VISIBLE
        } else {
            binding.empty.visibility = View.INVISIBLE
        }
        // The adapter gets the full, unfiltered list, so a search result shown before leaving is
        // replaced by all tables even though the search text stays in the field.
        tableAdapter.setList(events[eventIndex].tableList)
    }

    override fun initView() {
        eventIndex = intent.getIntExtra(StringCipher.decode(""), 0)
        Glide.with(this).load(StringCipher.decode("")).into(binding.empty)
        // This same object supplies the background and the theme color, and it is passed on
        // unchanged to the editor.
        seatingData = intent.getSerializableExtra(StringCipher.decode("")) as BaseJsonViewData
        GlideUtils.loadBackground(seatingData.bgImgUrl, binding.root)
        tableAdapter = GuestsSeatedTableAdapter(seatingData)
        binding.recycler.adapter = tableAdapter
        binding.recycler.layoutManager = LinearLayoutManager(this)
        initScreenData()

        setupListeners()
    }

    private fun setupListeners() {
        binding.back.setOnClickListener { view ->
            onBackClicked(view)
        }

        tableAdapter.setOnItemChildClickListener { _, view, i ->
            onItemChildClicked(view, i)
        }

        binding.add.setOnClickListener { view ->
            onAddTableClicked(view)
        }


        binding.search.setOnClickListener { view ->
            onSearchClicked(view)
        }
    }

    private fun initScreenData() {
        // themeColor must be in a format Color.parseColor accepts, such as #RRGGBB, or the call
        // throws IllegalArgumentException.
        binding.add.setBackgroundColor(Color.parseColor(seatingData.themeColor))
        binding.search.setBackgroundColor(Color.parseColor(seatingData.themeColor))
    }

    @SensorsDataInstrumented
    private fun onSearchClicked(view: View) {
        // The input is trimmed, so whitespace-only input counts as empty and shows every table.
        val searchInput = binding.edit.text.toString().trim()
        val tableList = events[eventIndex].tableList
        if (searchInput.isEmpty()) {
            tableAdapter.setList(tableList)
            binding.empty.visibility = if (tableList.isNotEmpty()) View.INVISIBLE else View.VISIBLE
        } else {
            // keep the tables that seat at least one guest whose name matches
            val filteredList: MutableList<TableInfo> = ArrayList()
            for (tableInfo in tableList) {
                for (person in tableInfo.peopleList) {
                    // The match is a case-insensitive substring, so "an" matches both "Anna" and
                    // "Dan". The break adds a table only once even if several of its guests match.
                    if (person.name.contains(searchInput, ignoreCase = true)) {
                        filteredList.add(tableInfo)
                        break
                    }
                }
            }
            tableAdapter.setList(filteredList)
            binding.empty.visibility = if (filteredList.isNotEmpty()) View.INVISIBLE else View.VISIBLE
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }



    @SensorsDataInstrumented
    private fun onBackClicked(view: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onItemChildClicked(view: View, i: Int) {
        // i is the row position in the list the adapter currently shows, and only a tap on the
        // child view with id edit opens the editor.
        if (view.id == R.id.edit) {
            val intent = Intent(this, GuestsSeatedTableAddGuestsActivity::class.java)
            intent.putExtra(StringCipher.decode(""), seatingData)
            intent.putExtra(StringCipher.decode(""), eventIndex)
            intent.putExtra(StringCipher.decode(""), i)
            startActivity(intent)
        }
    }

    @SensorsDataInstrumented
    private fun onAddTableClicked(view: View) {
        // This adds a table with no guests to the live event, which is persisted by the save in
        // onPause. Showing the full list afterwards also drops any active filter.
        events[eventIndex].tableList.add(TableInfo(ArrayList()))
        tableAdapter.setList(events[eventIndex].tableList)
        binding.empty.visibility = View.INVISIBLE
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
