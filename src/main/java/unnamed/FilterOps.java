package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;

/**
 * Operations on {@link TreeFilter}s: the negation of a filter.
 */
final class FilterOps {

	private FilterOps() {
	}

	/** A filter that includes what the given one does not; its negation is the given filter again. */
	static TreeFilter negate(TreeFilter filter) {
		return new NotFilter(filter);
	}

	private static final class NotFilter extends TreeFilter {
		private final TreeFilter filter;

		NotFilter(TreeFilter filter) {
			this.filter = filter;
		}

		@Override
		public TreeFilter negate() {
			return filter;
		}

		@Override
		public boolean include(TreeWalk walker) throws MissingObjectException, IncorrectObjectTypeException, IOException {
			return !filter.include(walker);
		}

		@Override
		public boolean shouldBeRecursive() {
			return filter.shouldBeRecursive();
		}

		@Override
		public TreeFilter clone() {
			TreeFilter copy = filter.clone();
			return copy == filter ? this : new NotFilter(copy);
		}

		@Override
		public String toString() {
			return "NOT " + filter.toString();
		}
	}
}
