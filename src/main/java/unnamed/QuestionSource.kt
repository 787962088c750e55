/*
 * Marker interface with no members of its own, inheriting everything from BaseCallback.
 */
package unnamed

interface QuestionSource :BaseCallback {
}
