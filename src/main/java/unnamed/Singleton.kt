/*
 * Declares an empty object named Singleton that has no members.
 */
package unnamed

object Singleton
