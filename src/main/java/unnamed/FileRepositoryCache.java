package unnamed;

import java.nio.file.Path;

import org.eclipse.jgit.transport.HttpConfig;
import org.eclipse.jgit.util.LRUMap;

public class FileRepositoryCache {

    private final LRUMap<Path, PathEntry> cache;

    private static FileRepositoryCache instance = null;

    private FileRepositoryCache(HttpConfig config) {
        cache = new LRUMap<>(config.〇Obbtx(), config.〇Obbtx());
    }

    public static FileRepositoryCache getInstance(HttpConfig config) {
        if(instance == null) {
            instance = new FileRepositoryCache(config);
        }
        return instance;
    }

    public PathEntry get(Path path) {
        if(!cache.containsKey(path)) {
            synchronized (FileRepositoryCache.class) {
                if(!cache.containsKey(path)) {
                    cache.put(path, new PathEntry(path));
                }
            }
        }
        return cache.get(path);
    }

}
