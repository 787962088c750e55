/*
 * Collects AnnotatedClassProcessor instances through a nested Builder, the only way to create the
 * registry because its constructor is private, and visitHandlers walks them in insertion order.
 */
package unnamed

/**
 * 注解处理注册器
 */
internal class AnnotationHandlerRegistry private constructor() {

    private var handlers: MutableList<AnnotatedClassProcessor> = mutableListOf()

    fun visitHandlers() {
        handlers.forEach {
        }
    }

    class Builder {
        /**
         * Each Builder owns one registry, so every build call returns that same instance.
         */
        private val registry = AnnotationHandlerRegistry()

        fun addHandler(annotationHandler: AnnotatedClassProcessor): Builder {
            registry.handlers.add(annotationHandler)
            return this
        }

        fun addHandlers(annotationHandlers: List<AnnotatedClassProcessor>): Builder {
            registry.handlers.addAll(annotationHandlers)
            return this
        }

        fun build(): AnnotationHandlerRegistry {
            return registry
        }
    }
}
