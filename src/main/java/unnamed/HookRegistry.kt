package unnamed

/** Told when a proxied method that is hooked is called (`HookProxy`). Nothing in the app shows what follows such a call. */
object HookRegistry {
    fun onMethodHooked(value: Any?) {
    }
}
