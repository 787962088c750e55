/*
 * Binds each wrong-note entity to a list row: a difficulty badge and date tinted with the theme
 * colour, the note title, a delete button, and a row tap that opens that note in Preview mode. The
 * row data comes only from the notes list, which updateNotes replaces as a whole. setDragEnabled
 * flips a shared flag that shows or hides every row's delete button. Both methods trigger a full
 * rebind.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.core.view.isVisible
import com.torrerix.education.data.Difficulty
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationItemWrongNoteBinding
import com.torrerix.education.view.WrongNotesView
import com.torrerix.education.viewmodel.WrongNotesViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.StringCipher

internal class WrongNotesListAdapter(
    private val viewData: WrongNotesViewData,
    private var notes: List<WrongNotesEntity>,
    private val viewModel: WrongNotesViewModel,
    private val subjectEntity: WrongNotesSubjectEntity
): BaseViewBindingRecycleViewAdapter<EducationItemWrongNoteBinding>(EducationItemWrongNoteBinding::inflate) {

    /**
     * Created once per adapter and reused for every bound row, rather than built on each bind.
     */
    private val dateFormat = SimpleDateFormat(StringCipher.encrypt(""), Locale.getDefault())
    /**
     * Shared by all rows; true until setDragEnabled(false) hides every delete button.
     */
    private var dragEnabled = true

    @SuppressLint("NotifyDataSetChanged")
    fun updateNotes(notes: List<WrongNotesEntity>) {
        this.notes = notes
        // The new list is not diffed against the old one, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = notes.size

    @SuppressLint("NotifyDataSetChanged")
    fun setDragEnabled(enabled: Boolean) {
        this.dragEnabled = enabled
        notifyDataSetChanged()
    }

    override fun onBindItem(binding: EducationItemWrongNoteBinding, position: Int) {
        super.onBindItem(binding, position)
        // position indexes the current notes list, so the list must only change through
        // updateNotes to keep getItemCount and binding in step.
        val entity = notes[position]

        // set color
        val themeColor = Color.parseColor(viewData.themeColor)
        binding.difficulty.setBackgroundColor(themeColor)
        binding.date.setTextColor(themeColor)

        // Used as an expression with no else branch, so adding a Difficulty value stops this from
        // compiling until a label is given here.
        binding.difficulty.text = when(entity.difficulty) {
            Difficulty.Easy -> StringCipher.encrypt("")
            Difficulty.Medium -> StringCipher.encrypt("")
            Difficulty.Hard -> StringCipher.encrypt("")
        }
        binding.date.text = dateFormat.format(entity.createdAt)
        binding.content.text = entity.title

        // drag enabled
        binding.delete.isVisible = dragEnabled

        // Set again on each bind so a recycled row deletes the entity it now shows, not an earlier
        // one.
        binding.delete.setOnClickListener {
            viewModel.deleteNote(entity)
        }

        binding.container.setOnClickListener {
            WrongNotesView.launchAddNote(
                it.context,
                viewData,
                subjectEntity,
                WrongNotesViewModel.ActionMode.Preview,
                entity.id
            )
        }
    }

}
