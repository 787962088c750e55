package unnamed

/** Sets up one push channel of the app. */
interface PushInitializer {
    fun init()
}
