package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;

public abstract class CommitFilter3 {
	public static final CommitFilter3 ALL = new AcceptAllFilter(null);

	public static final class AcceptAllFilter extends CommitFilter3 {
		private AcceptAllFilter() {
		}

		public AcceptAllFilter(CommitFilter3.AcceptAllFilter ignored) {
			this();
		}

		@Override
		public boolean include(RepositoryContext walker, AnyObjectId2 c) {
			return true;
		}
	}

	public abstract boolean include(RepositoryContext walker, AnyObjectId2 c)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException;
}
