/*
 * Builds one lookup from each artifact-type name to its enum constant, drawn from four Android
 * Gradle plugin enums, and exposes it to Java through a static getter.
 */
package unnamed

import com.android.build.api.artifact.ArtifactType
import com.android.build.api.artifact.BuildArtifactType
import com.android.build.gradle.internal.api.artifact.SourceArtifactType
import com.android.build.gradle.internal.scope.AnchorOutputType
import com.android.build.gradle.internal.scope.InternalArtifactType

object ArtifactTypeRegistry3 {

    /**
     * If two enums share a name, toMap keeps the later list's constant.
     */
    private val artifactTypes: Map<String, ArtifactType> = listOf(
        AnchorOutputType.values().asList(),
        BuildArtifactType.values().asList(),
        SourceArtifactType.values().asList(),
        InternalArtifactType.values().asList()
    ).flatten()
        .map { it.name() to it }
        .toMap()

    @JvmStatic
    private fun noOp() {}

    @JvmStatic
    fun getArtifactTypes(): Map<String, ArtifactType> = artifactTypes
}
