package com.torrerix.component.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** A vertical list that does not scroll by itself: it lies inside a page that scrolls. */
class NoScrollVerticalLinearLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {
    override fun canScrollVertically(): Boolean = false
}
