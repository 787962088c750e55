/*
 * Process-wide slot for the Application; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package unnamed

import android.app.Application

object ApplicationHolder {
    lateinit var application: Application
}
