package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.Engine

/** The app's image loader: Glide's request manager for a context, screen or view, under the names the app calls. */
object ImageLoader2 {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)

    @JvmStatic
    fun with(activity: Activity): RequestManager = Glide.with(activity)

    @JvmStatic
    fun with(activity: FragmentActivity): RequestManager = Glide.with(activity)

    @JvmStatic
    fun with(fragment: Fragment): RequestManager = Glide.with(fragment)

    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)

    @JvmStatic
    fun getInstance(context: Context): RequestManager = with(context)

    @JvmStatic
    fun get(context: Context): RequestManager = with(context)

    @JvmStatic
    fun of(context: Context): RequestManager = with(context)

    @JvmStatic
    fun fromContext(context: Context): RequestManager = with(context)

    @JvmStatic
    fun asApplication(context: Context): RequestManager = with(context.applicationContext)

    @JvmStatic
    fun forView(view: View): RequestManager = with(view)

    @JvmStatic
    fun fromView(view: View): RequestManager = with(view)

    /** Makes the engine an [ImageLoaderContext] hands out, the first time it is asked for one. */
    fun interface EngineBuilder {
        fun build(): EngineHandle
    }

    /** A built engine, handed over by [lock]. */
    fun interface EngineHandle {
        fun lock(): Engine
    }
}
