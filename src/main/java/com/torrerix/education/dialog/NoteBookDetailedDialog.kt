/*
 * Shows a note's detail dialog: onViewReady tints the title text and both action buttons with the
 * view data's theme colour, loads two images, fills in the note name and wires three click
 * handlers. The back image only dismisses. The copy and delete buttons dismiss and then call
 * onEdit or onDelete on the ActionCallback given at construction, and each handler ends by
 * reporting the click to the analytics helper.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.PlanningNoteViewData
import com.torrerix.education.databinding.EducationDialogNoteBookDetailedBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.StringCipher

class NoteBookDetailedDialog(
    val dialogContext: Context,
    val viewData: PlanningNoteViewData,
    val noteName: String,
    val click: ActionCallback
) : BaseDialog<EducationDialogNoteBookDetailedBinding>(dialogContext) {
    override fun createViewBinding(): EducationDialogNoteBookDetailedBinding {
        return EducationDialogNoteBookDetailedBinding.inflate(LayoutInflater.from(dialogContext))
    }

    /**
     * Parses themeColor once per view; an unparseable value makes Color.parseColor throw before
     * any image, text or listener is set.
     */
    override fun onViewReady() {
        binding.container.setTextColor(Color.parseColor(viewData.themeColor))
        binding.copyButton.setTextColor(Color.parseColor(viewData.themeColor))
        binding.deleteButton.setTextColor(Color.parseColor(viewData.themeColor))

        // Glide is bound to the application context, so these loads follow the application's
        // lifecycle rather than the dialog's.
        Glide.with(dialogContext.applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.image1)

        Glide.with(dialogContext.applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.image2)

        binding.container.text = noteName

        binding.backImage.setOnClickListener { view ->
            onCloseClick(this, view)
        }

        // The copy button is routed to onEdit, not to any copy action.
        binding.copyButton.setOnClickListener { view ->
            onEditClick(this, view)
        }

        binding.deleteButton.setOnClickListener { view ->
            onDeleteClick(this, view)
        }
    }

    /**
     * Dismisses first and then runs onDelete, the reverse of the order KnowledgeParkourDialog uses
     * for its callbacks.
     */
    @SensorsDataInstrumented
    private fun onDeleteClick(dialog: NoteBookDetailedDialog, view: View) {
        dialog.dismiss()
        dialog.click.onDelete()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCloseClick(dialog: NoteBookDetailedDialog, view: View) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onEditClick(dialog: NoteBookDetailedDialog, view: View) {
        dialog.dismiss()
        dialog.click.onEdit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    
    /**
     * Implemented by the caller to handle the two actions; neither method runs when the back image
     * is clicked.
     */
    interface ActionCallback {
        fun onEdit()
        fun onDelete()
    }
}
