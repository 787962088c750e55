package unnamed;
import org.eclipse.jgit.treewalk.filter.TreeFilter;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;

/**
 * Include a path only if any subfilter includes it.
 */
public abstract class OrTreeFilter extends TreeFilter {
	/**
	 * Create a filter that selects any path any of the filters accept.
	 *
	 * @param filters
	 *            list of filters to evaluate; at least two filters must be
	 *            present.
	 * @return a filter that checks each of the specified filters.
	 * @throws IllegalArgumentException
	 *             fewer than 2 filters were supplied.
	 */
	public static TreeFilter orAll(final Collection<TreeFilter> filters) {
		if (filters.size() < 2) {
			throw new IllegalArgumentException(SettingsHolder.getInstance().filterCountMessage);
		}
		final int cnt = filters.size();
		final TreeFilter[] subfilters = new TreeFilter[cnt];
		filters.toArray(subfilters);
		if (cnt == 2)
			return orPair(subfilters[0], subfilters[1]);
		return new MultiOrFilter(subfilters);
	}

	/**
	 * Create a filter that selects paths that either or both subfilters accept.
	 * <p>
	 * The returned filter may implicitly convert to one of the input filters
	 * provided by the caller if the other filter is a special filter, such as
	 * {@link TreeFilter#ALL}.
	 *
	 * @param one
	 *            the first test to consider.
	 * @param two
	 *            the second test to consider.
	 * @return a filter that checks both input filters, but may be simplified if
	 *         either input filter is the constant
	 *         {@link TreeFilter#ALL}.
	 */
	public static TreeFilter orPair(final TreeFilter one, final TreeFilter two) {
		if (one == TreeFilter.ALL || two == TreeFilter.ALL)
			return TreeFilter.ALL;
		else
			return new BinaryOrFilter(one, two);
	}


	public static TreeFilter createOr(final TreeFilter[] list) {
		if (list.length == 2)
			return orPair(list[0], list[1]);
		if (list.length < 2)
			throw new IllegalArgumentException(SettingsHolder.getInstance().filterCountMessage);
		final TreeFilter[] clone = new TreeFilter[list.length];
		System.arraycopy(list, 0, clone, 0, list.length);
		return new MultiOrFilter(clone);
	}

	public static class BinaryOrFilter extends OrTreeFilter {
		private final TreeFilter a;

		private final TreeFilter b;

		public BinaryOrFilter(final TreeFilter one, final TreeFilter two) {
			a = one;
			b = two;
		}

		@Override
		public TreeFilter clone() {
			return new BinaryOrFilter(a.clone(), b.clone());
		}

		@Override
		public String toString() {
			return "(" + a.toString() + " OR " + b.toString() + ")";
		}

		@Override
		public int matchFilter(final TreeWalk walker)
				throws MissingObjectException, IncorrectObjectTypeException,
				IOException {
			final int ma = a.matchFilter(walker);
			// if a accepts the path, the result is decided and b is not
			// evaluated.
			if (ma == 0)
				return 0;

			final int mb = b.matchFilter(walker);
			if (mb == 0)
				return 0; // same in b.

			if (ma == -1 || mb == -1)
				return -1;
			else
				return 1;
		}

		@Override
		public boolean include(final TreeWalk walker)
				throws MissingObjectException, IncorrectObjectTypeException,
				IOException {
			return matchFilter(walker) <= 0;
		}

		@Override
		public boolean shouldBeRecursive() {
			return a.shouldBeRecursive() || b.shouldBeRecursive();
		}
	}

	public static class MultiOrFilter extends OrTreeFilter {
		private final TreeFilter[] subfilters;

		public MultiOrFilter(final TreeFilter[] all) {
			subfilters = all;
		}

		@Override
		public TreeFilter clone() {
			final TreeFilter[] n = new TreeFilter[subfilters.length];
			for (int i = 0; i < n.length; i++)
				n[i] = subfilters[i].clone();
			return new MultiOrFilter(n);
		}

		@Override
		public String toString() {
			final StringBuilder r = new StringBuilder();
			r.append("(");
			for (int i = 0; i < subfilters.length; i++) {
				if (i > 0)
					r.append(" OR ");
				r.append(subfilters[i].toString());
			}
			r.append(")");
			return r.toString();
		}

		@Override
		public int matchFilter(final TreeWalk walker)
				throws MissingObjectException, IncorrectObjectTypeException,
				IOException {

			int maybeCount = 0;
			for (final TreeFilter f : subfilters) {
				final int m = f.matchFilter(walker);
				if (m == 0)
					return 0;
				if (m == -1)
					maybeCount++;
			}

			if (maybeCount > 0)
				return -1;
			else
				return 1;
		}

		@Override
		public boolean include(final TreeWalk walker)
				throws MissingObjectException, IncorrectObjectTypeException,
				IOException {
			return matchFilter(walker) <= 0;
		}

		@Override
		public boolean shouldBeRecursive() {
			for (final TreeFilter f : subfilters)
				if (f.shouldBeRecursive())
					return true;
			return false;
		}
	}
}
