/*
 * Builds a lookup of artifact singletons keyed by simple class name, gathered from the sealed
 * subclasses of five artifact types.
 */
package unnamed

import com.android.build.api.artifact.SingleArtifact
import com.android.build.gradle.internal.api.artifact.SourceArtifactType
import com.android.build.gradle.internal.scope.AnchorOutputType
import com.android.build.gradle.internal.scope.BuildArtifactType
import com.android.build.gradle.internal.scope.InternalArtifactType
import org.gradle.api.file.FileSystemLocation

val artifacts: Map<String, SingleArtifact<out FileSystemLocation>> =
    listOf(
        AnchorOutputType::class,
        BuildArtifactType::class,
        InternalArtifactType::class,
        SingleArtifact::class,
        SourceArtifactType::class,
    ).flatMap {
        it.sealedSubclasses
    }.map {
        // objectInstance is non-null only for object declarations, so each subclass must be an
        // object.
        it.objectInstance as SingleArtifact<out FileSystemLocation>
    }.associateBy {
        // If two subclasses share a simple name, associateBy keeps the later one.
        it.javaClass.simpleName
    }
