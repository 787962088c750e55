/*
 * A JGit tree walk filter that limits a walk to one path, kept both as a string and as encoded
 * bytes. of removes trailing slashes and rejects an empty result. include keeps an entry when
 * isPathMatch returns zero or less, which covers the path itself and the trees that lead down to
 * it.
 */
package unnamed;
import org.eclipse.jgit.treewalk.filter.TreeFilter;
import org.eclipse.jgit.lib.Constants;

import org.eclipse.jgit.treewalk.TreeWalk;

public class PathFilter extends TreeFilter {

    public final String path;
    public final byte[] pathBytes;

    private PathFilter(String path) {
        this.path = path;
        this.pathBytes = Constants.encode(path);
    }

    public static PathFilter of(String path) {
        // For example "a/b//" becomes "a/b", while "/" alone becomes empty and is rejected below.
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        if (path.length() != 0) {
            return new PathFilter(path);
        }
        throw new IllegalArgumentException(SettingsHolder.getInstance().emptyPathMessage);
    }

    @Override
    public String toString() {
        return "PATH(\"" + this.path + "\")";
    }

    @Override
    public int matchFilter(TreeWalk walk) {
        return walk.isPathMatch(this.pathBytes, this.pathBytes.length);
    }

    @Override
    public boolean include(TreeWalk walk) {
        return this.matchFilter(walk) <= 0;
    }

    @Override
    public boolean shouldBeRecursive() {
        // A slash means the target lies inside a subtree, so the walk has to enter subtrees to
        // reach it.
        for (byte value : this.pathBytes) {
            if (value != '/') continue;
            return true;
        }
        return false;
    }

    public String getPath() {
        return this.path;
    }

    public boolean matchesDepth(TreeWalk walk) {
        // True when the current entry's path is exactly as long as the filter path, which
        // separates the entry itself from its parent trees.
        return this.pathBytes.length == walk.getPathLength();
    }

    @Override
    public PathFilter clone() {
        // Both fields are final, so the same instance is returned instead of a copy.
        return this;
    }
}
