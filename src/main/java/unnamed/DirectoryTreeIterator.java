package unnamed;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.treewalk.AbstractTreeIterator;
import org.eclipse.jgit.treewalk.EmptyTreeIterator;
import org.eclipse.jgit.treewalk.WorkingTreeIterator;
import org.eclipse.jgit.treewalk.WorkingTreeOptions;

/**
 * Iterator over the files of one directory of the working tree. Subdirectories
 * are walked by subtree iterators created from the current entry.
 * <p>
 * Please see {@link #createSubtreeIterator()} and
 * {@link #createSubtreeIterator(ObjectReader)} for that portion of the API.
 */
public class DirectoryTreeIterator extends WorkingTreeIterator {
    /**
     * The directory this iterator was created from.
     */
    public final File directory;

    /**
     * Used to list, resolve and read the files.
     */
    public final FileResolver fileSystem;

    public final FileModeResolver modeResolver;

    /**
     * Create a new iterator to traverse the working tree of the given
     * repository and its sub-directories.
     *
     * @param repository the tree belongs to.
     */
    public DirectoryTreeIterator(final Repository repository) {
        this(repository,
            repository
            .getConfig()
            .get(WorkingTreeOptions.KEY)
            .isDirNoGitLinks()
            ? PlainFileModeResolver.INSTANCE
            : GitFileModeResolver.INSTANCE);
    }

    private Entry[] listEntries() {
        return fileSystem.listEntries(directory, modeResolver);
    }

    /**
     * Create a new iterator to traverse the working tree of the given
     * repository and its sub-directories.
     *
     * @param repository the tree belongs to.
     * @param modeResolver a modeResolver instance to measure file mode
     */
    public DirectoryTreeIterator(final Repository repository,
                                 final FileModeResolver modeResolver) {
        this(repository.getWorkTree(), new FileResolver(repository.getFS()), repository
            .getConfig().get(WorkingTreeOptions.KEY), modeResolver);
        initRootIterator(repository);
    }

    /**
     * Create a new iterator to traverse the given directory and its
     * sub-directories.
     * @param directory the directory this iterator traverses.
     * @param fileSystem to access a tree's content
     * @param cs core settings
     */
    public DirectoryTreeIterator(final File directory,
            final FileResolver fileSystem, WorkingTreeOptions cs) {
        this(directory, fileSystem, cs, GitFileModeResolver.INSTANCE);
    }

    /**
     * Create a new iterator to traverse the given directory and its
     * sub-directories.
     * @param directory
     *            the directory this iterator traverses.
     * @param fileSystem
     *            to access a tree's content
     * @param cs
     *            core settings
     * @param modeResolver
     *            a modeResolver instance to measure file mode
     */
    public DirectoryTreeIterator(
            final File directory,
            final FileResolver fileSystem,
            WorkingTreeOptions cs,
            FileModeResolver modeResolver) {
        super(cs);
        this.directory = directory;
        this.fileSystem = fileSystem;
        this.modeResolver = modeResolver;
        init(listEntries());
    }

    /**
     * Create an iterator for a subdirectory.
     * @param p
     *            the parent iterator we were created from.
     * @param f
     *            the directory this iterator traverses.
     * @param fileSystem
     *            to access a tree's content
     */
    public DirectoryTreeIterator(final DirectoryTreeIterator p, final File f,
            FileResolver fileSystem) {
        this(p, f, fileSystem, p.modeResolver);
    }

    /**
     * Create an iterator for a subdirectory.
     * @param p
     *            the parent iterator we were created from.
     * @param f
     *            the directory this iterator traverses.
     * @param fileSystem
     *            to access a tree's content
     * @param modeResolver a filemode resolver
     */
    public DirectoryTreeIterator(final WorkingTreeIterator p, final File f,
            FileResolver fileSystem, FileModeResolver modeResolver) {
        super(p);
        this.directory = f;
        this.fileSystem = fileSystem;
        this.modeResolver = modeResolver;
        init(listEntries());
    }

    /**
     * Create an iterator over the directory of the current entry.
     *
     * @return the iterator for the current entry's directory.
     */
    public AbstractTreeIterator createSubtreeIterator() {
        return new DirectoryTreeIterator(this,
                ((FileEntry) current()).getFile(), fileSystem, modeResolver);
    }

    /**
     * Get the directory this iterator is reading from.
     *
     * @return the directory this iterator is reading from.
     */
    public File getDirectory() {
        return this.directory;
    }

    /**
     * Get the file of the current entry.
     *
     * @return the file of the current entry.
     */
    public File getEntryFile() {
        return ((FileEntry) current()).getFile();
    }

    @Override
    public String readSymlinkTarget(Entry entry) throws IOException {
        return fileSystem.readSymlink(getEntryFile());
    }

    /**
     * An ignored directory is not entered when no dir cache iterator is
     * attached; an {@link EmptyTreeIterator} is returned instead.
     */
    @Override
    public AbstractTreeIterator createSubtreeIterator(ObjectReader reader)
            throws IncorrectObjectTypeException, IOException {
        if (!walksIgnoredDirectories() && isEntryIgnored() && getDirCacheIterator() == null) {
            return new EmptyTreeIterator(this, path, pathLen + 1);
        } else {
            return createSubtreeIterator();
        }
    }

    @Override
    public byte[] idSubmodule(Entry entry) {
        return idSubmodule(getDirectory(), entry);
    }

    /**
     * A file entry returned by {@link DirectoryTreeIterator}.
     */
    public static class FileEntry extends Entry {
        private FileResolver.FileAttributes attributes;

        private final FileMode mode;

        private FileResolver fileSystem;

        /**
         * @param f
         *            a file
         * @param fs
         *            to access a tree's content
         * @param attributes
         *            the attributes of the file
         * @param modeResolver
         *            a filemode resolver
         */
        public FileEntry(File f, FileResolver fs,
                FileResolver.FileAttributes attributes, FileModeResolver modeResolver) {
            fileSystem = fs;
            this.attributes = attributes;
            this.mode = modeResolver.resolveMode(fs.resolve(f), attributes);
        }

        /**
         * @param f
         *            a file
         * @param fs
         *            to access a tree's content
         */
        public FileEntry(final File f, final FileResolver fs) {
            this(f, fs, GitFileModeResolver.INSTANCE);
        }

        /**
         * @param f
         *            a file
         * @param fs
         *            to access a tree's content
         * @param modeResolver
         *            a filemode resolver
         */
        public FileEntry(
                final File f,
                final FileResolver fs,
                FileModeResolver modeResolver) {
            fileSystem = fs;
            File resolved = fs.resolve(f);
            this.attributes = fs.getAttributes(resolved);
            this.mode = modeResolver.resolveMode(resolved, attributes);
        }

        @Override
        public FileMode getMode() {
            return mode;
        }

        @Override
        public long getLength() {
            return attributes.getSize();
        }

        @Override
        @Deprecated
        public long getLastModified() {
            return attributes.getLastModifiedInstant().toEpochMilli();
        }

        @Override
        public Instant getLastModifiedInstant() {
            return attributes.getLastModifiedInstant();
        }

        @Override
        public String getName() {
            return attributes.getName();
        }

        @Override
        public InputStream openInputStream() throws IOException {
            if (attributes.isSymbolicLink()) {
                return new ByteArrayInputStream(
                        fileSystem.readSymlink(getFile())
                                .getBytes(StandardCharsets.UTF_8));
            }
            return new FileInputStream(getFile());
        }

        /**
         * Get the file.
         *
         * @return the file.
         */
        public File getFile() {
            return attributes.getFile();
        }
    }

    /**
     * Object that knows how to detect the file mode of a file.
     */
    public interface FileModeResolver {
        /**
         * Detect the file mode of a file
         * @param f
         *            the file to examine
         * @param attributes
         *            a file attributes object for the file
         * @return the detected filemode (regular file, symlink, etc.)
         */
        FileMode resolveMode(File f, FileResolver.FileAttributes attributes);
    }

    public static class GitFileModeResolver implements FileModeResolver {
        public static final GitFileModeResolver INSTANCE = new GitFileModeResolver();

        @Override
        public FileMode resolveMode(File f, FileResolver.FileAttributes attributes) {
            if (attributes.isSymbolicLink())
                return FileMode.SYMLINK;
            if (attributes.isDirectory()) {
                if (new File(f, ".git").exists())
                    return FileMode.GITLINK;
                return FileMode.TREE;
            }
            return attributes.isMissing() ? FileMode.MISSING
                    : FileMode.REGULAR_FILE;
        }
    }

    /**
     * A modeResolver which never reports a gitlink: every directory is a
     * tree, whether or not it contains ".git".
     */
    public static class PlainFileModeResolver implements FileModeResolver {
        public static final PlainFileModeResolver INSTANCE = new PlainFileModeResolver();

        @Override
        public FileMode resolveMode(File f, FileResolver.FileAttributes attributes) {
            if (attributes.isSymbolicLink()) {
                return FileMode.SYMLINK;
            } else if (attributes.isDirectory()) {
                return FileMode.TREE;
            } else {
                return attributes.isMissing() ? FileMode.MISSING
                        : FileMode.REGULAR_FILE;
            }
        }
    }
}
