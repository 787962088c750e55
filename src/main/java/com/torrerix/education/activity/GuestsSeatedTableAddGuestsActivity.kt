/*
 * Lets the user seat guests at one table of one event, chosen by indexes passed in the intent.
 * initParams loads all events through the view model, then lists the guests who are either
 * unseated or already at this table. Ticking or unticking a guest's checkbox edits the table's
 * people list and the guest's tableNumber in memory. The done button saves the whole events list
 * and closes the screen; the back button closes it without saving.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.GuestsSeatedTableAddGuestsAdapter
import com.torrerix.education.data.Event
import com.torrerix.education.data.People
import com.torrerix.education.data.TableInfo
import com.torrerix.education.databinding.EducationActivityTableAddGuestsBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringCipher

class GuestsSeatedTableAddGuestsActivity: BaseActivity<EducationActivityTableAddGuestsBinding>() {
    private val viewModel = GuestsSeatedViewModel()
    private lateinit var viewData: BaseJsonViewData
    private lateinit var guestsAdapter: GuestsSeatedTableAddGuestsAdapter
    private lateinit var event: Event
    private lateinit var tableInfo: TableInfo
    private var eventIndex = 0
    private var tableIndex = 0
    /**
     * Holds the full loaded list. event and tableInfo are objects inside it, so changes made
     * through them are part of what saveGuestEvents writes.
     */
    private var events: MutableList<Event> = mutableListOf()
    override fun inflateBinding() = EducationActivityTableAddGuestsBinding.inflate(layoutInflater)
    override fun initParams() {
        viewData = intent.getSerializableExtra(StringCipher.encrypt("")) as BaseJsonViewData
        // Both indexes default to 0 when the extra is absent; an index out of range makes the
        // lookups below throw.
        eventIndex = intent.getIntExtra(StringCipher.encrypt(""),0)
        tableIndex = intent.getIntExtra(StringCipher.encrypt(""),0)
        guestsAdapter = GuestsSeatedTableAddGuestsAdapter()
        events = viewModel.loadGuestEvents(this)
        event = events[eventIndex]
        tableInfo = event.tableList[tableIndex]
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        val guestList = mutableListOf<People>()
        event.peopleList.forEach {
            // A tableNumber of -1 marks an unseated guest. With tableIndex 2, guests at -1 or 2
            // are listed and guests at tables 0 or 1 are hidden.
            if (it.tableNumber == -1 || it.tableNumber ==tableIndex ){
                guestList.add(it)
            }
        }
        if (guestList.isEmpty()){
            binding.emptyImage.visibility = View.VISIBLE
        }else{
            binding.emptyImage.visibility = View.INVISIBLE
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        guestsAdapter.setList(guestList)
        binding.recycler.adapter = guestsAdapter
        updateGuestCount()
        bindListeners()
        initScreenData()
    }
    private fun bindListeners(){
        binding.backImage.setOnClickListener { onCloseClick(it) }
        guestsAdapter.setOnItemChildClickListener { adapter, view, position -> onItemCheckChanged(adapter,view,position) }
        binding.doneButton.setOnClickListener { onConfirmClick(it) }
    }
    private fun initScreenData() {
        binding.doneButton.setBackgroundColor(Color.parseColor(viewData.themeColor)) // 背景颜色
    }
    private fun updateGuestCount(){
        var totalNumber = 0
        // Adds up number, not the count of entries: seated entries with numbers 2 and 3 show 5.
        tableInfo.peopleList.forEach {
            totalNumber += it.number
        }
        binding.sizeText.text = StringCipher.encrypt("")+"${totalNumber}"+StringCipher.encrypt("")
    }
    @SensorsDataInstrumented
    private fun onCloseClick(view: View){
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    /**
     * Only clicks on the checkbox child view are handled. The running total comes from the table's
     * current people list, so it already includes every guest added earlier.
     */
    private fun onItemCheckChanged(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        when(view.id){
            R.id.box -> {
                val checkBox = view as CheckBox
                val people = adapter.data[position] as People
                val isSelected = checkBox.isChecked
                // 计算总人数
                var totalNumber = 0
                tableInfo.peopleList.forEach {
                    totalNumber += it.number
                }
                if (isSelected){
                    // Caps a table at 10 people. With 8 seated, a guest of number 3 gives 11, so
                    // the tick is undone and a toast is shown; a guest of number 2 gives exactly
                    // 10 and is accepted.
                    if ((totalNumber + people.number)>10){
                        checkBox.isChecked = false
                        Toast.makeText(this, StringCipher.encrypt(""),Toast.LENGTH_SHORT).show()
                        return
                    }else{
                        // Guards against adding the same guest to the list twice.
                        if(!tableInfo.peopleList.contains(people)){
                            tableInfo.peopleList.add(people)
                            people.tableNumber = tableIndex
                        }
                    }

                }else{
                    // Resetting the guest to -1 lets them be listed again when another table is
                    // edited.
                    tableInfo.peopleList.remove(people)
                    people.tableNumber = -1
                }
                updateGuestCount()
            }
        }
    }
    @SensorsDataInstrumented
    private fun onConfirmClick(view: View){
        // Only this path persists the edits; onCloseClick finishes without calling
        // saveGuestEvents.
        viewModel.saveGuestEvents(this, events)
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
