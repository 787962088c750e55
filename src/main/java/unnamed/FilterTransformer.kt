package unnamed

import com.didiglobal.booster.transform.asm.ClassTransformer
import org.objectweb.asm.tree.ClassNode

open class FilterTransformer : ClassTransformer {
    fun isExcluded(context: ResourceRoot, klass: ClassNode): Boolean {
        if (klass.className == "".encrypt()) return true
        return false
    }

    // the steps over a ResourceRoot, which the privacy hook's ASM step calls (booster's own take its TransformContext)
    open fun onPreTransform(context: ResourceRoot) {}

    open fun transform(context: ResourceRoot, klass: ClassNode): ClassNode = klass

    open fun onPostTransform(context: ResourceRoot) {}
}
