/*
 * Open subclass of PolygonShape, constructed with the argument 3.
 */
package unnamed

open class ThreeSlotList : PolygonShape(3)
