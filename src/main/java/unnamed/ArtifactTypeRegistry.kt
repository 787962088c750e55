/*
 * Builds one map from simple class name to artifact-type singleton by gathering the sealed
 * subclasses of four artifact-type hierarchies and taking each subclass's object instance. The map
 * is built once when the object is initialized, and getArtifactTypes hands out that same shared
 * map.
 */
package unnamed

import com.android.build.api.artifact.ArtifactType
import com.android.build.api.artifact.BuildArtifactType
import com.android.build.gradle.internal.api.artifact.SourceArtifactType
import com.android.build.gradle.internal.scope.AnchorOutputType
import com.android.build.gradle.internal.scope.InternalArtifactType
import org.gradle.api.file.FileSystemLocation
import kotlin.reflect.KClass

object ArtifactTypeRegistry {
    private val ARTIFACT_TYPES: Map<String, ArtifactType<out FileSystemLocation>> = arrayOf(
            AnchorOutputType::class,
            BuildArtifactType::class,
            SourceArtifactType::class,
            InternalArtifactType::class
        ).flatMap {
            it.sealedSubclasses
        }.map<KClass<*>, ArtifactType<out FileSystemLocation>> {
            // Every sealed subclass must be an object: for any other class objectInstance is null
            // and this cast throws.
            it.objectInstance as ArtifactType<out FileSystemLocation>
        }.associateBy {
            // If two types share a simple name, associateBy keeps the one that comes later.
            it.javaClass.simpleName
        }

    @JvmStatic
    fun getArtifactTypes(): Map<String, ArtifactType<out FileSystemLocation>> {
        return ARTIFACT_TYPES
    }

    // Does nothing; calling it only makes sure the map above is built.
    @JvmStatic
    fun touch(){}
}
