package unnamed

class ClassReference(
    val pool: ClassPool,
    val clazz: Class<*>
) : ClassDescriptor {

    override val qualifiedName: String = clazz.name

    override fun isTypeOf(type: String): Boolean {
        return isSubclassOf(pool.findClass(type.toDottedName()))
    }

    override fun isSubclassOf(klass: ClassDescriptor): Boolean {
        return klass is ClassReference && clazz.isAssignableFrom(klass.clazz)
    }
}
