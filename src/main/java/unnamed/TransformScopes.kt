package unnamed

import com.android.build.api.transform.QualifiedContent
import com.android.build.gradle.internal.pipeline.TransformManager
import com.didiglobal.booster.gradle.AGP

/**
 * Transform scopes
 *
 */
object TransformScopes {

    /**
     * The project only scopes
     */
    @JvmStatic
    val projectOnlyScopes: MutableSet<in QualifiedContent.Scope> = TransformManager.PROJECT_ONLY

    /**
     * The full project scopes
     */
    @JvmStatic
    val fullProjectScopes: MutableSet<in QualifiedContent.Scope> = TransformManager.SCOPE_FULL_PROJECT

    /**
     * The extension scopes
     */
    @JvmStatic
    val extensionScopes: MutableSet<in QualifiedContent.Scope> = AGP.scopeFullWithFeatures

    /**
     * The library scopes
     */
    @JvmStatic
    val libraryScopes: MutableSet<in QualifiedContent.Scope> = AGP.scopeFullLibraryWithFeatures

}
