/*
 * Adapts a Kotlin function to Gradle's Transformer, whose type parameters put the output first.
 */
package unnamed

import org.gradle.api.Transformer

class FunctionTransformer4<In, Out>(private val function: (In) -> Out) : Transformer<Out, In> {

    override fun transform(input: In): Out = function(input)
}
