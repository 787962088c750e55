package unnamed

import com.didiglobal.booster.transform.asm.ClassTransformer

open class FilterTransformer : ClassTransformer {
    fun isTransformable(context: ResourceRoot, klass: ClassNode): Boolean {
        if (klass.getClassName() == "".encrypt()) return true
        return false
    }
}
