/*
 * Adapts a Kotlin lambda to Callable, running it on each call.
 */
package unnamed

import java.util.concurrent.Callable

class FunctionCallable2<T>(
    private val function: () -> T
) : Callable<T> {
    override fun call(): T = function.invoke()
}
