package unnamed;
import org.eclipse.jgit.treewalk.filter.TreeFilter;
import org.eclipse.jgit.lib.Constants;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;

/**
 * Filter that tests entries of a {@link TreeWalk} against a fixed path.
 * <p>
 * Subtrees are always included so that the walk descends into them; other
 * entries are matched against the encoded path.
 */
public class PathTreeFilter extends TreeFilter {
	/**
	 * Create a new path filter for a single path name.
	 * 
	 * @param path pattern to test.
	 * @return a new filter to match {@code path}.
	 */
	public static PathTreeFilter create(String path) {
		if (path.length() == 0)
			throw new IllegalArgumentException(SettingsHolder.getInstance().emptyPathMessage);
		return new PathTreeFilter(path);
	}

	public final String path;

	/** {@link #path} encoded and stored for efficient comparison. */
	public final byte[] pathBytes;

	private PathTreeFilter(String s) {
		path = s;
		pathBytes = Constants.encode(s);
	}

	@Override
	public boolean include(TreeWalk walker)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		if (walker.isSubtree())
			return true;
		return walker.isPathSuffix(pathBytes, pathBytes.length);
	}

	@Override
	public boolean shouldBeRecursive() {
		return true;
	}

	@Override
	public TreeFilter clone() {
		return this;
	}
}
