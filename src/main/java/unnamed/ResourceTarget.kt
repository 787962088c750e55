package unnamed

/** The target an image load delivers its resource to: Glide's. */
typealias ResourceTarget<T> = com.bumptech.glide.request.target.CustomTarget<T>
