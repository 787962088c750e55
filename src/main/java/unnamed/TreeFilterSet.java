/*
 * Evaluates up to 32 JGit tree filters against the current TreeWalk entry and packs the results
 * into an int bit mask. The constructor copies the array, so later reassignments in the caller's
 * array do not affect the set. matchMask sets bit i when filter i includes the entry. A null
 * entry, or a filter that has thrown StopWalkException, is skipped on every later call and its bit
 * stays clear.
 */
package unnamed;
import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.treewalk.filter.TreeFilter;

import java.io.IOException;
import java.text.MessageFormat;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.treewalk.TreeWalk;

public class TreeFilterSet {
	private final TreeFilter[] filters;

	public TreeFilterSet(TreeFilter[] filters) {
		// The cap is 32 because each filter owns one bit of the int result.
		if (filters.length > 32) {
			throw new IllegalArgumentException(MessageFormat.format(
					JGitText.get().tooManyFilters, Integer.valueOf(32), Integer.valueOf(filters.length)));
		}
		this.filters = new TreeFilter[filters.length];
		System.arraycopy(filters, 0, this.filters, 0, filters.length);
	}

	public int matchMask(final TreeWalk tw)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		int result = 0;
		for (int i = 0; i < filters.length; i++) {
			TreeFilter filter = filters[i];
			if (filter == null) {
				continue;
			}
			try {
				if (filters[i].include(tw)) {
					// For example, if filters 0 and 2 include the entry, the result is 1 | 4 = 5.
					result |= 1 << i;
				}
			} catch (StopWalkException x) {
				// Clears the slot only in this private copy, so the caller's array keeps the
				// filter.
				filters[i] = null;
			}
		}
		return result;
	}
}
