/*
 * Binds a list of subjects with their note counts into rows showing an icon, a name and a count
 * label, and sends row taps either to an add-subject dialog or to WrongNotesListActivity. The rows
 * come from `subjects`. setCurrentList replaces it, moveSubject swaps in a reordered copy, and
 * getCurrentList returns whichever list is current. setDragEnabled flips a flag and rebinds every
 * row, so each delete button animates in or out. Deletions are passed to the view model and are
 * not applied to the local list here.
 */
package com.torrerix.education.adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.Toast

import com.bumptech.glide.Glide
import com.torrerix.education.R
import com.torrerix.education.activity.WrongNotesListActivity
import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationItemWrongNoteSubjectBinding
import com.torrerix.education.dialog.WrongNotesAddSubjectDialog
import com.torrerix.education.viewmodel.WrongNotesViewModel

import unnamed.StringCipher

/**
 * Each row is one SubjectWithNoteCount, inflated by the binding lambda given to the base adapter.
 * The optional list argument only seeds `subjects`.
 */
class WrongNotesSubjectAdapter(
    private val viewData: WrongNotesViewData,
    private val addSubjectDialog: WrongNotesAddSubjectDialog,
    private val viewModel: WrongNotesViewModel,
    list: List<SubjectWithNoteCount> = listOf()
) : BaseViewBindingRecycleViewAdapter<EducationItemWrongNoteSubjectBinding>({
    EducationItemWrongNoteSubjectBinding.inflate(it)
}) {

    // This is a read-only list. Every change assigns a new list (or the caller's list) and then
    // notifies, so getCurrentList reflects any reordering done by moveSubject.
    private var subjects: List<SubjectWithNoteCount> = list
    // This flag is read only at bind time. True (the default) grows each delete button to full
    // size; false shrinks it away.
    private var allowDrag = true

    // Duration in milliseconds, shared by all six animators in hideView and showView.
    private val animDuration = 200L

    // Starts three animators at once, each ending at 0 and starting from the view's current
    // scaleX, scaleY and alpha respectively. Calling it on a view that is already hidden animates
    // from 0 to 0. Visibility is left unchanged, so the view still takes layout space.
    private fun hideView(view: View) {
        ObjectAnimator.ofFloat(view, StringCipher.encrypt(""), view.scaleX, 0f).apply {
            duration = animDuration
            start()
        }
        ObjectAnimator.ofFloat(view, StringCipher.encrypt(""), view.scaleY, 0f).apply {
            duration = animDuration
            start()
        }
        ObjectAnimator.ofFloat(view, StringCipher.encrypt(""), view.alpha, 0f).apply {
            duration = animDuration
            start()
        }
    }

    // Does the opposite of hideView: it animates the same three starting values up to 1 over
    // animDuration.
    private fun showView(view: View) {
        ObjectAnimator.ofFloat(view, StringCipher.encrypt(""), view.scaleX, 1f).apply {
            duration = animDuration
            start()
        }
        ObjectAnimator.ofFloat(view, StringCipher.encrypt(""), view.scaleY, 1f).apply {
            duration = animDuration
            start()
        }
        ObjectAnimator.ofFloat(view, StringCipher.encrypt(""), view.alpha, 1f).apply {
            duration = animDuration
            start()
        }
    }

    // Adopts the given list reference without copying it and redraws every row, because no diff
    // between the old and new lists is computed.
    @SuppressLint("NotifyDataSetChanged")
    fun setCurrentList(list: List<SubjectWithNoteCount>) {
        subjects = list
        notifyDataSetChanged()
    }

    // Moves one row and notifies only that move. For example, with [A, B, C], from 0 and to 2:
    // removing A leaves [B, C], and inserting at 2 gives [B, C, A]. Both indices must be valid, or
    // removeAt or add throws. Working on a copy leaves the previous list object unchanged.
    fun moveSubject(from: Int, to: Int) {
        val list = subjects.toMutableList()
        list.add(to, list.removeAt(from))
        subjects = list
        notifyItemMoved(from, to)
    }

    fun getCurrentList(): List<SubjectWithNoteCount> {
        return subjects
    }

    override fun getItemCount(): Int {
        return subjects.size
    }

    // Redraws all rows so that every bound delete button runs showView or hideView with the new
    // flag.
    @SuppressLint("NotifyDataSetChanged")
    fun setDragEnabled(allow: Boolean) {
        allowDrag = allow
        notifyDataSetChanged()
    }

    // Each bind reinstalls both click listeners, so they capture this position's subject. The
    // delete listener still reads the live size of `subjects` when it is tapped.
    override fun onBindItem(binding: EducationItemWrongNoteSubjectBinding, position: Int) {
        super.onBindItem(binding, position)
        val subject = subjects[position]

        // The when is used as an expression without an else, so every icon type must map to a
        // drawable for this to compile. Glide then loads that resource into the row's icon view.
        Glide.with(binding.icon)
            .load(
                when (subject.subject.icon) {
                    WrongNoteSubjectIconType.IconAdd -> {
                        R.drawable.ic_add_cirle
                    }
                    WrongNoteSubjectIconType.Icon1 -> {
                        R.drawable.ic_wrong_notes_1
                    }
                    WrongNoteSubjectIconType.Icon2 -> {
                        R.drawable.ic_wrong_notes_2
                    }
                    WrongNoteSubjectIconType.Icon3 -> {
                        R.drawable.ic_wrong_notes_3
                    }
                    WrongNoteSubjectIconType.Icon4 -> {
                        R.drawable.ic_wrong_notes_4
                    }
                    WrongNoteSubjectIconType.Icon5 -> {
                        R.drawable.ic_wrong_notes_5
                    }
                    WrongNoteSubjectIconType.Icon6 -> {
                        R.drawable.ic_wrong_notes_6
                    }
                    WrongNoteSubjectIconType.Icon7 -> {
                        R.drawable.ic_wrong_notes_7
                    }
                    WrongNoteSubjectIconType.Icon8 -> {
                        R.drawable.ic_wrong_notes_8
                    }
                    WrongNoteSubjectIconType.Icon9 -> {
                        R.drawable.ic_wrong_notes_9
                    }
                    WrongNoteSubjectIconType.Icon10 -> {
                        R.drawable.ic_wrong_notes_10
                    }
                    WrongNoteSubjectIconType.Icon11 -> {
                        R.drawable.ic_wrong_notes_11
                    }
                    WrongNoteSubjectIconType.Icon12 -> {
                        R.drawable.ic_wrong_notes_12
                    }
                    WrongNoteSubjectIconType.Icon13 -> {
                        R.drawable.ic_wrong_notes_13
                    }
                    WrongNoteSubjectIconType.Icon14 -> {
                        R.drawable.ic_wrong_notes_14
                    }
                    WrongNoteSubjectIconType.Icon15 -> {
                        R.drawable.ic_wrong_notes_15
                    }
                    WrongNoteSubjectIconType.Icon16 -> {
                        R.drawable.ic_wrong_notes_16
                    }
                    WrongNoteSubjectIconType.Icon17 -> {
                        R.drawable.ic_wrong_notes_17
                    }
                    WrongNoteSubjectIconType.Icon18 -> {
                        R.drawable.ic_wrong_notes_18
                    }
                    WrongNoteSubjectIconType.Icon19 -> {
                        R.drawable.ic_wrong_notes_19
                    }
                    WrongNoteSubjectIconType.Icon20 -> {
                        R.drawable.ic_wrong_notes_20
                    }
                }
            )
            .into(binding.icon)

        binding.name.text = subject.subject.name

        // The label is a fixed prefix, then either the count or a fixed overflow label, then a
        // fixed suffix. For example, 42 notes gives prefix + "42" + suffix, 99 still prints the
        // number, and 150 gives the overflow label instead.
        binding.count.text = StringBuilder()
            .append(
                StringCipher.encrypt(
                    ""
                )
            )
            .apply {
                // counts above 99 are shown with a fixed label
                if (subject.noteCount > 99) {
                    append(
                        StringCipher.encrypt(
                            ""
                        )
                    )
                } else {
                    append(subject.noteCount)
                }
            }
            .append(
                StringCipher.encrypt(
                    ""
                )
            )
            .toString()


        // a note count of -1 marks the "add subject" entry
        binding.count.visibility = if (subject.noteCount == -1) View.GONE else View.VISIBLE

        // Only the -1 entry opens the dialog, and only when canAddSubject() currently holds
        // exactly false. A value of true or null does nothing.
        binding.root.setOnClickListener {
            if (subject.noteCount == -1) {
                if (viewModel.canAddSubject().value == false) {
                    addSubjectDialog.show()
                }
            } else {
                it.context.apply {
                    startActivity(
                        Intent(this, WrongNotesListActivity::class.java).apply {
                            // Both extras are sent under fixed keys, and whatever reads them from
                            // this Intent has to use the same keys.
                            putExtra(StringCipher.encrypt(""), viewData)
                            putExtra(StringCipher.encrypt(""), subject.subject)
                        }
                    )
                }
            }
        }

        // the first entry has no delete button
        binding.delete.visibility = if (position == 0) View.GONE else View.VISIBLE

        // Runs on every bind, including rows whose delete button is GONE. This keeps that button's
        // scale and alpha in step with allowDrag if the row is later rebound at another position.
        if (allowDrag) {
            showView(binding.delete)
        } else {
            hideView(binding.delete)
        }

        binding.delete.setOnClickListener {
            // The size is checked at tap time. With 2 rows, a toast is shown and nothing is
            // deleted; with 3 rows, the subject goes to viewModel.deleteSubject. The local list is
            // not edited here.
            if (subjects.size <= 2) {
                Toast.makeText(it.context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            viewModel.deleteSubject(subject.subject)
        }
    }
}
