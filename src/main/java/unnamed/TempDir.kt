/*
 * Points to the JVM temporary directory, read once when this file's class loads.
 */
package unnamed

import java.io.File

val dir = File(System.getProperty("java.io.tmpdir"))
