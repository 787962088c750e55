package com.torrerix.component.view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows the top half of its drawable, stretched to fill the view. The image matrix is rebuilt
 * after each layout: the drawable's width is scaled to the view width, and half its height is
 * scaled to the view height. The lower half of the drawable is therefore pushed below the visible
 * area, and the aspect ratio is not kept.
 */
class TopCropImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // 设置缩放类型为 MATRIX
        setScaleType(ImageView.ScaleType.MATRIX)
    }

    private fun updateImageMatrix() {
        // With no drawable, the matrix is left unchanged.
        if (drawable == null) return

        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        val drawableWidth = drawable.intrinsicWidth.toFloat()
        val drawableHeight = drawable.intrinsicHeight.toFloat()

        // 宽度铺满，高度由图片上半部分铺满
        val scaleX = viewWidth / drawableWidth
        // Example: a 300x200 view with a 600x400 drawable gives scaleX 0.5 and scaleY 200/200 =
        // 1.0, so drawable rows 0 to 200 fill the view.
        val scaleY = viewHeight / (drawableHeight/2)

        val matrix = Matrix()
        matrix.setScale(scaleX, scaleY)

        imageMatrix = matrix
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after super.onLayout so width and height hold their final values for this pass.
        updateImageMatrix()
    }
}
