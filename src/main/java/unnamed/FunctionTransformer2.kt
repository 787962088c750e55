/*
 * Lets a Kotlin lambda act as a Gradle Transformer by calling it on each input.
 */
package unnamed

import org.gradle.api.Transformer

// 创建一个实现 Transformer 接口的辅助类
class FunctionTransformer2(private val function: (Any?) -> Any?) : Transformer<Any?, Any?> {
    override fun transform(input: Any?): Any? {
        return function(input)
    }
}
