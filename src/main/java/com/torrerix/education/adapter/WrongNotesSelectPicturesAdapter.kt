/*
 * Keeps up to three picture slots for a note, where a null entry stands for the add tile.
 * addPicture and removePicture edit that one list in place, and each edit ends in a full rebind.
 * actionMode Preview hides the add tile and blocks both removal and the add callback. editMode
 * only controls whether the remove buttons show. In Edit mode a removal is also passed to the view
 * model.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.databinding.EducationItemWrongNotesSelectPicBinding
import com.torrerix.education.viewmodel.WrongNotesViewModel

internal class WrongNotesSelectPicturesAdapter(
    private val pictures: MutableList<WrongNotesPictureEntity?> = mutableListOf(null),
    private val viewModel: WrongNotesViewModel,
    private var actionMode: WrongNotesViewModel.ActionMode
): BaseViewBindingRecycleViewAdapter<EducationItemWrongNotesSelectPicBinding>(EducationItemWrongNotesSelectPicBinding::inflate) {

    private var editMode: Boolean = true
    private var addCallback: (() -> Unit)? = null

    /**
     * Skips the null add slot so callers get only real pictures, in display order.
     */
    fun getNonNullPictures(): List<WrongNotesPictureEntity> {
        val result = mutableListOf<WrongNotesPictureEntity>()
        pictures.forEach {
            if (it != null) {
                result.add(it)
            }
        }
        return result
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEditMode(edit: Boolean) {
        editMode = edit
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setActionMode(actionMode: WrongNotesViewModel.ActionMode) {
        this.actionMode = actionMode
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPictures(pictures: List<WrongNotesPictureEntity?>) {
        // The given list is copied into the owned one as is, so the caller must include a trailing
        // null if an add tile is wanted; nothing here appends one.
        this.pictures.clear()
        this.pictures.addAll(pictures)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = pictures.size

    fun setAddCallback(callback: (()->Unit)?) {
        addCallback = callback
    }

    // insert before the trailing add slot, or fill the last slot once three items are shown
    @SuppressLint("NotifyDataSetChanged")
    fun addPicture(item: WrongNotesPictureEntity) {
        // Example: [A, null] has size 2, so B goes in at index 1, giving [A, B, null]; then size
        // is 3, so C overwrites index 2, giving [A, B, C] with no add tile.
        if (pictures.size < 3) {
            pictures.add(pictures.size - 1, item)
        } else {
            pictures[2] = item
        }
        notifyDataSetChanged()
    }

    override fun onBindItem(binding: EducationItemWrongNotesSelectPicBinding, position: Int) {
        super.onBindItem(binding, position)

        val picture = pictures[position]

        if (picture == null) {
            // Clears any image a recycled view still holds from a picture it showed before.
            Glide.with(binding.picture).clear(binding.picture)
            binding.remove.isInvisible = true
            binding.root.setOnClickListener {
                onAddClick()
            }
            if (actionMode == WrongNotesViewModel.ActionMode.Preview) {
                // INVISIBLE keeps the tile's space in the layout; the else branch makes it visible
                // again because views are recycled between modes.
                binding.root.isInvisible = true
            } else {
                binding.root.isVisible = true
            }
        } else {
            Glide
                .with(binding.picture)
                .load(picture.uri)
                .into(binding.picture)
            // Invisible rather than gone, so hiding the remove button doesn't shift the layout.
            binding.remove.isInvisible = !editMode
            binding.root.setOnClickListener(null)
            if (actionMode != WrongNotesViewModel.ActionMode.Preview) {
                binding.root.isVisible = true
            }
        }

        binding.remove.setOnClickListener {
            if (actionMode == WrongNotesViewModel.ActionMode.Preview) return@setOnClickListener
            // Only Edit mode tells the view model; in other modes the removal only changes this
            // list.
            if (actionMode == WrongNotesViewModel.ActionMode.Edit && picture != null) {
                viewModel.deletePicture(picture)
            }
            // The captured position stays valid because every change rebinds all rows.
            removePicture(position)
        }
    }

    // the last slot turns back into the empty add slot instead of being removed; a full list gets its add slot back
    @SuppressLint("NotifyDataSetChanged")
    private fun removePicture(index: Int) {
        // Example: [A, B, C] removing 2 gives [A, B, null]; removing 0 gives [B, C], then a null
        // is appended, giving [B, C, null]; from [A, B, null] removing 0 gives [B, null] and
        // nothing is appended.
        if (index >= 2) {
            pictures[index] = null
        } else {
            pictures.removeAt(index)
            if (pictures.lastOrNull() != null) pictures.add(null)
        }
        notifyDataSetChanged()
    }

    private fun onAddClick() {
        // Picking the picture is left to addCallback; this adapter adds nothing itself.
        if (actionMode == WrongNotesViewModel.ActionMode.Preview) return
        addCallback?.invoke()
    }
}
