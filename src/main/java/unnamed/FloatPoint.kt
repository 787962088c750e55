/*
 * Immutable pair of float coordinates whose plus operator adds the components, so (1, 2) + (3, 4)
 * gives (4, 6).
 */
package unnamed

data class FloatPoint(val posX:Float, val posY:Float) {
    operator fun plus(point: FloatPoint): FloatPoint {
        return FloatPoint(posX+ point.posX, posY+ point.posY)
    }

    override fun toString(): String {
        return StringCipher.encrypt("")+posX+StringCipher.encrypt("")+posY+")"
    }
}
