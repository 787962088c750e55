package unnamed

/** Supplies the header that the game SDK sends with each request; the app sets one through [GameSdkConfig.Builder.withRequestHeader]. */
interface JsonProvider
