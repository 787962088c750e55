package unnamed

/** The options of an image load: Glide's. */
typealias ImageRequest2 = com.bumptech.glide.request.RequestOptions
