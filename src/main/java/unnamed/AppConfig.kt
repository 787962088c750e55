package unnamed

import android.app.Application

/** The application that the ad core was set up with ([AppContextHolder.init]). */
object AppConfig {
    var application: Application? = null
}
