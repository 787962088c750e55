package unnamed

interface ClassDescriptor {
    fun isTypeOf(type: String): Boolean
    fun isSubclassOf(klass: ClassDescriptor): Boolean
    val qualifiedName: String
}
