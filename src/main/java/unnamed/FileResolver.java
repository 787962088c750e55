package unnamed;

import java.io.File;
import java.io.IOException;
import java.time.Instant;

import org.eclipse.jgit.treewalk.WorkingTreeIterator.Entry;
import org.eclipse.jgit.util.FS;

/**
 * Access to the files of a working tree for {@link DirectoryTreeIterator}:
 * lists a directory as its entries, reads file attributes and symbolic links
 * through a JGit {@link FS}.
 */
public class FileResolver {
    private static final Entry[] NO_ENTRIES = {};

    private final FS fs;

    public FileResolver(FS fs) {
        this.fs = fs;
    }

    /**
     * @param directory
     *            the directory to list
     * @param modeResolver
     *            gives the file mode of each entry
     * @return one entry for each file of the directory; none when it cannot be
     *         listed
     */
    public Entry[] listEntries(File directory,
            DirectoryTreeIterator.FileModeResolver modeResolver) {
        File[] files = directory.listFiles();
        if (files == null)
            return NO_ENTRIES;
        Entry[] entries = new Entry[files.length];
        for (int i = 0; i < files.length; i++)
            entries[i] = new DirectoryTreeIterator.FileEntry(files[i], this,
                    modeResolver);
        return entries;
    }

    /**
     * @param file
     *            a file
     * @return the file with its name normalized as the file system stores it
     */
    public File resolve(File file) {
        return fs.normalize(file);
    }

    public FileAttributes getAttributes(File file) {
        return new FileAttributes(fs.getAttributes(file));
    }

    public String readSymlink(File file) throws IOException {
        return fs.readSymLink(file);
    }

    /** The attributes of one file, read once. */
    public static class FileAttributes {
        private final FS.Attributes attributes;

        FileAttributes(FS.Attributes attributes) {
            this.attributes = attributes;
        }

        public long getSize() {
            return attributes.getLength();
        }

        public Instant getLastModifiedInstant() {
            return attributes.getLastModifiedInstant();
        }

        public String getName() {
            return attributes.getName();
        }

        public boolean isSymbolicLink() {
            return attributes.isSymbolicLink();
        }

        public boolean isDirectory() {
            return attributes.isDirectory();
        }

        /** @return whether the file no longer exists (and is no dangling link) */
        public boolean isMissing() {
            return !attributes.isSymbolicLink() && !attributes.getFile().exists();
        }

        public File getFile() {
            return attributes.getFile();
        }
    }
}
