package unnamed

/** The timer that the app's configuration ([AppConfig2.callback]) may hand to the ad core. */
open class PeriodicTimerImpl
