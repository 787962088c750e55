package com.torrerix.component.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** One picture of a list (`layout/item_pic`, the picture itself). */
class PictureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageView: ImageView = view as ImageView
}
