/*
 * Base for JGit ObjectWalk object filters: include decides for each object id whether the walk
 * keeps it, and ALL is one shared filter that keeps every object.
 */
package unnamed;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.revwalk.ObjectWalk;
import org.eclipse.jgit.revwalk.filter.ObjectFilter;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;

public abstract class CommitFilter3 extends ObjectFilter {
	public static final CommitFilter3 ALL = new AcceptAllFilter(null);

	public static final class AcceptAllFilter extends CommitFilter3 {
		private AcceptAllFilter() {
		}

		/**
		 * The argument is ignored; this constructor only forwards to the private one, which lets
		 * ALL be built with null.
		 */
		public AcceptAllFilter(CommitFilter3.AcceptAllFilter ignored) {
			this();
		}

		@Override
		public boolean include(ObjectWalk walker, AnyObjectId c) {
			return true;
		}
	}

	public abstract boolean include(ObjectWalk walker, AnyObjectId c)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException;
}
