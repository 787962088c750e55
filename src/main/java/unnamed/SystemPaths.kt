/*
 * Reads the user's home and working directory system properties once, at load.
 */
package unnamed

val userHome = System.getProperty("user.home")

@Suppress("MemberVisibilityCanBePrivate")
val userDir = System.getProperty("user.dir")
