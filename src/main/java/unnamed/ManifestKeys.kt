/*
 * Keeps the namespaced manifest name attribute as a compile-time constant.
 */
package unnamed

object ManifestKeys {
    const val ANDROID_NAME_ATTR = "android:name"
}
