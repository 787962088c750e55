package com.torrerix.education.activity

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.PlanNoteBookData
import com.torrerix.education.data.PlanningNoteViewData
import com.torrerix.education.databinding.EducationActivityPlaningNote2Binding
import com.torrerix.education.viewmodel.PlanningNoteViewModel
import unnamed.StringCipher

/** Writes one note of a planning notebook: shows its title and keeps the text, line by line, when the screen is left. */
class PlanningNote2Activity : BaseActivity<EducationActivityPlaningNote2Binding>() {
    private val viewModel = PlanningNoteViewModel()
    private var noteBooks: MutableList<PlanNoteBookData> = ArrayList()
    private var bookIndex = 0
    private var noteIndex = 0

    override fun inflateBinding() = EducationActivityPlaningNote2Binding.inflate(layoutInflater)

    override fun initParams() {
        val planningData = intent.getSerializableExtra(StringCipher.encrypt("")) as? PlanningNoteViewData
        bookIndex = intent.getIntExtra(StringCipher.encrypt(""), 0)
        noteIndex = intent.getIntExtra(StringCipher.encrypt(""), 0)
        planningData?.let { GlideUtils.loadBackground(it.bgImgUrl, binding.root) }
        noteBooks = viewModel.loadNotes(this)
        val note = noteBooks[bookIndex].noteList[noteIndex]
        binding.title.text = note.title
        binding.edit.setText(note.content.joinToString("\n"))
        binding.back.setOnClickListener { finish() }
    }

    override fun onPause() {
        super.onPause()
        val note = noteBooks[bookIndex].noteList[noteIndex]
        note.content = binding.edit.text.toString().lines().toMutableList()
        viewModel.saveNotes(this, noteBooks)
    }
}
