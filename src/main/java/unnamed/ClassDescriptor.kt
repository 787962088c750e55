/*
 * Describes a class by qualified name and answers assignability checks against names or
 * descriptors.
 */
package unnamed

interface ClassDescriptor {
    fun isAssignableFrom(type: String): Boolean
    fun isAssignableFrom(klass: ClassDescriptor): Boolean
    val qualifiedName: String
}
