/*
 * Wraps a loaded Class so assignability is checked by reflection; a name is first resolved through
 * the pool, and any descriptor other than a ClassReference counts as not assignable.
 */
package unnamed

class ClassReference(
    val pool: ClassPool,
    val clazz: Class<*>
) : ClassDescriptor {

    override val qualifiedName: String = clazz.name

    override fun isAssignableFrom(type: String): Boolean {
        return isAssignableFrom(pool.findClass(type.toDottedName()))
    }

    override fun isAssignableFrom(klass: ClassDescriptor): Boolean {
        return klass is ClassReference && clazz.isAssignableFrom(klass.clazz)
    }
}
