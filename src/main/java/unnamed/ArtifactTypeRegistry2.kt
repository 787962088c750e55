/*
 * Builds, once when the object is first used, a map from each artifact type's name to the type
 * itself, gathered from the values of four artifact type families in the order listed.
 */
package unnamed

import com.android.build.api.artifact.ArtifactType
import com.android.build.api.artifact.BuildArtifactType
import com.android.build.gradle.internal.api.artifact.SourceArtifactType
import com.android.build.gradle.internal.scope.AnchorOutputType
import com.android.build.gradle.internal.scope.InternalArtifactType

object ArtifactTypeRegistry2 {
    val artifactTypesByName: Map<String, ArtifactType>

    init {
        artifactTypesByName = arrayOf(
            AnchorOutputType::values,
            BuildArtifactType::values,
            SourceArtifactType::values,
            InternalArtifactType::values,
        ).flatMap {
            // If two types share a name, toMap keeps the later one, so an InternalArtifactType
            // entry replaces an earlier family's entry with that name.
            it().map { type -> type.name() to type }
        }.toMap()
    }

    private fun noop() {

    }
}
