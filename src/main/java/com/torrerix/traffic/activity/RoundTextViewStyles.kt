/*
 * Gives RoundTextView two color treatments: colors parsed from decoded strings for background and
 * text, or a parsed background with white text; the public functions forward to the private ones.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import com.torrerix.component.view.RoundTextView
import unnamed.StringDecoder

private fun applyColors(view: RoundTextView) {
    view.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
    view.setTextColor(Color.parseColor(StringDecoder.decode("")))
}

fun applyStyle(view: RoundTextView) = applyColors(view)

private fun applyWhiteTextColors(view: RoundTextView) {
    view.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
    view.setTextColor(Color.WHITE)
}

fun applyWhiteTextStyle(view: RoundTextView) = applyWhiteTextColors(view)
