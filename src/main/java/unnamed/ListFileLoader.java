package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads the attribute rules of a file, when it exists, into a {@link PropertyListReader}.
 */
public final class ListFileLoader {

    public static final ListFileLoader INS = new ListFileLoader();

    public void addRoot(PropertyListReader rules, File file) throws IOException {
        if (file.exists()) {
            try (FileInputStream input = new FileInputStream(file)) {
                rules.load(input);
            }
        }
    }
}
