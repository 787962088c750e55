/*
 * Shows and edits the guest list of one event picked by index from a list of events that a view
 * model loads and saves. initView reads the theme data and event index from the launching intent
 * and sets up the adapter, which onResume then needs. Each onResume reloads all events and shows
 * that event's guests. The click handlers change that list in place, and onPause saves the whole
 * list, so changes made while away from this screen are picked up on return.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.d.lib.slidelayout.SlideLayout
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.GuestsSeatedGuestAdapter
import com.torrerix.education.data.Event
import com.torrerix.education.databinding.EducationActivityGuestsSeatedGuestBinding
import com.torrerix.education.view.YesOrNoDialog
import com.torrerix.education.viewmodel.GuestsSeatedViewModel
import unnamed.StringCipher

class GuestsSeatedGuestActivity : BaseActivity<EducationActivityGuestsSeatedGuestBinding>() {

    private lateinit var adapter: GuestsSeatedGuestAdapter
    private lateinit var viewData: BaseJsonViewData
    /**
     * Stays -1 until initView reads the intent extra, which falls back to 0 when the extra is
     * missing.
     */
    private var eventIndex: Int = -1

    private val viewModel = GuestsSeatedViewModel()
    /**
     * Replaced on every onResume; handlers change the guests inside it, and onPause saves it.
     */
    private var events: List<Event> = arrayListOf()

    private fun initScreenData() {
        binding.add.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    private fun initClick() {
        binding.back.setOnClickListener {
            finish()
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.box -> {
                    // Flips only the in-memory state of the tapped guest and redraws the list; it
                    // is stored on the next onPause.
                    events[eventIndex].peopleList[position].state =
                        !events[eventIndex].peopleList[position].state
                    adapter.setList(events[eventIndex].peopleList)
                }
                R.id.container -> {
                    // Opens the same screen as the add button, but also passes the guest position
                    // and the value 1; the add button sends only the view data and event index.
                    val intent = Intent(this, GuestsSeatedGuestAddActivity::class.java)
                    intent.putExtra(StringCipher.decode(""), viewData)
                    intent.putExtra(StringCipher.decode(""), eventIndex)
                    intent.putExtra(StringCipher.decode(""), position)
                    intent.putExtra(StringCipher.decode(""), 1)
                    startActivity(intent)
                }
                R.id.cancle -> {
                    YesOrNoDialog(
                        this,
                        viewData,
                        StringCipher.decode(""),
                    ) {
                        // Runs only after the dialog is confirmed; removing the last guest shows
                        // the empty image, as onResume does.
                        events[eventIndex].peopleList.removeAt(position)
                        if (events[eventIndex].peopleList.isEmpty()) {
                            binding.empty.visibility = View.VISIBLE
                        } else {
                            binding.empty.visibility = View.INVISIBLE
                        }
                        adapter.setList(events[eventIndex].peopleList)
                        // findViewById returns the first matching view in the activity, so this
                        // closes that slide layout without animation.
                        findViewById<SlideLayout>(R.id.slideLayout)!!.setOpen(false, false)
                        Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                    }.show()
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, GuestsSeatedGuestAddActivity::class.java)
            intent.putExtra(StringCipher.decode(""), viewData)
            intent.putExtra(StringCipher.decode(""), eventIndex)
            intent.putExtra(StringCipher.decode(""), position)
            intent.putExtra(StringCipher.decode(""), 1)
            startActivity(intent)
        }
        binding.add.setOnClickListener {
            val intent = Intent(this, GuestsSeatedGuestAddActivity::class.java)
            intent.putExtra(StringCipher.decode(""), viewData)
            intent.putExtra(StringCipher.decode(""), eventIndex)
            startActivity(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Saving here stores edits before another screen, such as the add screen, takes over.
        viewModel.saveGuestEvents(this, events)
    }

    override fun onResume() {
        super.onResume()
        // eventIndex must be a valid index into the reloaded list, or the lines below throw.
        events = viewModel.loadGuestEvents(this)
        if (events[eventIndex].peopleList.isEmpty()) {
            binding.empty.visibility = View.VISIBLE
        } else {
            binding.empty.visibility = View.INVISIBLE
        }
        adapter.setList(events[eventIndex].peopleList)
    }

    override fun initView() {
        Glide.with(this)
            .load(StringCipher.decode(""))
            .into(binding.empty)

        // The cast throws if the extra is missing or of another type, so the launching intent must
        // supply it.
        viewData = intent.getSerializableExtra(StringCipher.decode("")) as BaseJsonViewData
        eventIndex = intent.getIntExtra(StringCipher.decode(""), 0)
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)


        binding.recycler.layoutManager = LinearLayoutManager(this)
        adapter = GuestsSeatedGuestAdapter()
        binding.recycler.adapter = adapter

        initClick()
        // Runs after viewData is set, because it reads the theme color, and parseColor throws on a
        // malformed color string.
        initScreenData()
    }

    override fun inflateViewBinding(): EducationActivityGuestsSeatedGuestBinding {
        return EducationActivityGuestsSeatedGuestBinding.inflate(layoutInflater)
    }

}
