package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a device id that a tester placed for a debug build, named after the app's package: on
 * the app's external files folder first, then its internal one, then among its assets. An id
 * that is not there reads as "".
 */
public final class IdSourceReader {
    private IdSourceReader() {
    }

    public static String readPrimary(Context context, String packageName) {
        File folder = context.getExternalFilesDir(null);
        return folder == null ? "" : readFile(new File(folder, packageName));
    }

    public static String readSecondary(Context context, String packageName) {
        return readFile(new File(context.getFilesDir(), packageName));
    }

    public static String readFromSource(Context context, String packageName) {
        try (InputStream in = context.getAssets().open(packageName)) {
            return read(in);
        } catch (IOException e) {
            return "";
        }
    }

    private static String readFile(File file) {
        if (!file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            return read(in);
        } catch (IOException e) {
            return "";
        }
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
    }
}
