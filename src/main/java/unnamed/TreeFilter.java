/*
 * Decides, entry by entry, whether a jgit TreeWalk's current entry passes. include gives the
 * verdict, and getMismatch turns it into 0 for a pass or 1 for a miss. ALL passes every entry.
 * ANY_DIFF passes an entry only when some tree differs from the first in raw mode or object id.
 * Both are stateless singletons, so clone returns the same instance, and negate wraps a filter
 * through FilterOps.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;

public abstract class TreeFilter {

	public static final TreeFilter ALL = new AllFilter();

	public static final TreeFilter ANY_DIFF = new AnyDiffFilter();

	@Override
	public abstract TreeFilter clone();

	public abstract boolean include(TreeWalk walk) throws MissingObjectException,
			IncorrectObjectTypeException, IOException;

	public int getMismatch(final TreeWalk walker)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		return include(walker) ? 0 : 1;
	}

	public abstract boolean shouldBeRecursive();

	public TreeFilter negate() {
		return FilterOps.negate(this);
	}

	public static final class AllFilter extends TreeFilter {
		private AllFilter() {
		}

		@Override
		public boolean include(final TreeWalk walker) {
			return true;
		}

		@Override
		public boolean shouldBeRecursive() {
			return false;
		}

		@Override
		public TreeFilter clone() {
			return this;
		}

		@Override
		public String toString() {
			return "ALL";
		}
	}

	public static final class AnyDiffFilter extends TreeFilter {
		private static final int BASE_INDEX = 0;

		private AnyDiffFilter() {
		}

		@Override
		public boolean include(final TreeWalk walker) {
			final int nTree = walker.getTreeCount();
			// With a single tree there is nothing to compare against, so every entry passes.
			if (nTree == 1)
				return true;

			// Tree 0 is the reference, and the loop returns at the first tree whose raw mode or
			// object id differs. For example, with three trees where only tree 2 has a different
			// id, the entry passes.
			final int m = walker.getRawMode(BASE_INDEX);
			for (int i = 1; i < nTree; i++) {
				if (walker.getRawMode(i) != m || !walker.idEqual(i, BASE_INDEX))
					return true;
			}
			return false;
		}

		@Override
		public boolean shouldBeRecursive() {
			return false;
		}

		@Override
		public TreeFilter clone() {
			return this;
		}

		@Override
		public String toString() {
			return "ANY_DIFF";
		}
	}

	@Override
	public String toString() {
		String name = getClass().getName();
		int p = name.lastIndexOf('.');
		if (p >= 0)
			name = name.substring(p + 1);
		// Drops the package and shows nesting with a dot, so a.b.Outer$Inner prints as
		// Outer.Inner. The two built-in filters override this with fixed names.
		return name.replace('$', '.');
	}
}
