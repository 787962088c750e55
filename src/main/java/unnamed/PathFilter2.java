/*
 * Declares a matcher that tests path strings and directories, with a constant that matches nothing
 * and a factory that compiles a pattern with '/' as the separator.
 */
package unnamed;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.errors.InvalidPatternException;

public interface PathFilter2 {
    /**
     * Matches nothing: both methods return false for any input, range or flag.
     */
    PathFilter2 NONE = new PathFilter2() {

        @Override
        public boolean matchPath(String en, int start, int end) {
            return false;
        }

        @Override
        public boolean matchDir(String en, boolean matchDirectoryIfDescendantsMatch, boolean ignoreCase) {
            return false;
        }
    };

    /**
     * Passes the pattern to PatternCompiler with '/' as the separator; a malformed pattern
     * surfaces as InvalidPatternException.
     */
    static @NonNull
    PathFilter2 compile(@NonNull String p, boolean caseInsensitive)
            throws InvalidPatternException {
        return PatternCompiler.compile(p, '/', caseInsensitive);
    }

    boolean matchPath(String en, int start, int end);

    boolean matchDir(String en, boolean matchDirectoryIfDescendantsMatch, boolean ignoreCase);
}
