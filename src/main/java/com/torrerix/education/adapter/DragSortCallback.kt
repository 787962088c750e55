/*
 * While dragging, each crossing calls moveSubject on the adapter; when the drag ends, the current
 * list minus its first item is sent to onOrderChanged with recomputed position values. allowDrag
 * gates both the long-press start and the movement flags, and swipe flags are always zero.
 */
package com.torrerix.education.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.data.SubjectWithNoteCount

/**
 * [ItemTouchHelper.Callback] that lets the user drag-sort only the non-fixed
 * items of a [WrongNotesSubjectAdapter] (every item except index 0).
 */
class DragSortCallback(
    private val adapter: WrongNotesSubjectAdapter,
    var allowDrag: Boolean = false,
    private val onOrderChanged: (List<SubjectWithNoteCount>) -> Unit
) :
    ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        if (!allowDrag) {
            return makeMovementFlags(0, 0)
        }
        // Index 0 gets no flags, so it can never be picked up.
        if (viewHolder.absoluteAdapterPosition == 0) {
            return makeMovementFlags(0, 0)
        }
        val dragFlags =
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun isLongPressDragEnabled(): Boolean = allowDrag

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Refusing a target at index 0 stops other items from being dropped above the fixed one.
        if (target.absoluteAdapterPosition == 0) {
            return false
        }
        adapter.moveSubject(source.absoluteAdapterPosition, target.absoluteAdapterPosition)
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            val reorderedEntities = adapter.getCurrentList().drop(1)
            // Positions count down from the top: with three draggable items left after drop(1)
            // they receive 2, 1 and 0, so the first row carries the highest value.
            onOrderChanged(reorderedEntities.mapIndexed { index, subjectWithNoteCount ->
                subjectWithNoteCount.copy(
                    subjectWithNoteCount.subject.copy(position = reorderedEntities.size - 1 - index)
                )
            })
        }
    }

    override fun onSwiped(vh: RecyclerView.ViewHolder, direction: Int) {
        //not supported
    }
}
