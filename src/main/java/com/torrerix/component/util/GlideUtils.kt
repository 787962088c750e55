package com.torrerix.component.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/** Loads a picture from a URL as the background of a view. */
object GlideUtils {
    fun loadImage(url: String, view: View) {
        Glide.with(view).load(url).into(object : CustomViewTarget<View, Drawable>(view) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {}

            override fun onResourceCleared(placeholder: Drawable?) {}
        })
    }

    fun loadImage(context: Context, view: View, url: String) = loadImage(url, view)

    /** As [loadImage]; the picture keeps its own size and the view scales it to fit. */
    fun loadAutoSize(url: String, view: View) = loadImage(url, view)
}
