/*
 * Lays out two children in one row: first a text view limited to two lines with an ellipsis at the
 * end, then a tag placed right after it with their bottom edges aligned. onMeasure measures the
 * tag first and gives the text only the width left after the tag, a 10dp spacing and horizontal
 * padding. Its own height is the taller child plus vertical padding. onLayout then places both
 * children using those measured sizes.
 */
package com.ju.lang.page.payment.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import com.torrerix.component.view.RoundTextView

class BrandStatementLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {

    /**
     * 10dp in pixels; it is subtracted only while measuring, and onLayout places the tag right at
     * the text's measured right edge.
     */
    private val spacing = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        10f,
        resources.displayMetrics
    ).toInt()

    /**
     * Child order is a precondition: index 0 must be a TextView and index 1 a RoundTextView, or
     * the cast throws.
     */
    private val brandStatement: TextView
        get() = getChildAt(0) as TextView
    private val productAllowance: TextView
        get() = getChildAt(1) as RoundTextView

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val paddingLeft = paddingLeft
        val paddingTop = paddingTop
        val brandHeight = brandStatement.measuredHeight
        val brandWidth = brandStatement.measuredWidth

        brandStatement.layout(
            paddingLeft,
            paddingTop,
            paddingLeft + brandWidth,
            paddingTop + brandHeight
        )

        // Align the allowance tag with the bottom edge of the statement, right after it
        val product_L = paddingLeft + brandWidth
        // Derived from the text's bottom, so a tag taller than the text starts above paddingTop;
        // text 40px and tag 60px with paddingTop 0 gives top -20.
        val product_T = paddingTop + brandHeight - productAllowance.measuredHeight
        val product_R = product_L + productAllowance.measuredWidth
        val product_B = product_T + productAllowance.measuredHeight

        productAllowance.layout(product_L, product_T, product_R, product_B)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: spec size 360px, tag 80px, spacing 30px at density 3, paddings 16 each leaves
        // 218px as the text's AT_MOST width.
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        measureChild(productAllowance, widthMeasureSpec, heightMeasureSpec)
        widthSize -= (productAllowance.measuredWidth + spacing)
        widthSize -= paddingLeft
        widthSize -= paddingRight
        // Reapplied on every measure pass so the text wraps to two lines at most and truncates
        // instead of growing taller.
        brandStatement.maxLines = 2
        brandStatement.ellipsize = TextUtils.TruncateAt.END

        val brandWidthSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST)

        measureChild(brandStatement, brandWidthSpec, heightMeasureSpec)
        // Width is the spec size whatever the spec mode.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            Math.max(brandStatement.measuredHeight, productAllowance.measuredHeight) + (paddingTop + paddingBottom)
        )
    }
}
