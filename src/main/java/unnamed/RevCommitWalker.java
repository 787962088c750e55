package unnamed;

import java.io.IOException;
import java.text.MessageFormat;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.DepthWalk;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevSort;

/**
 * Builds the walk chain from the walker's filters and sort options on the first
 * call and installs it as the walker's current walk.
 */
public class RevCommitWalker extends CommitWalk {
	
	private final CommitSource walker;

	/**
	 * @param walker revision walker
	 */
	public RevCommitWalker(CommitSource walker) {
		super(walker.isSingleRoot());
		this.walker = walker;
	}

	/**
	 * Get the next commit in the iteration.
	 *
	 * @return the next commit in the iteration.
	 * @throws org.eclipse.jgit.errors.MissingObjectException
	 *             a commit was not found in the object database.
	 * @throws org.eclipse.jgit.errors.IncorrectObjectTypeException
	 *             an object we thought was a commit was actually something else.
	 * @throws java.io.IOException
	 *             an object could not be read.
	 */
	@Override
	public RevCommit nextCommit() throws MissingObjectException,
			IncorrectObjectTypeException, IOException {
		CommitFilter4 filter = walker.getCommitFilter();
		TreeFilter treeFilter = walker.getTreeFilter();
		CommitWalker engine = walker.commitWalker;
			
		if (filter == CommitFilter4.DEFAULT) {
			if (treeFilter != TreeFilter.ALL)
				throw new IllegalStateException(MessageFormat.format(
						SettingsHolder.getInstance().invalidFilterMessage, treeFilter, filter));
			if (walker.isSingleRoot()) throw new IllegalStateException(
					SettingsHolder.getInstance().invalidStateMessage);
			OrderedCommitWalker orderedWalker = new OrderedCommitWalker(walker);
			walker.currentWalk = orderedWalker;
			walker.commitWalker = CommitWalker.NONE;
			orderedWalker.begin(engine);
			return orderedWalker.nextCommit();
		}
		
		boolean topologicalSort = engine.isExcluded(4);
		boolean boundaryCommits = (walker.hasSort(RevSort.BOUNDARY) || walker instanceof RepositoryContext) && topologicalSort;
		DateOrderedCommitQueue pending = engine instanceof DateOrderedCommitQueue ?
				(DateOrderedCommitQueue) engine : new DateOrderedCommitQueue(engine);
		CommitWalk walk;
		int pathExcluded;
		if (treeFilter != TreeFilter.ALL) {
			pathExcluded = 0;
			int pathNotExcluded = 0;
			if (walker.hasDepthFilter()) {
				pathExcluded = 6;
				pathNotExcluded = 8;
			}
			filter = CommitFilterUtil.combine(new CommitFilterAdapter(walker, treeFilter, pathNotExcluded), filter);
		} else {
			pathExcluded = 0;
		}
		walker.commitWalker = engine;
		if (walker instanceof DepthWalk) {
			walk = new DepthCommitWalk((DepthWalk) walker, pending);
		} else {
			ReachableCommitWalk engineWalk = new ReachableCommitWalk(walker, pending, filter, pathExcluded);
			if (walker.hasSort(RevSort.BOUNDARY)) engineWalk.rewriteParents = false;
			walk = engineWalk;
		}
		if ((walk.getFlags() & 4) != 0) {
			CommitQueue queue = new CommitQueue(walk);
			walk = new ParentCollapseWalker(queue);
		}
		if (walker.hasSort(RevSort.TOPO) && walker.hasSort(RevSort.TOPO_KEEP_BRANCH_TOGETHER))
			throw new IllegalStateException(SettingsHolder.getInstance().unsupportedMessage);
		if (walker.hasSort(RevSort.TOPO) && (walk.getFlags() & 8) == 0) {
			walk = new CommitFlagWalk(walk);
		} else if (walker.hasSort(RevSort.TOPO_KEEP_BRANCH_TOGETHER) && (walk.getFlags() & 8) == 0) {
			walk = new TopoBranchWalk(walk);
		}
		if (walker.hasSort(RevSort.REVERSE))
			walk = new ReverseWalk(walk);
		if (boundaryCommits)
			walk = new CommitCollapseWalk(walker, walk);
		else if (topologicalSort) {
			if (pending.peek() != null) walk = new BoundaryWalk(walk);
			walk = new CommitFilter2(walk);
		}

		walker.currentWalk = walk;
		return walk.nextCommit();
	}

	@Override
	public int getFlags() {
		return 0;
	}
	
}
