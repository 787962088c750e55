/*
 * Callback reporting a login with a platform name and an optional user id.
 */
package unnamed

interface PlatformLoginCallback {
    fun onPlatformLogin(platform: String, platformUid: String?)
}
