package unnamed;

import org.eclipse.jgit.ignore.internal.Strings;

public class PathPatternRule extends PathRule {

	public final char separator;

	public final String pattern;

	public final boolean startsWithSeparator;

	/**
	 * Creates a rule that matches path names against a pattern.
	 *
	 * @param pattern
	 *            with path specification to match
	 * @param separator
	 *            character that is used as path component separator
	 * @param dirOnly
	 *            if {@code true} the pattern only matches directories
	 * @param normalizePattern
	 *            if {@code true} the pattern is normalized before use
	 */
	public PathPatternRule(String pattern, Character separator,
			boolean dirOnly,
			boolean normalizePattern) {
		super(pattern, dirOnly);
		this.separator = Strings.getPathSeparator(separator);
		if (normalizePattern) {
			pattern = Strings.deleteBackslash(pattern);
		}
		startsWithSeparator = pattern.length() != 0
				&& pattern.charAt(0) == this.separator;
		if (startsWithSeparator) {
			this.pattern = pattern.substring(1);
		} else {
			this.pattern = pattern;
		}
	}

	@Override
	public boolean regionMatches(String path, int start, int limit) {
		String p = pattern;
		int l = p.length();
		if (l != limit - start) {
			return false;
		}
		for (int j = 0; j < l; j++) {
			if (p.charAt(j) != path.charAt(j + start)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean matches(String path, boolean isDirectory, boolean inSlash) {
		int pathLen = path.length();
		boolean match = false;
		int start = 0;
		if (pathLen > 0 && path.charAt(0) == separator) {
			start = 1;
		}
		if (inSlash) {
			int d = path.lastIndexOf(separator, pathLen - 1);
			if (d == pathLen - 1) {
				d = path.lastIndexOf(separator, d - 1);
				pathLen--;
			}
			if (d < start) {
				match = regionMatches(path, start, pathLen);
				if (match && dirOnly) {
					return isDirectory;
				}
			}
			else if (!startsWithSeparator) {
				// pattern does not start with a separator, only the final name is matched

				match = regionMatches(path, d + 1, pathLen);
				if (match && dirOnly) {
					return isDirectory;
				}
			}

		} else {
			int d;
			for (; start < pathLen; start = d + 1) {
				d = path.indexOf(separator, start);
				if (d < 0) {
					d = pathLen;
				}
				if (d > start) {
					match = regionMatches(path, start, d);
					if (match && dirOnly) {
						if (isDirectory) {
							return true;
						}
						if (d < pathLen) {
							// matched path is not final but a directory in path.
							return true;
						}
						return false;
					}
					if (match) {
						return true;
					}
				}
				if (startsWithSeparator) {
					// pattern starts with slash, so only trying to match the
					// beginning of the path.
					break;
				}
			}
		}
		return match;
	}
}
