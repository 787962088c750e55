package unnamed

class NamedClassRef(
    override val qualifiedName: String
) : ClassDescriptor {

    override fun isSubclassOf(klass: ClassDescriptor) =
        klass.qualifiedName == this.qualifiedName

    override fun isTypeOf(type: String) = false
}
