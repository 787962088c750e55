package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame of the to-do list's date header (its binding names it; nothing else is asked of it). */
class ExtraTodoDateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
