/*
 * Mutable settings holder with an enabled flag, two optional notifications and image resource ids;
 * disabled by default.
 */
package unnamed

import android.app.Notification

import com.valmefen.dong.R

class NotificationSettings {
    var enabled: Boolean = false
    var notification: Notification? = null
    var secondaryNotification: Notification? = null

    var icon : Int = R.mipmap.ic_launcher
    /**
     * Typed as a read-only List, though a mutable list backs it.
     */
    var styleOne : List<Int> = mutableListOf(R.mipmap.img_notified_style_one)
    var styleTwo : List<Int> = mutableListOf(R.mipmap.img_notified_style_two)
}
