package unnamed

/** Which forms of a loaded image are kept on disk: Glide's. */
typealias DiskCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy
