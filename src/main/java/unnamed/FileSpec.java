/*
 * Models a spec for a file tree inside a JGit repository, identified by a root path and carrying a
 * display name, category, flag set, version and lists of copy and link entries. Identity comes
 * only from the normalized root (the root with a trailing slash): equals, hashCode and compareTo
 * all use it, so roots "a" and "a/" are equal and path, names and flags play no part. The
 * constructors default the root to the path. CopyEntry resolves its source and target against the
 * repository work tree and copies the bytes there.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.eclipse.jgit.lib.Repository;

public class FileSpec implements Comparable<FileSpec> {

    /**
     * Holds only the repository, folder, file and link target from its base class and adds no
     * behavior.
     */
    public static class LinkEntry extends EntryBase {

        public LinkEntry(Repository repository, String folder, String file, String link) {
            super(repository, folder, file, link);
        }
    }

    /**
     * Entry describing a copy of a file.
     */
    public static class CopyEntry extends EntryBase {

        public CopyEntry(Repository repository, String folder, String file, String copy) {
            super(repository, folder, file, copy);
        }

        /**
         * Source is folder/fileName under the work tree, but the target is targetName taken
         * directly from the work tree; for example folder "lib", file "a.txt" and target
         * "out/a.txt" copy worktree/lib/a.txt to worktree/out/a.txt. FileOutputStream creates or
         * truncates the target, and a missing parent directory makes it throw IOException.
         */
        public void copyFile() throws IOException {
            File source = new File(storage.getWorkTree(), folder + "/" + fileName);
            File target = new File(storage.getWorkTree(), targetName);
            try (FileInputStream fis = new FileInputStream(source);
                 FileOutputStream fos = new FileOutputStream(target)) {
                FileChannel input = fis.getChannel();
                fos.getChannel().transferFrom(input, 0, input.size());
            }
            // Runs after both streams are closed and copies only the source's executable bit to
            // the target.
            target.setExecutable(source.canExecute());
        }
    }

    /**
     * Shared holder for the repository, source folder, file name and target name; every field is
     * final and set once in the constructor.
     */
    public static class EntryBase {

        public final Repository storage;
        public final String targetName;
        public final String fileName;
        public final String folder;

        public EntryBase(Repository repository, String folder, String file, String target) {
            storage = repository;
            this.folder = folder;
            fileName = file;
            targetName = target;
        }
    }

    private final List<CopyEntry> copies;
    private final List<LinkEntry> links;
    private final String root;
    private final String path;
    private final String category;
    private final String primaryName;
    private final Set<String> flags;
    private String version;
    private String name;
    private String fallbackName;

    /**
     * A null path throws NullPointerException, and a null root falls back to the path. The flags
     * set is stored as given, so parseFlags changes the caller's set, and an unmodifiable set
     * makes parseFlags throw.
     */
    public FileSpec(String path, String root, String name, String category, Set<String> flags, String version) {
        Objects.requireNonNull(path);
        this.path = path;
        if (root != null) {
            this.root = root;
        } else {
            this.root = path;
        }
        this.primaryName = name;
        this.category = category;
        this.flags = flags;
        this.version = version;

        copies = new ArrayList<>();
        links = new ArrayList<>();
    }

    /**
     * Starts from a new mutable HashSet and a null version; for example "a,b" yields flags
     * {"a","b"}, while a null or empty string leaves the set empty.
     */
    public FileSpec(String path, String root, String name, String category, String flagsString) {
        this(path, root, name, category, new HashSet<>(), null);
        if (flagsString != null && flagsString.length() > 0) {
            parseFlags(flagsString);
        }
    }

    /**
     * Appending "/" means a root "src" matches "src/main" but not "srcx/a".
     */
    private String normalizedRoot() {
        if (!root.endsWith("/")) {
            return root + "/";
        }
        return root;
    }

    /**
     * Used by getDisplayName only when the constructor's name is null.
     */
    public FileSpec withFallbackName(String name) {
        fallbackName = name;
        return this;
    }

    /**
     * Separate from the constructor's name: getName returns this value and getDisplayName never
     * reads it.
     */
    public FileSpec withName(String name) {
        this.name = name;
        return this;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDisplayName() {
        return primaryName != null ? primaryName : fallbackName;
    }

    public String getCategory() {
        return category;
    }

    public String getPath() {
        return path;
    }

    public String getRoot() {
        return root;
    }

    public Set<String> getFlags() {
        return flags;
    }

    /**
     * Replaces every existing flag. Tokens are not trimmed and empty middle tokens are kept, so
     * "a,,b" gives {"a","","b"} and "a, b" gives {"a"," b"}; duplicates collapse in the set.
     */
    public FileSpec parseFlags(String flagsString) {
        flags.clear();
        flags.addAll(Arrays.asList(flagsString.split(",")));
        return this;
    }

    public void addCopy(CopyEntry entry) {
        copies.add(entry);
    }

    public void addAllCopies(Collection<CopyEntry> entries) {
        copies.addAll(entries);
    }

    public void clearCopies() {
        copies.clear();
    }

    /**
     * Read-only view backed by the live list, so later additions show through it.
     */
    public List<CopyEntry> getCopies() {
        return Collections.unmodifiableList(copies);
    }

    public void addLink(LinkEntry entry) {
        links.add(entry);
    }

    public void addAllLinks(Collection<LinkEntry> entries) {
        links.addAll(entries);
    }

    public void clearLinks() {
        links.clear();
    }

    public List<LinkEntry> getLinks() {
        return Collections.unmodifiableList(links);
    }

    public String getName() {
        return name;
    }

    public boolean hasFlag(String flag) {
        return flags.contains(flag);
    }

    /**
     * For root "src", "src/main" is true, while both "srcx" and "src" itself are false, because
     * "src" lacks the trailing slash.
     */
    public boolean startsWithRoot(String path) {
        return path.startsWith(normalizedRoot());
    }

    /**
     * True when the argument's root equals this root or lies inside it; for example this root "a"
     * and an argument root "a/b" compare "a/b/" against "a/" and give true.
     */
    public boolean isUnder(FileSpec spec) {
        return startsWithRoot(spec.normalizedRoot());
    }

    /**
     * Plain string order of the normalized roots, which keeps the ordering consistent with equals.
     */
    @Override
    public int compareTo(FileSpec spec) {
        return normalizedRoot().compareTo(spec.normalizedRoot());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FileSpec) {
            FileSpec spec = (FileSpec) obj;
            return normalizedRoot().equals(spec.normalizedRoot());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return normalizedRoot().hashCode();
    }
}
