// Stand-in for booster's AGPInterface (com.didiglobal.booster:booster-android-gradle-api, not served): what differs from one
// Android Gradle Plugin version to the next, one implementation per version (V34 ... V42). Members called only, under the
// names the app calls them by (booster's scopeFullWithFeatures, scopeFullLibraryWithFeatures and isAapt2Enabled).
package com.didiglobal.booster.gradle

import com.android.build.api.transform.QualifiedContent
import org.gradle.api.Project

interface AGPInterface {

    /** The scopes of a transform over a whole app, its feature modules included. */
    fun `〇〇O8〇0〇bbtx`(): MutableSet<in QualifiedContent.Scope>

    /** The scopes of a transform over a library, its local jars and feature modules included. */
    fun `oo0〇OO〇O8bbtx`(): MutableSet<in QualifiedContent.Scope>

    /** Whether the project links its resources with aapt2. */
    fun `〇OO〇〇〇0bbtx`(project: Project): Boolean
}
