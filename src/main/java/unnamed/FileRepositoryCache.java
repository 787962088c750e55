/*
 * Keeps one process-wide LRU cache of NetscapeCookieFile objects keyed by file path, sized by the
 * HttpConfig cookie-file cache limit. The first getInstance call creates it; later calls return
 * the same instance and ignore their config.
 */
package unnamed;

import java.nio.file.Path;

import org.eclipse.jgit.internal.transport.http.NetscapeCookieFile;
import org.eclipse.jgit.transport.HttpConfig;
import org.eclipse.jgit.util.LRUMap;

public class FileRepositoryCache {

    private final LRUMap<Path, NetscapeCookieFile> cache;

    private static FileRepositoryCache instance = null;

    private FileRepositoryCache(HttpConfig config) {
        cache = new LRUMap<>(config.getCookieFileCacheLimit(), config.getCookieFileCacheLimit());
    }

    public static FileRepositoryCache getInstance(HttpConfig config) {
        if(instance == null) {
            instance = new FileRepositoryCache(config);
        }
        return instance;
    }

    public NetscapeCookieFile get(Path path) {
        // A missing path is checked again under the class lock before a cookie file is created for
        // it; the result is whatever the map holds afterwards.
        if(!cache.containsKey(path)) {
            synchronized (FileRepositoryCache.class) {
                if(!cache.containsKey(path)) {
                    cache.put(path, new NetscapeCookieFile(path));
                }
            }
        }
        return cache.get(path);
    }

}
