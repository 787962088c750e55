/*
 * Accumulates File objects in insertion order; addFile returns this for chaining, and getFiles
 * returns the live internal list.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileCollector {
    private List<File> files = new ArrayList<>();

    public FileCollector addFile(File file) {
        files.add(file);
        return this;
    }

    public List<File> getFiles() {
        return files;
    }
}
