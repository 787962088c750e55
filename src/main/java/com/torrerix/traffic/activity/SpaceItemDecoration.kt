/*
 * Gives every RecyclerView item the same fixed offsets, horizontalSpace on the left and right and
 * verticalSpace on the top and bottom, in pixels.
 */
package com.torrerix.traffic.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(private val horizontalSpace: Int, private val verticalSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Neighbouring items each add their own offset, so horizontalSpace 8 leaves 16 between
        // columns but 8 at the outer edges.
        outRect.right = horizontalSpace
        outRect.left = horizontalSpace
        outRect.bottom = verticalSpace
        outRect.top = verticalSpace
    }
}
