package unnamed

import kotlin.math.sqrt

open class RotatedSquare : PolygonShape(4) {
    init {
        angle = 45f
        radius = sqrt(2.0).toFloat() // 关键！调整外接圆半径
    }
}
