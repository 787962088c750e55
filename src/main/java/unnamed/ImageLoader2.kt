package unnamed

import com.bumptech.glide.load.engine.Engine

/** How an [ImageLoaderContext] gets its engine: built on first request, then handed over. */
object ImageLoader2 {
    /** Makes the engine an [ImageLoaderContext] hands out, the first time it is asked for one. */
    fun interface EngineBuilder {
        fun build(): EngineHandle
    }

    /** A built engine, handed over by [lock]. */
    fun interface EngineHandle {
        fun lock(): Engine
    }
}
