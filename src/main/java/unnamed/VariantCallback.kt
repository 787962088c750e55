/*
 * Callback interface whose one method receives an Android Gradle BaseVariant.
 */
package unnamed

import com.android.build.gradle.api.BaseVariant

interface VariantCallback {
    fun onVariant(variant: BaseVariant)
}
