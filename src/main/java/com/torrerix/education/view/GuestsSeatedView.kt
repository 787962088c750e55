package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.GuestsSeatedActivity
import com.torrerix.education.activity.GuestsSeatedAddEventActivity
import com.torrerix.education.adapter.GuestsSeatedEventAdapter
import com.torrerix.education.databinding.EducationViewGuestSeatedBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel
import unnamed.StringCipher

/**
 * The seating planner's entry: the list of events (guests arrived / invited), a button to add one; an event opens
 * its guests and tables, its edit button opens the event form, its delete button removes it.
 */
class GuestsSeatedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    private val binding = EducationViewGuestSeatedBinding.inflate(LayoutInflater.from(context), this, true)
    private val viewModel = GuestsSeatedViewModel()
    private val adapter = GuestsSeatedEventAdapter()
    private var viewData = BaseJsonViewData()

    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.addChildClickViewIds(R.id.container, R.id.edit, R.id.delete)
        adapter.setOnItemChildClickListener { _, view, position -> onEventChildClick(view.id, position) }
        binding.addButton.setOnClickListener {
            context.startActivity(Intent(context, GuestsSeatedAddEventActivity::class.java)
                .putExtra(StringCipher.encrypt(""), viewData))
        }
    }

    /** Shows the stored events each time the widget comes on screen (back from the form, say). */
    override fun onResume() {
        val events = viewModel.loadGuestEvents(context)
        adapter.setList(events)
        binding.emptyImage.visibility = if (events.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun onEventChildClick(id: Int, position: Int) {
        when (id) {
            R.id.container -> context.startActivity(Intent(context, GuestsSeatedActivity::class.java)
                .putExtra(StringCipher.encrypt(""), viewData)
                .putExtra(StringCipher.encrypt(""), position))
            R.id.edit -> context.startActivity(Intent(context, GuestsSeatedAddEventActivity::class.java)
                .putExtra(StringCipher.encrypt(""), viewData)
                .putExtra(StringCipher.encrypt(""), 1)
                .putExtra(StringCipher.encrypt(""), position))
            R.id.delete -> {
                val events = viewModel.loadGuestEvents(context)
                events.removeAt(position)
                viewModel.saveGuestEvents(context, events)
                onResume()
            }
        }
    }
}
