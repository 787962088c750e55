package unnamed

/** The ad core's service, named by its configuration ([AppConfig2.fragmentClass]). */
interface AdCoreService
