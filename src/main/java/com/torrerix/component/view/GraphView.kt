package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The walk graph's view; [Dot] is one bar of it: from [Dot.startX] to [Dot.endX], [Dot.value] high. */
class GraphView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    class Dot(val startX: Float, val endX: Float, val value: Int)
}
