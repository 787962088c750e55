/*
 * Reads typed settings from a JGit Config, each addressed by section, subsection and name and
 * falling back to a caller-supplied default. Only path resolution has a body here; the typed
 * getters are left to implementations.
 */
package unnamed;
import org.eclipse.jgit.util.FS;
import org.eclipse.jgit.lib.Config;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.transport.RefSpec;

public interface ConfigReader {

    /**
     * Marked non-null, so implementations must return an empty list rather than null when the key
     * is absent.
     */
    @NonNull
    List<RefSpec> getRefSpecs(Config source, String section, String subsection, String name);

    /**
     * Returns defaultPath when the key is unset. A value starting exactly with "~/" is resolved
     * against resolver.userHome() after its first two characters are dropped, so "~/keys/id"
     * becomes home plus "keys/id". Anything else, including a bare "~" or an absolute path, is
     * handed to resolver.resolve with baseDir.
     */
    default Path resolvePath(Config source,
                             String section,
                             String subsection,
                             String name,
                             @NonNull FS resolver,
                             File baseDir,
                             Path defaultPath) {
        String path = source.getString(section, subsection, name);
        if (path == null) {
            return defaultPath;
        }
        // Only the two-character prefix counts; "~user/x" takes the baseDir branch below.
        if (path.startsWith("~/")) {
            File home = resolver.userHome();
            return resolver.resolve(home, path.substring(2)).toPath();
        }
        return resolver.resolve(baseDir, path).toPath();
    }

    <T extends Enum<?>> T getEnum(
            Config source,
            T[] allValues,
            String section,
            String subsection,
            String name,
            T defaultValue);

    int getInt(
            Config source,
            String section,
            String subsection,
            String name,
            int defaultValue);

    long getLong(
            Config source,
            String section,
            String subsection,
            String name,
            long defaultValue);

    long getDuration(
            Config source,
            String section,
            String subsection,
            String name,
            long defaultTime,
            TimeUnit outputUnit);

    boolean getBoolean(
            Config source,
            String section,
            String subsection,
            String name,
            boolean defaultValue);
}
