package unnamed;
import org.eclipse.jgit.revwalk.RevFlag;
import org.eclipse.jgit.revwalk.RevFlagSet;

import java.io.IOException;
import java.util.Arrays;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

/**
 * Applies boolean operations on {@link RevFlag} flags already set
 * within the commit graph.
 *
 */
public abstract class CommitFilter5 extends CommitFilter4 {
    /** A basic filter of marks. */
    public static class AllFilter extends CommitFilter5 {
        /**
         * Matches only commits that carry every flag in filters.
         */
        public AllFilter(final RevFlagSet flags) {
            super(flags);
        }

        @Override
        public boolean include(
                final CommitSource walker,
                final RevCommit c
        ) throws MissingObjectException, IncorrectObjectTypeException,
                IOException {
            return c.hasAll(filters);
        }

        @Override
        public boolean requiresCommitBody() {
            return false;
        }
    }

    /** A basic filter of marks. */
    public static class AnyFilter extends CommitFilter5 {
        /**
         * Matches commits that carry at least one flag in filters.
         */
        public AnyFilter(final RevFlagSet flags) {
            super(flags);
        }

        @Override
        public boolean include(
                final CommitSource walker,
                final RevCommit c
        ) throws MissingObjectException, IncorrectObjectTypeException,
                IOException {
            return c.hasAny(filters);
        }

        @Override
        public boolean requiresCommitBody() {
            return false;
        }
    }

    /** The flags tested by this filter. */
    public final RevFlagSet filters;

    /**
     * Keeps the given set without copying it. The caller's later changes to set affect this
     * filter.
     */
    public CommitFilter5(final RevFlagSet set) {
        filters = set;
    }

    /**
     * Creates a commit filter that matches only if the given flags are set.
     *
     * @param flags
     *            flags to test; the filter works on a copy of the set.
     * @return a new filter that must match the given flags.
     */
    public static CommitFilter4 allOfCopy(final RevFlagSet flags) {
        // Copies first, so later changes to the caller's set do not reach the filter.
        return new AllFilter(new RevFlagSet(flags));
    }

    /**
     * Creates a commit filter that matches only if the given flags are set.
     *
     * @param marks
     *            one or more flags to test.
     * @return a new filter that must match the given flags.
     */
    public static CommitFilter4 allOf(final RevFlag... marks) {
        // Builds a fresh set that only this filter holds. Duplicate marks are passed to addAll
        // unchanged.
        final RevFlagSet set = new RevFlagSet();
        set.addAll(Arrays.asList(marks));
        return new AllFilter(set);
    }

    /**
     * Creates a commit filter that matches only if the given flags are set.
     *
     * @param flag
     *            flag to test.
     * @return a new filter that must match the given flags.
     */
    public static CommitFilter4 allOfOne(final RevFlag flag) {
        final RevFlagSet set = new RevFlagSet();
        set.add(flag);

        return new AllFilter(set);
    }

    /**
     * Creates a commit filter that matches any of the given flags are set.
     *
     * @param flags
     *            flags to test; the filter works on a copy of the set.
     * @return a new filter that must match the given flags.
     */
    public static CommitFilter4 anyOfCopy(final RevFlagSet flags) {
        return new AnyFilter(new RevFlagSet(flags));
    }

    /**
     * Creates a commit filter that matches any of the given flags are set.
     *
     * @param marks
     *            one or more flags to test.
     * @return a new filter that must match the given flags.
     */
    public static CommitFilter4 anyOf(final RevFlag... marks) {
        final RevFlagSet set = new RevFlagSet();
        set.addAll(Arrays.asList(marks));
        return new AnyFilter(set);
    }

    @Override
    public String toString() {
        // The tested flags are appended so that two filters of the same class can be told apart.
        return super.toString() + filters;
    }

    /**
     * Every clone shares the same filters set. A change made through one reference is seen by all
     * of them.
     */
    @Override
	public CommitFilter4 clone() {
		// Returns this instance instead of a copy.
		return this;
	}
}
