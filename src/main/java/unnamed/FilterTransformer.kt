package unnamed

import com.didiglobal.booster.transform.asm.ClassTransformer
import org.objectweb.asm.tree.ClassNode

open class FilterTransformer : ClassTransformer {
    fun isTransformable(context: ResourceRoot, klass: ClassNode): Boolean {
        if (klass.className == "".encrypt()) return true
        return false
    }
}
