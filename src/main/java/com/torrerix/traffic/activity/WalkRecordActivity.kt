/*
 * Lists per-day walking totals for one year, read from a stored map whose keys are WalkDate
 * objects serialized with Gson. Loading parses each key, keeps the days of displayYear, and sums
 * their step and time entries into one row. The previous and next buttons move the year and
 * reload. Deleting a row removes its key from a fresh copy of the map, saves it, and posts the map
 * to WalkTimeLiveDataHolder for other observers.
 */
package com.torrerix.traffic.activity

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.traffic.R
import com.torrerix.traffic.adapter.WalkRecordAdapter
import com.torrerix.traffic.data.WalkDate
import com.torrerix.traffic.data.WalkTimeData
import com.torrerix.traffic.databinding.TrafficActivityWalkRecordBinding
import com.torrerix.traffic.viewmodel.WalkTimeViewModel
import unnamed.StringDecoder
import unnamed.WalkTimeLiveDataHolder
import java.util.Calendar

class WalkRecordActivity : BaseActivity<TrafficActivityWalkRecordBinding>() {

    private val viewModel = WalkTimeViewModel()
    /**
     * Kept index-aligned with the adapter's list, because deleteRecord removes the same position
     * from both.
     */
    private var records = ArrayList<Pair<WalkDate, WalkTimeData>>()
    private var adapter: WalkRecordAdapter = WalkRecordAdapter()

    private var displayYear: Int = 0

    override fun inflateBinding(): TrafficActivityWalkRecordBinding = TrafficActivityWalkRecordBinding.inflate(LayoutInflater.from(this))

    override fun initData() {
        // initRecordView sets displayYear before loadRecords filters by it.
        initRecordView()
        loadRecords()
    }

    private fun initRecordView() {
        displayYear = Calendar.getInstance().get(Calendar.YEAR)
        getBinding().walkDate.text = displayYear.toString()

        getBinding().walkBack.setOnClickListener { this.finish() }
        getBinding().walkLast.setOnClickListener {
            displayYear -= 1
            getBinding().walkDate.text = displayYear.toString()
            loadRecords()
        }
        getBinding().walkNext.setOnClickListener {
            displayYear += 1
            getBinding().walkDate.text = displayYear.toString()
            loadRecords()
        }

        getBinding().walkRecycler.layoutManager = LinearLayoutManager(this)
        getBinding().walkRecycler.adapter = adapter
        adapter.addChildClickViewIds(R.id.itemWalk_close)
        adapter.setOnItemChildClickListener { _, _, position ->
            deleteRecord(position)
        }
    }

    private fun loadRecords() {
        val bgUrl = intent.getStringExtra(StringDecoder.decode("")).orEmpty()
        // A missing or blank extra skips the image load and leaves the current background.
        if (bgUrl.isNotBlank()) {
            Glide.with(applicationContext).load(bgUrl).into(getBinding().bg)
        }

        records.clear()
        val data = viewModel.loadWalkDataMap(this)
        // One summary row per stored day of the displayed year
        for ((key, value) in data) {
            // deleteRecord later finds the key again by serializing the WalkDate, so the map keys
            // must match the string that Gson produces for the parsed object.
            val walkCalendar = Gson().fromJson(key, WalkDate::class.java)
            if (walkCalendar.year == displayYear) {
                var time = 0
                var step = 0
                for (item in value) {
                    step += item.step
                    time += item.time
                }
                // Distance is steps * 0.7 / 1000 and the second figure is steps * 0.045. For
                // example, 10000 steps give 7.0 and 450.0 before formatting. Zero steps show
                // decoded fixed text in place of the distance.
                records.add(Pair(walkCalendar, WalkTimeData(if (step == 0) StringDecoder.decode("") else String.format(StringDecoder.decode(""), step * 0.7 / 1000), time, String.format(StringDecoder.decode(""), step * 0.045), "", 0, step)))
            }
        }
        adapter.setList(records)
        // The empty-state view shows only when the displayed year has no rows.
        getBinding().walkNull.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun deleteRecord(position: Int) {
        // Reloads the stored map instead of reusing a cached copy, then removes only the key of
        // the tapped row.
        val data = viewModel.loadWalkDataMap(this)
        val walkData = records[position].first
        val walkTimeData = records[position].second
        data.remove(Gson().toJson(walkData))
        viewModel.saveWalkDataMap(data, this)
        records.removeAt(position)
        adapter.removeAt(position)
        Log.d(StringDecoder.decode(""), data.toString())
        // postValue delivers the updated map on the main thread to every observer of the shared
        // holder.
        WalkTimeLiveDataHolder.walkTimeMap.postValue(data)
    }
}
