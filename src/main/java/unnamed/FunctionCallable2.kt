package unnamed

import java.util.concurrent.Callable

class FunctionCallable<out T>(
    private val function: () -> T
) : Callable<T> {
    override fun call(): T = function.invoke()
}
