package unnamed

/** The target an image load hands its bitmap to: Glide's. */
typealias BitmapTarget<T> = com.bumptech.glide.request.target.SimpleTarget<T>
