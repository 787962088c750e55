/*
 * Shows the notes inside one notebook and lets the user add a note, open one, or delete one. The
 * notebook list comes from PlanningNoteViewModel.loadNotes, first in initParams and again in
 * onResume, and goes back through saveNotes in onPause. Edits made in the next screen therefore
 * reach this list, and edits made here are persisted. The field position picks the shown notebook
 * out of noteBooks and must be read from the intent before initScreenData or the adapter touch
 * that list.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.d.lib.slidelayout.SlideLayout
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.R
import com.torrerix.education.adapter.PlanningNote1Adapter
import com.torrerix.education.data.PlanNoteBookData
import com.torrerix.education.data.PlanNoteData
import com.torrerix.education.data.PlanningNoteViewData
import com.torrerix.education.databinding.EducationActivityPlaningNote1Binding
import com.torrerix.education.dialog.NoteBookTipDialog
import com.torrerix.education.viewmodel.PlanningNoteViewModel
import com.torrerix.component.util.GlideUtils
import java.util.ArrayList
import unnamed.DateUtils4
import unnamed.StringCipher

/**
 * 笔记-笔记内容
 */
class PlanningNote1Activity : BaseActivity<EducationActivityPlaningNote1Binding>() {
    /**
     * Carries the background image and theme colour, and is handed on to PlanningNote2Activity and
     * NoteBookTipDialog.
     */
    private lateinit var planningData: PlanningNoteViewData
    private lateinit var adapter: PlanningNote1Adapter
    /**
     * Index into noteBooks of the notebook on screen. It defaults to 0 when the intent lacks it
     * and is never range-checked.
     */
    private var position = 0
    private var noteBooks: List<PlanNoteBookData> = ArrayList()
    private val viewModel = PlanningNoteViewModel()

    override fun onPause() {
        super.onPause()
        // Persists the whole list, not just this notebook, whenever the screen loses focus,
        // including when the note screen opens.
        viewModel.saveNotes(this, noteBooks)
    }

    override fun onResume() {
        super.onResume()
        // Reloading replaces noteBooks with a fresh object, so any list reference taken earlier is
        // stale after this.
        val storage = viewModel.loadNotes(this@PlanningNote1Activity)
        noteBooks = storage
        adapter.setList(noteBooks[position].noteList)
    }

    override fun inflateBinding(): EducationActivityPlaningNote1Binding {
        return EducationActivityPlaningNote1Binding.inflate(layoutInflater)
    }

    override fun initParams() {
        planningData = intent.getSerializableExtra(StringCipher.encrypt("")) as PlanningNoteViewData
        position = intent.getIntExtra(StringCipher.encrypt(""), 0)
        val storage = viewModel.loadNotes(this@PlanningNote1Activity)
        noteBooks = storage
        // Must follow the load above because it reads noteBooks[position] for the title and the
        // empty state.
        initScreenData()
        adapter = PlanningNote1Adapter()

        binding.back.setOnClickListener { finish() }
        binding.btn.setOnClickListener {
            // Inserting at index 0 keeps the newest note at the top; its title is a fixed value
            // and its date is today.
            noteBooks[position].noteList.add(
                0, PlanNoteData(
                    StringCipher.encrypt(""),
                    DateUtils4.currentDateDotted(),
                    arrayListOf()
                )
            )
            adapter.setList(noteBooks[position].noteList)
            // The list can no longer be empty, so the empty-state image and tip are hidden.
            binding.img.visibility = View.INVISIBLE
            binding.tip.visibility = View.INVISIBLE
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        // The lambda's position is the clicked row and shadows the field, so this.position is used
        // wherever the notebook index is meant.
        adapter.setOnItemChildClickListener { _adapter, view, position ->
            when (view.id) {
                R.id.fasf -> {
                    // Passes the notebook index and the row index so the next screen can find the
                    // same note in the stored list.
                    startActivity(
                        Intent(this, PlanningNote2Activity::class.java)
                            .putExtra(StringCipher.encrypt(""), planningData)
                            .putExtra(
                                StringCipher.encrypt(""),
                                this.position
                            )
                            .putExtra(StringCipher.encrypt(""), position)
                    )
                }

                R.id.cancel -> {
                    val name = _adapter.getItem(position)
                    val item = name as PlanNoteData
                    NoteBookTipDialog(
                        this,
                        planningData,
                        item.title
                    ) {
                        // Runs only when the dialog confirms, using the row index captured at
                        // click time.
                        noteBooks[this.position].noteList.removeAt(position)
                        if (noteBooks[this.position].noteList.isEmpty()) {
                            binding.img.visibility = View.VISIBLE
                            binding.tip.visibility = View.VISIBLE
                        }
                        adapter.setList(noteBooks[this.position].noteList)
                        // findViewById returns the first matching view in the layout, which is not
                        // necessarily the row that was swiped.
                        findViewById<SlideLayout>(R.id.win_score_records_slide)!!.setOpen(false, false)
                    }.show()
                }
            }
        }
        adapter.setList(noteBooks[this.position].noteList)
        binding.recycler.adapter = adapter
    }

    private fun initScreenData() {
        GlideUtils.loadBackground(planningData.bgImgUrl, binding.root)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid colour
        // string.
        binding.btn.setBackgroundColor(Color.parseColor(planningData.themeColor))
        Glide.with(this)
            .load(StringCipher.encrypt(""))
            .into(
                binding.img
            )

        binding.title.text = noteBooks[position].name
        // The same empty-state rule is repeated in the add and delete handlers, and those must
        // stay consistent with it.
        if (noteBooks[position].noteList.isEmpty()) {
            binding.img.visibility = View.VISIBLE
            binding.tip.visibility = View.VISIBLE
        } else {
            binding.img.visibility = View.INVISIBLE
            binding.tip.visibility = View.INVISIBLE
        }
    }
}
