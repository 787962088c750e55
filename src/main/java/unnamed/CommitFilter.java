package unnamed;

/**
 * A commit queue that another walk stage's queue can be handed to, so that the two share their free nodes (JGit's
 * {@code BlockRevQueue.shareFreeList}): {@link CommitWalk#configure} hands it on.
 */
public abstract class CommitFilter {
	public abstract void shareWith(CommitQueue queue);
}
