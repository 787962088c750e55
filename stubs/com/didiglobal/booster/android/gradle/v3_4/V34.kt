// Stand-in for booster's V34 (booster-android-gradle-v3_4, not served): the AGPInterface for Android Gradle Plugin 3.4.
// AGP 3.4 links with aapt2 unless the project sets android.enableAapt2=false. Members called only.
package com.didiglobal.booster.android.gradle.v3_4

import com.android.build.api.transform.QualifiedContent
import com.android.build.gradle.internal.pipeline.TransformManager
import com.didiglobal.booster.gradle.AGPInterface
import org.gradle.api.Project

object V34 : AGPInterface {

    override fun `〇〇O8〇0〇bbtx`(): MutableSet<in QualifiedContent.Scope> = TransformManager.SCOPE_FULL_WITH_FEATURES

    override fun `oo0〇OO〇O8bbtx`(): MutableSet<in QualifiedContent.Scope> =
        (TransformManager.SCOPE_FULL_LIBRARY_WITH_LOCAL_JARS + TransformManager.SCOPE_FEATURES).toMutableSet()

    override fun `〇OO〇〇〇0bbtx`(project: Project): Boolean = project.findProperty("android.enableAapt2")?.toString()?.toBoolean() ?: true
}
