/*
 * Two of the static helpers look up a File in a FileCache by provider key and act only if that
 * file exists; the third appends text to a path.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public final class FileUtil {

    private FileUtil() {}

    public static  File getExistingFile(String providerKey, FileCache cache) {
        File cached = cache.get(providerKey);
        return (cached != null && cached.exists()) ? cached : null;
    }

    public static boolean deleteFile(String providerKey, FileCache cache) {
        File cached = cache.get(providerKey);
        // Short-circuiting means delete is tried only on an existing cached file. A false result
        // covers a missing entry, a missing file and a failed delete alike.
        return cached != null && cached.exists() && cached.delete();
    }

    public static boolean appendToFile(String path, String text) {
        // Opening in append mode creates a missing file and writes after any existing content; any
        // IOException is turned into false.
        try (Writer writer = new FileWriter(path, true)) {
            writer.write(text);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
