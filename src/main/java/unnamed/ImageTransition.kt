package unnamed

/** The transition an image load shows its resource with: Glide's. */
typealias ImageTransition<R> = com.bumptech.glide.request.transition.Transition<R>
