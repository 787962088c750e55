package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/**
 * The AGP-version shims, each compiled on its own AGP (build/gradle-side-agp-X.txt) and loaded here with that AGP alone, apart from
 * the AGP 7.0.4 of the other tests.
 */
public class AgpShimsTest {

    @Test
    public void agp34ArtifactTypesAreKeyedByName() throws Exception {
        try (URLClassLoader agp = agp("3.4", "gradle-3.4.3.jar", "gradle-api-3.4.3.jar")) {
            Map<?, ?> byName = (Map<?, ?>) agp.loadClass("unnamed.ArtifactTypeMapKt").getMethod("getArtifactTypesByName").invoke(null);
            int count = 0;
            for (String type : new String[] {"com.android.build.gradle.internal.scope.AnchorOutputType", "com.android.build.api.artifact.BuildArtifactType",
                    "com.android.build.gradle.internal.api.artifact.SourceArtifactType", "com.android.build.gradle.internal.scope.InternalArtifactType"}) {
                Object[] values = agp.loadClass(type).getEnumConstants();
                count += values.length;
                for (Object value : values) {
                    assertSame(value, byName.get(((Enum<?>) value).name()));
                }
            }
            assertEquals(count, byName.size());
            Class<?> registry2 = agp.loadClass("unnamed.ArtifactTypeRegistry2");
            assertEquals(byName, registry2.getMethod("getArtifactTypesByName").invoke(registry2.getField("INSTANCE").get(null)));
            assertEquals(byName, agp.loadClass("unnamed.ArtifactTypeRegistry3").getMethod("getArtifactTypes").invoke(null));
        }
    }

    @Test
    public void agp42SingleArtifactsAreKeyedBySimpleName() throws Exception {
        try (URLClassLoader agp = agp("4.2", "gradle-4.2.2.jar", "gradle-api-4.2.2.jar")) {
            Map<?, ?> artifacts = (Map<?, ?>) agp.loadClass("unnamed.ArtifactTypeRegistry5Kt").getMethod("getArtifacts").invoke(null);
            Object fullJar = agp.loadClass("com.android.build.gradle.internal.scope.InternalArtifactType$FULL_JAR").getField("INSTANCE").get(null);
            assertSame(fullJar, artifacts.get("FULL_JAR"));
            Class<?> single = agp.loadClass("com.android.build.api.artifact.Artifact$SingleArtifact");
            assertTrue(artifacts.values().stream().allMatch(single::isInstance));
        }
    }

    @Test
    public void agp40ArtifactTypesAreKeyedBySimpleName() throws Exception {
        try (URLClassLoader agp = agp("4.0", "gradle-4.0.1.jar", "gradle-api-4.0.1.jar")) {
            Class<?> registry = agp.loadClass("unnamed.ArtifactTypeRegistry");
            registry.getMethod("touch").invoke(null);
            Map<?, ?> all = (Map<?, ?>) registry.getMethod("getArtifactTypes").invoke(null);
            Class<?> registry4 = agp.loadClass("unnamed.ArtifactTypeRegistry4Kt");
            registry4.getMethod("initialize").invoke(null);
            Map<?, ?> single = (Map<?, ?>) registry4.getMethod("getArtifactTypes").invoke(null);
            // a simple name held by two types (ALL_CLASSES: an anchor and an internal type) goes to the one listed last
            assertEquals(objectsByName(agp, "com.android.build.gradle.internal.scope.AnchorOutputType", "com.android.build.api.artifact.BuildArtifactType",
                    "com.android.build.gradle.internal.api.artifact.SourceArtifactType", "com.android.build.gradle.internal.scope.InternalArtifactType"), all);
            assertEquals(objectsByName(agp, "com.android.build.gradle.internal.scope.AnchorOutputType",
                    "com.android.build.gradle.internal.scope.InternalArtifactType"), single);
            assertEquals("com.android.build.gradle.internal.scope.InternalArtifactType$ALL_CLASSES", single.get("ALL_CLASSES").getClass().getName());
            assertTrue(all.containsKey("JAVAC_CLASSES"));
            assertFalse(single.containsKey("JAVAC_CLASSES"));
        }
    }

    /** The objects nested in each sealed class that extend it, by simple name, a later type's replacing an earlier one's. */
    private static Map<String, Object> objectsByName(ClassLoader agp, String... types) throws Exception {
        Map<String, Object> objects = new HashMap<>();
        for (String type : types) {
            Class<?> sealed = agp.loadClass(type);
            for (Class<?> nested : sealed.getDeclaredClasses()) {
                if (sealed.isAssignableFrom(nested)) {
                    objects.put(nested.getSimpleName(), nested.getField("INSTANCE").get(null));
                }
            }
        }
        return objects;
    }

    /** The shims of one AGP version with that AGP, Kotlin and the Gradle API, on no other class path. */
    private static URLClassLoader agp(String version, String... jars) throws Exception {
        File target = new File("target");
        URL[] urls = new URL[jars.length + 4];
        urls[0] = new File(target, "agp-" + version + "/classes").toURI().toURL();
        for (int i = 0; i < jars.length; i++) {
            urls[i + 1] = new File(target, "agp-" + version + "/" + jars[i]).toURI().toURL();
        }
        urls[jars.length + 1] = jarOf(kotlin.Unit.class);
        urls[jars.length + 2] = new File(target, "kotlinc/kotlin-reflect-1.6.10.jar").toURI().toURL();
        urls[jars.length + 3] = jarOf(org.gradle.api.file.FileSystemLocation.class);
        return new URLClassLoader(urls, ClassLoader.getPlatformClassLoader());
    }

    private static URL jarOf(Class<?> type) {
        return type.getProtectionDomain().getCodeSource().getLocation();
    }
}
