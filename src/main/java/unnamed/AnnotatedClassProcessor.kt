/*
 * Subclasses get a target class and a list of annotation types, and implement processTargets over
 * a list of classes.
 */
package unnamed

abstract class AnnotatedClassProcessor(
    open val classTarget: Class<*>,
    open val annotationTarget: List<Class<out Annotation>>
) {
    abstract fun processTargets(targets: List<Class<*>>)
}
