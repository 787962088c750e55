/*
 * Gradle-side class transformer registered through AutoService. Its only dependency is a
 * BaseAsmTransformer wrapping one MappingTransformer, and getName takes the transform's name from
 * StringDecoder.
 */
package unnamed

import com.didiglobal.booster.transform.asm.ClassTransformer
import com.google.auto.service.AutoService
import com.relax.plugin.privacymethodhook.transformer.BaseAsmTransformer
import org.gradle.api.Project

@AutoService(ClassTransformer::class)
class PrivacyHookPlugin(
    androidProject: Project,
) : ClasspathTransform(androidProject) {


    /**
     * Built once per plugin instance and returned as it is by getDependencies.
     */
    private val transformers : List<TransformItem> =  listOf(
            BaseAsmTransformer(listOf(
                    MappingTransformer())))

    override fun getName(): String {
        return StringDecoder.decode("")
    }

    override fun getDependencies(): List<TransformItem> {
        return transformers
    }

}
