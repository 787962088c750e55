package unnamed;

import java.io.File;

public final class FileUtil {

    private FileUtil() {}

    public static  File getExistingFile(String providerKey, FileCache cache) {
        File cached = cache.get(providerKey);
        return (cached != null && cached.exists()) ? cached : null;
    }

    public static boolean deleteFile(String providerKey, FileCache cache) {
        File cached = cache.get(providerKey);
        return cached != null && cached.exists() && cached.delete();
    }

}
