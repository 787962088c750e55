// Stand-in for booster's V42 (booster-android-gradle-v4_2, not served): the AGPInterface for Android Gradle Plugin 4.2.
// AGP 4.2 always links with aapt2. Members called only.
package com.didiglobal.booster.android.gradle.v4_2

import com.android.build.api.transform.QualifiedContent
import com.android.build.gradle.internal.pipeline.TransformManager
import com.didiglobal.booster.gradle.AGPInterface
import org.gradle.api.Project

object V42 : AGPInterface {

    override fun `〇〇O8〇0〇bbtx`(): MutableSet<in QualifiedContent.Scope> = TransformManager.SCOPE_FULL_WITH_FEATURES

    override fun `oo0〇OO〇O8bbtx`(): MutableSet<in QualifiedContent.Scope> =
        (TransformManager.SCOPE_FULL_LIBRARY_WITH_LOCAL_JARS + TransformManager.SCOPE_FEATURES).toMutableSet()

    override fun `〇OO〇〇〇0bbtx`(project: Project): Boolean = true
}
