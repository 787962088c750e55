/*
 * Binds navigation rows whose icon and title are tinted with a fixed theme colour, and ties each
 * row to a GeometricShapeView.ShapeType by its place in the list. The chosen shapeType is held by
 * the adapter, and setting it rebinds every row. On each bind the row's index is found by matching
 * titles. That index is mapped to the ShapeType with the same ordinal and compared with shapeType
 * to pick the background, with the first row using its own drawables.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.GeometricNavData
import com.torrerix.education.view.GeometricShapeView
import unnamed.StringCipher

class GeometricNavAdapter(private val themeColor: Int) : BaseQuickAdapter<GeometricNavData, BaseViewHolder>(R.layout.education_item_geometric_nav) {

    /**
     * Rebinding all rows lets the previously selected row and the newly selected row both update
     * their backgrounds.
     */
    @set:SuppressLint("NotifyDataSetChanged")
    var shapeType = GeometricShapeView.ShapeType.CIRCLE
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: GeometricNavData) {
        val icon = holder.getView<ImageView>(R.id.icon)
        val title = holder.getView<TextView>(R.id.title)

        icon.setColorFilter(themeColor)
        title.setTextColor(themeColor)

        // Scans data for the first entry whose title equals item.title. The index == -1 check
        // keeps that first match, so rows with duplicate titles all get the first one's index.
        var index = -1
        data.forEachIndexed { i: Int, data: GeometricNavData ->
            if (index == -1 && data.title == item.title) {
                index = i
                return@forEachIndexed
            }
        }
        GlideUtils.loadImage(holder.itemView.context, icon, item.icon)
        holder.setText(R.id.title, item.title)
        // The row index picks the enum constant with that ordinal, e.g. the row at index 1 maps to
        // ShapeType.values()[1].
        val currentType =
            GeometricShapeView.ShapeType.values()[index]
        val llBox = holder.getView<LinearLayout>(R.id.box)
        // Row 0 uses the dedicated first-row selected or unselected drawables. Other rows get a
        // flat colour when selected and background 0 (transparent) otherwise.
        when {
            index == 0 && shapeType === currentType -> {
                llBox.setBackgroundResource(R.drawable.shape_geometric_nav_item_first_selected)
            }
            index == 0 && shapeType != currentType -> {
                llBox.setBackgroundResource(R.drawable.shape_geometric_nav_item_first_unselected)
            }
            index != 0 && shapeType === currentType -> {
                llBox.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
            }
            else -> {
                llBox.setBackgroundColor(0)
            }
        }
    }
}
