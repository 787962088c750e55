/*
 * Builds a single lookup from artifact name to artifact type across four Android Gradle plugin
 * enums, so a name string resolves without knowing which enum defines it.
 */
package unnamed

import com.android.build.api.artifact.ArtifactType
import com.android.build.api.artifact.BuildArtifactType
import com.android.build.gradle.internal.api.artifact.SourceArtifactType
import com.android.build.gradle.internal.scope.AnchorOutputType
import com.android.build.gradle.internal.scope.InternalArtifactType

/**
 * If two enums share a name, toMap keeps the later entry, so InternalArtifactType wins over the
 * earlier three.
 */
val artifactTypesByName: Map<String, ArtifactType> =
    // 合并四种产物类型数组并转为名称-类型键值对
    arrayOf<Array<out ArtifactType>>(
        AnchorOutputType.values(),    // 锚点输出类型
        BuildArtifactType.values(),   // 构建产物类型
        SourceArtifactType.values(),  // 源码产物类型
        InternalArtifactType.values() // 内部使用的产物类型
    ).flatten()
        .map { it.name() to it }  // 转换为[名称字符串 to 类型对象]的列表
        .toMap()  // 生成不可变的Map：名称 -> ArtifactType对象
