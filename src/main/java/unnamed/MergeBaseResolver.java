package unnamed;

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
	public final int maxMergeBases = 200;

	public MergeBaseResolver(GitRepository local) {
		this(local, false);
	}

	public MergeBaseResolver(GitRepository local, boolean inCore) {
		super(local, inCore);
	}

	public MergeBaseResolver(GitObjectInserter inserter, Factory2 oTreeFactory) {
		super(inserter, oTreeFactory);
	}

	@Override
	public RevCommit O8〇oO8〇88bbtx(RevCommit a, RevCommit b) throws IncorrectObjectTypeException, IOException {
		return findMergeBaseRecursive(a, b, 0);
	}

	public RevCommit findMergeBaseRecursive(RevCommit a, RevCommit b, int recursionDepth) throws IOException {
		List<RevCommit> baseCandidates = new ArrayList<>();
		this.〇O8bbtx.OO〇800Oo8bbtx();
		this.〇O8bbtx.oObbtx(WalkFilter.MERGE_BASE);
		this.〇O8bbtx.O〇〇8〇bbtx(a);
		this.〇O8bbtx.O〇〇8〇bbtx(b);
		RevCommit candidate;
		do {
			candidate = this.〇O8bbtx.OO0Obbtx();
			if (candidate == null) {
				break;
			}
			baseCandidates.add(candidate);
		} while (true);
		RevCommit baseCommit;
		if (baseCandidates.isEmpty()) {
			return null;
		} else if (baseCandidates.size() == 1) {
			return (RevCommit) baseCandidates.iterator().next();
		} else if (baseCandidates.size() >= this.maxMergeBases) {
			throw new NoMergeBaseException(NoMergeBaseException.MergeBaseFailureReason.TOO_MANY_MERGE_BASES, MessageFormat.format(GitTexts.get().tooManyMergeBases, new Object[]{Integer.valueOf(this.maxMergeBases), a.name(), b.name(), Integer.valueOf(baseCandidates.size())}));
		}
		Iterator<RevCommit> it = baseCandidates.iterator();
		baseCommit = (RevCommit) it.next();
		DirCache oldDircache = this.O〇bbtx;
		boolean oldIsDirty = this.〇o8OOoO0bbtx;
		WorkingTreeIterator workingTreeIterator = this.O8bbtx;
		this.O8bbtx = null;
		try {
			O〇bbtx = DirCache.O8bbtx(this.〇Ooobbtx, baseCommit.getTree());
			〇o8OOoO0bbtx = true;
			List<RevCommit> list = new ArrayList<>();
			list.add(baseCommit);
			int mergeBaseIndex = 1;
			while (it.hasNext()) {
				RevCommit commit = (RevCommit) it.next();
				if (mergeBaseIndex >= this.maxMergeBases) {
					throw new NoMergeBaseException(NoMergeBaseException.MergeBaseFailureReason.TOO_MANY_MERGE_BASES, MessageFormat.format(GitTexts.get().tooManyMergeBases, new Object[]{Integer.valueOf(this.maxMergeBases), a.name(), b.name(), Integer.valueOf(baseCandidates.size())}));
				}
				list.add(commit);
				RevCommit otherBase = findMergeBaseRecursive(baseCommit, commit, recursionDepth + 1);
				if (!〇88O8008〇bbtx(otherBase == null ? new ZeroObjectNode() : 〇00oOOobbtx(otherBase.getTree()), baseCommit.getTree(), commit.getTree(), true)) {
					throw new NoMergeBaseException(NoMergeBaseException.MergeBaseFailureReason.CONFLICTS_DURING_MERGE_BASE_CALCULATION, MessageFormat.format(GitTexts.get().mergeBaseConflicts, new Object[]{baseCommit.getName(), commit.getName()}));
				}
				baseCommit = createVirtualCommit(〇oO00Obbtx, list);
				mergeBaseIndex++;
			}
		} finally {
			〇o8OOoO0bbtx = oldIsDirty;
			O〇bbtx = oldDircache;
			O8bbtx = workingTreeIterator;
			OoO08obbtx.clear();
			O〇0O8Oobbtx.clear();
			o〇0〇8o〇bbtx.clear();
			o8o0bbtx.clear();
			O〇8O08OOobbtx.clear();
			〇O〇bbtx.clear();
		}

		return baseCommit;
	}


	private RevCommit createVirtualCommit(ObjectId tree, List<RevCommit> parentCommits) throws IOException {
		Blob builder = new Blob();
		builder.setTree(tree);
		builder.setParents(parentCommits);
		builder.setAuthor(createMergeIdent(parentCommits));
		builder.setCommitter(builder.getAuthor());
		return RevCommit.parse(this.〇O8bbtx, builder.toByteArray());
	}


	private static PersonIdent createMergeIdent(List<RevCommit> parents) {
		String name = MergeBaseResolver.class.getSimpleName();
		int i = 0;
		for (RevCommit c : parents) {
			i = Math.max(i, c.getCommitTime());
		}

		return new PersonIdent(name, name + "@JGit", new Date(((long) (i + 1)) * 1000), TimeZone.getTimeZone("GMT+0000"));
	}
}
