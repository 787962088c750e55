package com.torrerix.component.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/** Loads pictures from a URL with Glide: into an image view, or as the background of any view. */
object GlideUtils {
    fun loadImage(url: String?, view: View) {
        if (view is ImageView) {
            Glide.with(view).load(url).into(view)
        } else {
            loadBackground(url, view)
        }
    }

    fun loadBackground(url: String?, view: View) {
        if (url.isNullOrBlank()) return
        Glide.with(view).load(url).into(object : CustomViewTarget<View, Drawable>(view) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {}

            override fun onResourceCleared(placeholder: Drawable?) {}
        })
    }

    fun loadBgImage(url: String?, view: View) = loadBackground(url, view)

    fun roundRadius(url: String?, view: View) = loadBackground(url, view)

    fun with(url: String?, view: View) = loadBackground(url, view)

    fun loadAutoSize(url: String?, view: View) = loadBackground(url, view)

    fun loadImage(context: Context, view: View, url: String?) = loadImage(url, view)

    /** Loads the drawable [resId] into [view]. */
    fun loadImage(context: Context, view: ImageView, resId: Int) {
        Glide.with(view).load(resId).into(view)
    }

    /** Loads [resId] (a picture's URL) into [target], showing [placeholder] as its background until then. */
    fun loadImage(context: Context, target: View, resId: String?, placeholder: Drawable? = null) {
        if (placeholder != null) target.background = placeholder
        loadImage(resId, target)
    }

    /** Loads [url] as the background of [view], showing [placeholder] until then. */
    fun loadBackground(context: Context, view: View, url: String?, placeholder: Drawable? = null) {
        if (placeholder != null) view.background = placeholder
        loadBackground(url, view)
    }

    fun initial(context: Context, imageView: View, url: String?, background: Drawable? = null) =
        loadBackground(context, imageView, url, background)
}
