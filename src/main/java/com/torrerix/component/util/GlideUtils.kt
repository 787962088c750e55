package com.torrerix.component.util

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import unnamed.ImageLoader2
import unnamed.ImageTransition
import unnamed.ResourceTarget

/** Loads a picture from its address: into an ImageView, or as the background of any other view. */
object GlideUtils {
    fun loadBackground(url: String?, view: View) {
        if (url.isNullOrBlank()) return
        ImageLoader2.with(view).load(url).into(object : ResourceTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: ImageTransition<in Drawable>?) {
                view.background = resource
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    fun loadImage(url: String?, view: View) {
        if (view is ImageView) {
            ImageLoader2.with(view).load(url).into(view)
        } else {
            loadBackground(url, view)
        }
    }
}
