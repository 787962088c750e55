/*
 * Builds a TransformHelper for one Android variant from the input file, a directory computed by
 * outputDirectory, the variant's applicationId and its name.
 */
package unnamed

import com.android.build.gradle.api.BaseVariant
import com.didiglobal.booster.transform.VariantTransformHelperKt
import com.didiglobal.booster.transform.util.TransformHelper
import java.io.File

class VariantTransformHelper(variant: BaseVariant, input: File) :
    TransformHelper(
        input, outputDirectory(variant),
        VariantTransformHelperKt.`O8〇oO8〇88bbtx`(variant),
        variant.applicationId, variant.name
    )
