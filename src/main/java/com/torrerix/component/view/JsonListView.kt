package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridLayout
import com.torrerix.component.const_.JsonListType

/** The page widget that lays out its children as a column, a row or a grid, with a spacing between items. */
class JsonListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GridLayout(context, attrs) {
    private var itemSpacing = 0

    init {
        columnCount = 1
    }

    fun setListType(listType: JsonListType) {
        when (listType) {
            JsonListType.VERTICAL -> columnCount = 1
            JsonListType.HORIZONTAL -> {
                orientation = HORIZONTAL
                rowCount = 1
            }
            JsonListType.GRID -> columnCount = 2
            JsonListType.GRID_FOUR_COLUMN -> columnCount = 4
        }
    }

    fun setItemSpacing(spacing: Int) {
        itemSpacing = spacing
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        (child.layoutParams as? LayoutParams)?.setMargins(itemSpacing / 2, itemSpacing / 2, itemSpacing / 2, itemSpacing / 2)
    }
}
