/*
 * A ClassDescriptor that counts another descriptor as assignable only when the qualified names are
 * equal; the String overload always returns false.
 */
package unnamed

class NamedClassRef(
    override val qualifiedName: String
) : ClassDescriptor {

    override fun isAssignableFrom(klass: ClassDescriptor) =
        klass.qualifiedName == this.qualifiedName

    override fun isAssignableFrom(type: String) = false
}
