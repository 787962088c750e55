/*
 * Computes a merge base for JGit's ResolveMerger recursively: all common ancestors of the two
 * commits are collected, and when there are several they are folded pairwise into in-memory
 * virtual commits. Each fold finds its own base by recursion, merges the trees in an in-memory
 * index, and wraps the result in a commit whose parents are the candidates folded so far. The
 * merger's index state is swapped out during this and restored afterwards.
 */
package unnamed;
import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.lib.CommitBuilder;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.treewalk.EmptyTreeIterator;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import org.eclipse.jgit.dircache.DirCache;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.NoMergeBaseException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.merge.ResolveMerger;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.treewalk.WorkingTreeIterator;

public class MergeBaseResolver extends ResolveMerger {
	/**
	 * Any candidate count at this value or above aborts with TOO_MANY_MERGE_BASES, before any
	 * merging starts.
	 */
	public final int maxMergeBases = 200;

	public MergeBaseResolver(Repository local) {
		this(local, false);
	}

	public MergeBaseResolver(Repository local, boolean inCore) {
		super(local, inCore);
	}

	public MergeBaseResolver(ObjectInserter inserter, Config config) {
		super(inserter, config);
	}

	@Override
	public RevCommit getBaseCommit(RevCommit a, RevCommit b) throws IncorrectObjectTypeException, IOException {
		return findMergeBaseRecursive(a, b, 0);
	}

	public RevCommit findMergeBaseRecursive(RevCommit a, RevCommit b, int recursionDepth) throws IOException {
		List<RevCommit> baseCandidates = new ArrayList<>();
		// The walk is reset because recursive calls reuse it; with the MERGE_BASE filter and both
		// commits as starts, it yields only their common ancestors.
		this.walk.reset();
		this.walk.setRevFilter(RevFilter.MERGE_BASE);
		this.walk.markStart(a);
		this.walk.markStart(b);
		RevCommit candidate;
		do {
			candidate = this.walk.next();
			if (candidate == null) {
				break;
			}
			baseCandidates.add(candidate);
		} while (true);
		RevCommit baseCommit;
		// No common ancestor returns null, and a single one is returned directly with no merging.
		if (baseCandidates.isEmpty()) {
			return null;
		} else if (baseCandidates.size() == 1) {
			return baseCandidates.iterator().next();
		} else if (baseCandidates.size() >= this.maxMergeBases) {
			throw new NoMergeBaseException(NoMergeBaseException.MergeBaseFailureReason.TOO_MANY_MERGE_BASES, MessageFormat.format(JGitText.get().mergeRecursiveTooManyMergeBasesFor, new Object[]{Integer.valueOf(this.maxMergeBases), a.name(), b.name(), Integer.valueOf(baseCandidates.size())}));
		}
		Iterator<RevCommit> it = baseCandidates.iterator();
		baseCommit = it.next();
		// Save the state the base merges overwrite; the working tree iterator is cleared so these
		// merges only see trees.
		DirCache oldDircache = this.dircache;
		boolean oldInCore = this.inCore;
		WorkingTreeIterator workingTreeIterator = this.workingTreeIterator;
		this.workingTreeIterator = null;
		try {
			// Seed the in-memory index with the first candidate's tree; inCore keeps these merges
			// off the working tree.
			dircache = DirCache.read(this.reader, baseCommit.getTree());
			inCore = true;
			List<RevCommit> list = new ArrayList<>();
			list.add(baseCommit);
			int mergeBaseIndex = 1;
			while (it.hasNext()) {
				RevCommit commit = it.next();
				if (mergeBaseIndex >= this.maxMergeBases) {
					throw new NoMergeBaseException(NoMergeBaseException.MergeBaseFailureReason.TOO_MANY_MERGE_BASES, MessageFormat.format(JGitText.get().mergeRecursiveTooManyMergeBasesFor, new Object[]{Integer.valueOf(this.maxMergeBases), a.name(), b.name(), Integer.valueOf(baseCandidates.size())}));
				}
				list.add(commit);
				// The base for merging the running result with the next candidate is found
				// recursively; the walk reset inside it is harmless because this level's
				// candidates are already listed.
				RevCommit otherBase = findMergeBaseRecursive(baseCommit, commit, recursionDepth + 1);
				// A missing base is merged against an empty tree; a false result aborts with
				// CONFLICTS_DURING_MERGE_BASE_CALCULATION.
				if (!mergeTrees(otherBase == null ? new EmptyTreeIterator() : openTree(otherBase.getTree()), baseCommit.getTree(), commit.getTree(), true)) {
					throw new NoMergeBaseException(NoMergeBaseException.MergeBaseFailureReason.CONFLICTS_DURING_MERGE_BASE_CALCULATION, MessageFormat.format(JGitText.get().mergeRecursiveConflictsWhenMergingCommonAncestors, new Object[]{baseCommit.getName(), commit.getName()}));
				}
				// For candidates B1, B2, B3: B1 and B2 give V1 with parents [B1, B2], then V1 and
				// B3 give V2 with parents [B1, B2, B3], which is returned.
				baseCommit = createVirtualCommit(resultTree, list);
				mergeBaseIndex++;
			}
		} finally {
			// Runs on exceptions too, so the outer merge does not inherit the index or any path
			// results from the base merges.
			inCore = oldInCore;
			dircache = oldDircache;
			workingTreeIterator = workingTreeIterator;
			toBeCheckedOut.clear();
			toBeDeleted.clear();
			modifiedFiles.clear();
			unmergedPaths.clear();
			mergeResults.clear();
			failingPaths.clear();
		}

		return baseCommit;
	}


	/**
	 * Builds the commit in memory and parses it through the walk; nothing is written through an
	 * inserter here.
	 */
	private RevCommit createVirtualCommit(ObjectId tree, List<RevCommit> parentCommits) throws IOException {
		CommitBuilder builder = new CommitBuilder();
		builder.setTreeId(tree);
		builder.setParentIds(parentCommits);
		builder.setAuthor(createMergeIdent(parentCommits));
		builder.setCommitter(builder.getAuthor());
		return RevCommit.parse(this.walk, builder.build());
	}


	/**
	 * Commit times 1000 and 1500 give 1501 seconds, so Date(1501000) in GMT, one second after the
	 * newest parent.
	 */
	private static PersonIdent createMergeIdent(List<RevCommit> parents) {
		String name = MergeBaseResolver.class.getSimpleName();
		int i = 0;
		for (RevCommit c : parents) {
			i = Math.max(i, c.getCommitTime());
		}

		return new PersonIdent(name, name + "@JGit", new Date(((long) (i + 1)) * 1000), TimeZone.getTimeZone("GMT+0000"));
	}
}
