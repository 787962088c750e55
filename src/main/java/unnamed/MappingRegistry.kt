package unnamed

import org.objectweb.asm.tree.AnnotationNode
import org.objectweb.asm.tree.ClassNode
import org.objectweb.asm.tree.MethodNode

/**
 * The calls that the privacy hook redirects. Each method of a hook class that carries the hook annotation stands for one
 * call ([MethodReference]: the call's owner, name and descriptor, and the hook that takes its place); [MappingTransformer]
 * rewrites those calls to their hooks and leaves the hook classes ([classMap]) as they are.
 */
object MappingRegistry {

    private val references = ArrayList<MethodReference>()

    private val hookClasses = HashMap<String, MutableList<MethodReference>>()

    /** The descriptor of the hook annotation (a hidden string). */
    private val hookAnnotation = StringDecoder.decode("")

    @JvmStatic
    fun methodReferences(): List<MethodReference> = references

    /** The hook classes by internal name, each with its hooks. */
    @JvmStatic
    fun classMap(): Map<String, List<MethodReference>> = hookClasses

    /** Registers the hooks of a class: its methods that carry the hook annotation. */
    @JvmStatic
    fun collect(klass: ClassNode) {
        for (method in klass.methods) {
            val annotations = method.visibleAnnotations.orEmpty() + method.invisibleAnnotations.orEmpty()
            annotations.firstOrNull { it.desc == hookAnnotation }?.let { register(klass.name, method, it) }
        }
    }

    /** Registers one hook: the method of the hook class and the annotation that names the call it stands for. */
    @JvmStatic
    fun register(hookClass: String, method: MethodNode, annotation: AnnotationNode): MethodReference {
        val reference = MethodReference(hookClass, method, annotation)
        references.add(reference)
        hookClasses.getOrPut(hookClass) { ArrayList() }.add(reference)
        return reference
    }
}
