package unnamed;

import org.eclipse.jgit.errors.InvalidPatternException;
import org.eclipse.jgit.ignore.IMatcher;
import org.eclipse.jgit.ignore.internal.PathMatcher;

/** Compiles an ignore-rule pattern into a {@link PathFilter2} through JGit's path matcher. */
final class PatternCompiler {

	private PatternCompiler() {
	}

	static PathFilter2 compile(String pattern, Character pathSeparator, boolean dirOnly)
			throws InvalidPatternException {
		IMatcher matcher = PathMatcher.createPathMatcher(pattern, pathSeparator, dirOnly);
		return new PathFilter2() {

			@Override
			public boolean matchPath(String en, int start, int end) {
				return matcher.matches(en, start, end);
			}

			@Override
			public boolean matchDir(String en, boolean matchDirectoryIfDescendantsMatch, boolean ignoreCase) {
				return matcher.matches(en, matchDirectoryIfDescendantsMatch, ignoreCase);
			}
		};
	}
}
