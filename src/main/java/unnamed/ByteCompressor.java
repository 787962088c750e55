package unnamed;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Bodies of this layer's HTTP exchanges: request bodies are packed with gzip; in an answer, gzip
 * data (it starts with the gzip magic bytes) is unpacked, any other body is read as UTF-8 text.
 */
public class ByteCompressor {

    public static String decompress(byte[] data) throws IOException {
        if (data.length < 2 || (data[0] & 0xff) != 0x1f || (data[1] & 0xff) != 0x8b) {
            return new String(data, StandardCharsets.UTF_8);
        }
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data));
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    public static byte[] compress(byte[] data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write(data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** The app's own files directory, or the named directory in it. */
    public static File getStorageDir(Context context, String subDir) {
        File dir = subDir == null ? context.getFilesDir() : new File(context.getFilesDir(), subDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The text of the named file in the app's files directory, or "" when there is none. */
    public static String readFile(Context context, String fileName) {
        File file = new File(getStorageDir(context, null), fileName);
        if (!file.isFile()) {
            return "";
        }
        try {
            return new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** Replaces the named file's text in the app's files directory. */
    public static void writeFile(Context context, String fileName, String content) {
        try {
            java.nio.file.Files.write(new File(getStorageDir(context, null), fileName).toPath(),
                    content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }

    /** Adds the text, then the separator, at the end of the named file in the app's files directory. */
    public static void appendFile(Context context, String fileName, String text, String separator) {
        try {
            java.nio.file.Files.write(new File(getStorageDir(context, null), fileName).toPath(),
                    (text + separator).getBytes(StandardCharsets.UTF_8),
                    java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
        } catch (IOException ignored) {
        }
    }
}
