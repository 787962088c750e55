/*
 * Holds a launch's activity class, taken from LingDongSdk on construction, and intent flags that
 * default to NEW_TASK.
 */
package unnamed

import android.content.Intent

import com.valmefen.dong.LingDongSdk

class LaunchConfig {

    var activityClass: Class<*>? = LingDongSdk.Companion.getActivityClass()

    var flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK
}
