package unnamed

import android.content.Context

/** Whether the ad core's config request has gone out, kept in the app's files. */
class StatusStore(context: Context) {
    private val store = PrefStore(context, "ad_core_status")

    fun setActive(active: Boolean) {
        store.putBoolean("active", active)
    }

    fun isActive(): Boolean = store.getBoolean("active", false)
}
