/*
 * Reads a UTF-8 text file from the given directory into one string and returns null if the file
 * does not exist.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class FileUtils2 {
    public static String readFileContents(String directory, String fileName) {
        StringBuilder contents = new StringBuilder();
        BufferedReader reader = null;
        try {
            File file = new File(directory, fileName);
            if (!file.exists()) {
                return null;
            }
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                // Lines are appended with no separator, because readLine strips line terminators.
                // For example, a file holding "a\nb" yields "ab".
                contents.append(line);
            }
        } catch (IOException e) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable ignored) {
                }
            }
            // On an IOException during reading, the reader is closed and the lines gathered so far
            // are returned, which may be an empty string.
            return contents.toString();
        } catch (Throwable error) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable ignored) {
                }
            }
            // Any other throwable is rethrown unchanged once the reader is closed.
            throw error;
        }
        try {
            reader.close();
        } catch (Throwable ignored) {
        }
        return contents.toString();
    }
}
