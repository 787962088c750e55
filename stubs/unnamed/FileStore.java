package unnamed;

import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/* Stand-in for a helper of the Alipay security SDK (com.alipay.apmobilesecuritysdk, not served; the code names it in package unnamed): reads a named config document, first from the system property of that name, then from .SystemConfig/<name> on external storage. */
public final class FileStore {

    private FileStore() {
    }

    /** The document's text, or null when neither place holds it. */
    public static String read(String name) throws Exception {
        String value = System.getProperty(name);
        if (StringUtils.isNotEmpty(value)) {
            return value;
        }
        if (!StorageState.isExternalStorageMounted()) {
            return null;
        }
        File file = new File(Environment.getExternalStorageDirectory(), ".SystemConfig" + File.separator + name);
        if (!file.isFile()) {
            return null;
        }
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
