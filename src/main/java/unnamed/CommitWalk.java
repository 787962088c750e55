package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

/** A source of commits in walk order, which one walk stage hands on to the next. */
public abstract class CommitWalk {

	/** Whether only the first parent of each commit is followed. */
	public final boolean firstParent;

	public CommitWalk(boolean firstParent) {
		this.firstParent = firstParent;
	}

	/** The next commit, or null when the walk is over. */
	public abstract RevCommit next() throws MissingObjectException, IncorrectObjectTypeException, IOException;

	/** The output flags of the commits this stage hands on. */
	public abstract int getFlags();

	/**
	 * Hands a queue of the stage that reads from this one to this stage's own queue, so that the two share their
	 * free nodes (JGit's {@code Generator.shareFreeList}); a stage without a queue does nothing.
	 */
	public void configure(CommitFilter filter) {
	}
}
