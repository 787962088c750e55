/*
 * Wraps a Kotlin function as a Gradle Transformer, whose type arguments list output before input.
 */
package unnamed

import org.gradle.api.Transformer

class FunctionTransformer3<T, R>(private val function: (T) -> R) : Transformer<R, T> {
    override fun transform(input: T): R = function(input)
}
