/*
 * Adds no members of its own beyond those AdHost declares.
 */
package unnamed

interface StateHolder : AdHost
