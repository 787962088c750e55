/*
 * Checks whether the user allows this app's notifications, using NotificationManagerCompat for the
 * given context.
 */
package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotificationChecker {

    fun isNotificationEnabled(context: Context): Boolean {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        return notificationManagerCompat.areNotificationsEnabled()
    }
}
