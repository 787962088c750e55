package unnamed

/** The image loader under the name some screens call it by: the one [ImageLoader2]. */
typealias ImageLoader = ImageLoader2
