/*
 * An Android Gradle Transform over class content in the full project scope. It builds a ClassPool
 * from the Android boot classpath after project evaluation, and processInvocation hands the work
 * to DelegateTransformInvocation. That run is incremental when the delegate allows it; otherwise
 * all outputs are cleared and a full pass runs.
 */
package unnamed

import com.android.build.api.transform.QualifiedContent
import com.android.build.api.transform.Transform
import com.android.build.api.transform.TransformInvocation
import com.android.build.gradle.BaseExtension
import com.android.build.gradle.internal.pipeline.TransformManager
import com.relax.plugin.privacymethodhook.transform.DelegateTransformInvocation
import org.gradle.api.Project

open class ClasspathTransform(val project: Project) : Transform() {
    lateinit var bootClasspathHolder: ClassPool
        private set

    private val dependencies: List<TransformItem> = emptyList()
    private val androidExtension = project.extensions.getByName(ConstantHolder.decode("")) as BaseExtension
    var enabled: Boolean = false
        private set

    init {
        // Deferred to afterEvaluate. Until this callback runs, reading the lateinit
        // bootClasspathHolder throws.
        project.afterEvaluate {
            val androidJars = androidExtension.bootClasspath
            bootClasspathHolder = object : ClassPool(androidJars) {
            }
        }
    }

    override fun getName(): String = javaClass.simpleName

    override fun getInputTypes(): MutableSet<QualifiedContent.ContentType> = TransformManager.CONTENT_CLASS

    override fun getScopes(): MutableSet<in QualifiedContent.Scope> = TransformManager.SCOPE_FULL_PROJECT

    override fun getReferencedScopes(): MutableSet<in QualifiedContent.Scope> = TransformManager.SCOPE_FULL_PROJECT

    /**
     * Incremental and cacheable are both the inverse of enabled, which starts false and can only
     * be changed inside this class.
     */
    override fun isIncremental(): Boolean = !enabled

    override fun isCacheable(): Boolean = !enabled

    open fun getDependencies(): List<TransformItem> = dependencies

    fun processInvocation(invocation: TransformInvocation) {
        val delegateTransformInvocation = DelegateTransformInvocation(invocation, this)
        if (delegateTransformInvocation.canRunIncremental()) {
            delegateTransformInvocation.runIncremental()
        } else {
            // A full run deletes all earlier outputs first, so results from a previous build do
            // not remain beside the new ones.
            delegateTransformInvocation.getOutputProvider()?.deleteAll()
            delegateTransformInvocation.runFull()
        }
    }
}
