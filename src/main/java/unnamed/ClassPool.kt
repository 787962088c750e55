package unnamed

import java.io.File
import java.net.URLClassLoader

/**
 * The classes of a class path (jars and folders), looked up by name: a class that loads is a [ClassReference], one that
 * does not is known by its name alone ([NamedClassRef]). Each name is looked up once.
 */
abstract class ClassPool(val classpath: Collection<File>) : ClassLoaderScope {

    private val classes = HashMap<String, ClassDescriptor>()

    override val classLoader: ClassLoader = URLClassLoader(classpath.map { it.toURI().toURL() }.toTypedArray(), null)

    override fun getParent(): ClassLoaderScope? = null

    override fun get(type: String): ClassDescriptor = findClass(type.toDottedName())

    fun findClass(name: String): ClassDescriptor = classes.getOrPut(name) {
        try {
            ClassReference(this, Class.forName(name, false, classLoader))
        } catch (e: ClassNotFoundException) {
            NamedClassRef(name)
        }
    }

    override fun close() {
        (classLoader as URLClassLoader).close()
    }
}
