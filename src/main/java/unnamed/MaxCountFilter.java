/*
 * A JGit commit filter that accepts commits until it has seen a set number, then ends the walk by
 * throwing StopWalkException.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.revwalk.RevCommit;

public class MaxCountFilter extends CommitFilter4 {

	public static CommitFilter4 create(final int maxCount) {
		// Negative counts are rejected; 0 is allowed and stops the walk on the very first commit.
		if (maxCount < 0)
			throw new IllegalArgumentException(SettingsHolder.getInstance().negativeCountMessage);
		return new MaxCountFilter(maxCount);
	}

	private int count;

	private int limit;

	private MaxCountFilter(final int max) {
		count = 0;
		limit = max;
	}

	@Override
	public CommitFilter4 clone() {
		// The copy starts again at count 0, so a clone used in a new walk accepts up to limit
		// commits afresh.
		return new MaxCountFilter(limit);
	}

	@Override
	public boolean include(CommitSource source, RevCommit commit)
			throws StopWalkException, MissingObjectException,
			IncorrectObjectTypeException, IOException {
		// Pre-increment: with limit 2, the first and second commits pass and the third throws.
		if (++count > limit)
			throw StopWalkException.INSTANCE;
		return true;
	}

}
