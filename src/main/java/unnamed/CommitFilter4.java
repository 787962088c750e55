package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.revwalk.filter.RevFilter;

/**
 * A commit filter of this package: a {@link RevFilter} that is given its walk as the {@link CommitSource} it runs
 * in.
 */
public abstract class CommitFilter4 extends RevFilter {

	/** Selects only the merge bases of the commits the walk starts from. */
	public static final RevFilter MERGE_BASE = RevFilter.MERGE_BASE;

	public abstract boolean include(CommitSource walker, RevCommit commit) throws StopWalkException,
			MissingObjectException, IncorrectObjectTypeException, IOException;

	@Override
	public boolean include(RevWalk walker, RevCommit commit) throws StopWalkException, MissingObjectException,
			IncorrectObjectTypeException, IOException {
		return include((CommitSource) walker, commit);
	}

	@Override
	public abstract CommitFilter4 clone();
}
