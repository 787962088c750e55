// Stand-in for booster's V36 (booster-android-gradle-v3_6, not served): the AGPInterface for Android Gradle Plugin 3.6.
// AGP 3.6 links with aapt2 unless the project sets android.enableAapt2=false. Members called only.
package com.didiglobal.booster.android.gradle.v3_6

import com.android.build.api.transform.QualifiedContent
import com.android.build.gradle.internal.pipeline.TransformManager
import com.didiglobal.booster.gradle.AGPInterface
import org.gradle.api.Project

object V36 : AGPInterface {

    override fun `〇〇O8〇0〇bbtx`(): MutableSet<in QualifiedContent.Scope> = TransformManager.SCOPE_FULL_WITH_FEATURES

    override fun `oo0〇OO〇O8bbtx`(): MutableSet<in QualifiedContent.Scope> =
        (TransformManager.SCOPE_FULL_LIBRARY_WITH_LOCAL_JARS + TransformManager.SCOPE_FEATURES).toMutableSet()

    override fun `〇OO〇〇〇0bbtx`(project: Project): Boolean = project.findProperty("android.enableAapt2")?.toString()?.toBoolean() ?: true
}
