/*
 * Declares a SessionCallback subtype that adds no members of its own.
 */
package unnamed

interface ExtendedMarker : SessionCallback {
}
