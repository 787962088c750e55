package unnamed

import com.otaliastudios.opengl.geometry.IndexedPointF
import com.otaliastudios.opengl.geometry.SegmentF

/**
 * A 2D segment from (ix, iy) to (jx, jy) with respective indices
 * for the indexed points it corresponds to.
 */
class IndexedSegment(
    val startIndex: Int, val endIndex: Int, ix: Float, iy: Float, jx: Float, jy: Float
) : SegmentF(ix, iy, jx, jy) {

    /**
     * Against another indexed segment: true if [other] has both indices of this one,
     * false if it shares only one of them. For instance, segment (0-1) gives true for (0-1)
     * and (1-0) but false for (0-2) and (1-2). All other cases are left to [SegmentF].
     */
    override fun intersects(other: SegmentF): Boolean {
        check(other is IndexedSegment) {
            return super.intersects(other)
        }
        return when {
            other.isEndpoint(startIndex) && other.isEndpoint(endIndex) -> true
            other.isEndpoint(startIndex) || other.isEndpoint(endIndex) -> false
            else -> super.intersects(other)
        }
    }

    fun isEndpoint(index: Int) = index == this.startIndex || index == this.endIndex

    /**
     * Builds an [IndexedSegment] from the given indexed points.
     * See other constructor for details.
     */
    constructor(i: IndexedPointF, j: IndexedPointF) : this(i.index, j.index, i.x, i.y, j.x, j.y)
}
