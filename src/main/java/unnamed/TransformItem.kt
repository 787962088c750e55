package unnamed

/**
 * One step of a class transform ([ClasspathTransform.getDependencies]): it sees the transform start and end, and turns the
 * bytes of each class file into the bytes written out.
 */
interface TransformItem {

    fun onPreTransform(context: ResourceRoot) {}

    fun transform(context: ResourceRoot, bytecode: ByteArray): ByteArray

    fun onPostTransform(context: ResourceRoot) {}
}
