package com.torrerix.component.view

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/** Leaves [spacing] pixels under each item, and above the first one too when [includeEdge] is set. */
class VerticalSpacingItemDecoration(private val spacing: Int, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (includeEdge && parent.getChildAdapterPosition(view) == 0) outRect.top = spacing
        outRect.bottom = spacing
    }
}
