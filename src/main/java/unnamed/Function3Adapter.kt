package unnamed

/**
 * Adapts a three-argument Kotlin function to ResultCallback4 by forwarding each onResult call.
 */
class Function3Adapter(private val function: Function3<Int, Double, Long, Unit>) : ResultCallback4 {
    override fun onResult(p1: Int, p2: Double, p3: Long) = function(p1, p2, p3)
}
