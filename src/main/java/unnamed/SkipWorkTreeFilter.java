package unnamed;
import org.eclipse.jgit.treewalk.filter.TreeFilter;
import org.eclipse.jgit.dircache.DirCacheEntry;
import org.eclipse.jgit.dircache.DirCacheIterator;

import org.eclipse.jgit.treewalk.TreeWalk;

/**
 * A filter that excludes skip-worktree entries.
 */
public class SkipWorkTreeFilter extends TreeFilter {
	private final int treeIndex;

	/**
	 * Constructor for SkipWorkTreeFilter.
	 *
	 * @param treeIndex
	 *            the index of the tree to check
	 */
	public SkipWorkTreeFilter(int treeIndex) {
		this.treeIndex = treeIndex;
	}

	@Override
	public String toString() {
		return "SkipWorkTree(" + treeIndex + ")";
	}

	@Override
	public boolean include(TreeWalk walker) {
		final DirCacheIterator skip = walker.getTree(treeIndex,
				DirCacheIterator.class);
		if (skip == null) {
			return true; // No dircache entries to filter on.
		}

		final DirCacheEntry t = skip.getDirCacheEntry();
		if (t == null) {
			return true; // No valid cache entries in this sub-tree.
		}

		// Skip-worktree entries are excluded.
		return !t.isSkipWorkTree();
	}

	@Override
	public boolean shouldBeRecursive() {
		return false;
	}

	@Override
	public TreeFilter clone() {
		return this;
	}
}
