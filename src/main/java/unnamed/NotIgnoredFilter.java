/*
 * A jgit TreeFilter that keeps each tree-walk entry unless the working-tree iterator at a fixed
 * walker index marks it as ignored.
 */
package unnamed;
import org.eclipse.jgit.treewalk.filter.TreeFilter;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.treewalk.WorkingTreeIterator;

/** Matches only entries which are not ignored. */
public class NotIgnoredFilter extends TreeFilter {
	/**
	 * Position in the TreeWalk of the tree expected to be a WorkingTreeIterator; it is set once,
	 * in the constructor.
	 */
	private final int treeIdx;

	/**
	 * Constructor.
	 *
	 * @param idx position of the current tree in the walker.
	 */
	public NotIgnoredFilter(final int idx) {
		treeIdx = idx;
	}

	@Override
	public String toString() {
		return "NotIgnored(" + treeIdx + ")";
	}

	@Override
	public boolean include(final TreeWalk walker) throws MissingObjectException,
			IncorrectObjectTypeException, IOException {
		WorkingTreeIterator workingTreeIterator = walker.getTree(
				treeIdx, WorkingTreeIterator.class);
		// getTree returns null when that tree is not a WorkingTreeIterator or has no entry at the
		// current path. The entry then passes, so only working-tree ignore rules can exclude
		// anything.
		return workingTreeIterator == null || !workingTreeIterator.isEntryIgnored();
	}

	@Override
	public TreeFilter clone() {
		// Returning the same instance is enough, because the only state is an immutable index.
		return this;
	}

	@Override
	public boolean shouldBeRecursive() {
		// The filter itself does not require the walk to descend into subtrees.
		return false;
	}
}
