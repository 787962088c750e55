package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar

/** A five-star rating bar that rates in half stars. */
class HalfStarRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RatingBar(context, attrs, android.R.attr.ratingBarStyleSmall) {
    init {
        numStars = 5
        stepSize = 0.5f
    }
}
