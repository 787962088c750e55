// Stand-in for booster's AGPInterface.kt (not served): the AGPInterface of the Android Gradle Plugin that runs. Each
// RevisionProvider found by ServiceLoader names the lowest plugin revision its AGPInterface serves; the highest of them that
// is not above the running plugin's revision (com.android.builder.model.Version) is picked. Members called only.
package com.didiglobal.booster.gradle

import com.android.builder.model.Version
import com.android.repository.Revision
import java.util.ServiceLoader
import unnamed.RevisionProvider

object AGPInterfaceKt {

    private val agp: AGPInterface by lazy {
        val running = Revision.parseRevision(Version.ANDROID_GRADLE_PLUGIN_VERSION)
        ServiceLoader.load(RevisionProvider::class.java, RevisionProvider::class.java.classLoader)
            .sortedByDescending { it.revision }
            .firstOrNull { it.revision <= running }?.info
            ?: throw RuntimeException("Incompatible Android Gradle Plugin $running")
    }

    /** The AGPInterface of the running plugin. */
    @JvmStatic
    fun `〇O8bbtx`(): AGPInterface = agp
}
