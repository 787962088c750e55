/*
 * Creates a Glide disk LRU cache, capped at maxBytes, in a directory given by a FileProvider2. The
 * string constructors wrap a path in a provider that makes a new File per call. build resolves
 * that File, ensures the directory exists, and returns null when it cannot.
 */
package unnamed;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

public class DiskCacheBuilder implements DiskCache.Factory {
  private final long maxBytes;
  private final FileProvider2 fileProvider;

  public DiskCacheBuilder(String directory, long maxBytes) {
    this(
        new FileProvider2() {
          @Override
          public File getFile() {
            return new File(directory);
          }
        },
        maxBytes);
  }

  @Override
  public DiskCache build() {
    File file = fileProvider.getFile();
    if (file == null) {
      return null;
    }

    // A path that already exists as a regular file, or a directory that mkdirs cannot create,
    // yields null instead of a cache.
    if (!file.isDirectory() && !file.mkdirs()) {
      return null;
    }

    return DiskLruCacheWrapper.create(file, maxBytes);
  }

  public DiskCacheBuilder(String directory, String childName, long maxBytes) {
    this(
        new FileProvider2() {
          @Override
          public File getFile() {
            return new File(directory, childName);
          }
        },
        maxBytes);
  }

  public DiskCacheBuilder(FileProvider2 fileProvider, long maxBytes) {
    this.maxBytes = maxBytes;
    this.fileProvider = fileProvider;
  }

  public interface FileProvider2 {
    File getFile();
  }
}
