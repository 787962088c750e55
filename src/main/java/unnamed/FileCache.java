package unnamed;

import java.io.File;

/** A cache of files by a provider's key, read by {@link FileUtil}. */
public interface FileCache {
    File get(String key);
}
