package unnamed

import com.android.build.api.artifact.Artifact
import com.android.build.api.artifact.ArtifactType
import com.android.build.gradle.internal.scope.AnchorOutputType
import com.android.build.gradle.internal.scope.InternalArtifactType
import org.gradle.api.file.FileSystemLocation

private val artifactsByName = listOf(
    ArtifactType::class,
    AnchorOutputType::class,
    InternalArtifactType::class
).flatMap { it.sealedSubclasses }.map {
    @Suppress("UNCHECKED_CAST")
    it.objectInstance
            as Artifact.SingleArtifact<out FileSystemLocation>
}.associateBy { it.javaClass.simpleName }

/**
 * A collection of all [Artifact.SingleArtifact] that exists in the Android Gradle Plugin, keyed by
 * their respective class [javaClass] simple name.
 */
val artifacts: Map<String, Artifact.SingleArtifact<out FileSystemLocation>>
    get() = artifactsByName
